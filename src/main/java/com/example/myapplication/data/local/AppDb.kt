package com.example.myapplication.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ProductEntity::class, ContagemEntity::class], version = 1, exportSchema = false)
abstract class AppDb : RoomDatabase() {
    abstract fun productDao(): ProductDao
    abstract fun contagemDao(): ContagemDao

    companion object {
        @Volatile
        private var instance: AppDb? = null

        /** One database per process, whoever asks first: the app, DbModule or a repository. */
        fun getDatabase(context: Context): AppDb = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDb::class.java, "inventory.db")
                .build().also { instance = it }
        }
    }
}
