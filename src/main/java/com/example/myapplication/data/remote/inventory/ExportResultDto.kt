/*
 * Holds six required, non-null fields read from JSON, mapping keys such as contagem_id and
 * total_itens to camelCase properties; none has a default, so every key must be present.
 */
package com.example.myapplication.data.remote.inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExportResultDto(
    @Json(name = "ok") val ok: Boolean,
    @Json(name = "host") val host: String,
    @Json(name = "database") val database: String,
    @Json(name = "contagem_id") val contagemId: Long,
    @Json(name = "filename") val filename: String,
    @Json(name = "total_itens") val totalItens: Int
)
