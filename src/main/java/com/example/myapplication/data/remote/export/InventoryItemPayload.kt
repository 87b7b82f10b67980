/*
 * JSON line item for the export payload, holding id, ean, nome, uom, qty and stq_atual, all
 * required.
 */
package com.example.myapplication.data.remote.export

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryItemPayload(
    val id: Long,
    val ean: String,
    val nome: String,
    val uom: String,
    val qty: Double,
    val stq_atual: Double
)
