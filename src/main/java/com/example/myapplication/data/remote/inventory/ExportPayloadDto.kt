/*
 * Holds a required estoque and items list, plus filename and loja, which default to null when
 * omitted.
 */
package com.example.myapplication.data.remote.inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExportPayloadDto(
    @Json(name = "estoque") val estoque: String,
    @Json(name = "filename") val filename: String? = null,
    @Json(name = "loja") val loja: String? = null,
    @Json(name = "items") val items: List<ExportItemInDto>
)
