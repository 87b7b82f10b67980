/*
 * Room row in the products table, keyed by id; ean and uom are optional and stq defaults to 0.
 */
package com.example.myapplication.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "products")
data class ProductEntity(
    @PrimaryKey val id: Long,
    val ean: String? = null,
    val nome: String,
    val uom: String? = null,
    // stock on hand
    val stq: Double = 0.0
)
