/*
 * Moshi-mapped catalog entry: only id is required, since every other property has a default, so
 * missing keys become null, or an empty string for nome.
 */
package com.example.myapplication.data.remote.inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogItemDto(
    @Json(name = "id") val id: Long,
    @Json(name = "ean") val ean: String? = null,
    @Json(name = "nome") val nome: String = "",
    @Json(name = "uom") val uom: String? = null,
    @Json(name = "stq") val stq: Double? = null,
    @Json(name = "updated_at") val updatedAt: String? = null
)
