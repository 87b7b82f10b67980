package com.example.myapplication.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface ProductDao {
    @Query("SELECT * FROM products")
    suspend fun getAll(): List<ProductEntity>

    @Query("DELETE FROM products")
    suspend fun clearAll()

    @Upsert
    suspend fun upsertAll(items: List<ProductEntity>)
}
