package com.example.myapplication.data.local

/**
 * ean and uom may be null; stq is 0.0 when not supplied.
 */
data class ProductEntity(
    val id: Long,
    val ean: String? = null,
    val nome: String,
    val uom: String? = null,
    // stock on hand
    val stq: Double = 0.0
)
