package com.example.myapplication.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One count per product: a new count for the same productId replaces the old one.
 */
@Entity(tableName = "contagens")
data class ContagemEntity(
    @PrimaryKey val productId: Long,
    val ean: String? = null,
    val qtyCounted: Double = 0.0,
    // when the count was last set, in epoch milliseconds
    val updatedAt: Long = System.currentTimeMillis()
)
