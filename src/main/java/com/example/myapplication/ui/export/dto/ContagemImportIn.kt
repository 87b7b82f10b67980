/*
 * Payload of four optional text fields and a required item list, with a generated Moshi JSON
 * adapter.
 */
package com.example.myapplication.ui.export.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContagemImportIn(
    val loja: String? = null,
    val device_id: String? = null,
    val operador: String? = null,
    val nome_arquivo: String? = null,
    val items: List<ContagemItemIn>
)
