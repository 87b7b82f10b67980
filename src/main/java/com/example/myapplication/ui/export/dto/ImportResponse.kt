/*
 * Holds the five required fields that ImportResponseJsonAdapter reads from and writes to JSON.
 */
package com.example.myapplication.ui.export.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImportResponse(
  val status: String,
  val contagem_id: Long,
  val nome_arquivo: String,
  val imported: Int,
  val upsert: Boolean
)
