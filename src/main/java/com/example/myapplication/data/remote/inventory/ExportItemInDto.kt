/*
 * Moshi-mapped export line item: id, nome, uom and qty must be present, while ean and stq_atual
 * may be omitted and default to null.
 */
package com.example.myapplication.data.remote.inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExportItemInDto(
    @Json(name = "id") val id: Long,
    @Json(name = "ean") val ean: String? = null,
    @Json(name = "nome") val nome: String,
    @Json(name = "uom") val uom: String,
    @Json(name = "qty") val qty: Double,
    @Json(name = "stq_atual") val stqAtual: Double? = null,
)
