package com.example.myapplication.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface ContagemDao {
    @Query("SELECT * FROM contagens")
    suspend fun getAll(): List<ContagemEntity>

    @Query("DELETE FROM contagens")
    suspend fun clearAll()

    @Upsert
    suspend fun upsert(item: ContagemEntity)
}
