package com.example.myapplication.ui.export.dto

import com.squareup.moshi.JsonClass

/**
 * One counted product as the import expects it; only produto_id and qtd_contada are required.
 */
@JsonClass(generateAdapter = true)
data class ContagemItemIn(
    val produto_id: Long,
    val ean: String? = null,
    val nome: String? = null,
    val unidade: String? = null,
    val estoque_importado: Double? = null,
    val qtd_contada: Double
)
