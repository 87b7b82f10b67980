/*
 * JSON body for the inventory export call, carrying estoque, filename, loja and the item list, all
 * non-null.
 */
package com.example.myapplication.data.remote.export

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryExportPayload(
    val estoque: String,
    val filename: String,
    val loja: String,
    val items: List<InventoryItemPayload>
)
