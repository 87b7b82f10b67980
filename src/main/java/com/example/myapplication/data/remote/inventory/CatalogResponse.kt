/*
 * Catalog page envelope; every property is optional, with a missing items key giving an empty list
 * while total, limit and offset default to null.
 */
package com.example.myapplication.data.remote.inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogResponse(
    @Json(name = "items") val items: List<CatalogItemDto>? = emptyList(),
    @Json(name = "total") val total: Int? = null,
    @Json(name = "limit") val limit: Int? = null,
    @Json(name = "offset") val offset: Int? = null
)
