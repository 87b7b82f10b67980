package com.example.myapplication.di

import android.content.Context
import com.example.myapplication.data.local.AppDb
import com.example.myapplication.data.local.ContagemDao
import com.example.myapplication.data.local.ProductDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DbModule {
    @Provides
    @Singleton
    fun provideAppDb(@ApplicationContext context: Context): AppDb = AppDb.getDatabase(context)

    @Provides
    fun provideProductDao(db: AppDb): ProductDao = db.productDao()

    @Provides
    fun provideContagemDao(db: AppDb): ContagemDao = db.contagemDao()
}
