/*
 * Converts InventoryItemPayload to and from JSON with Moshi, using one Long, one String and one
 * Double adapter obtained when the adapter is built. fromJson accepts keys in any order, ignores
 * unknown keys, and requires all six fields to be present and non-null. toJson writes them in the
 * fixed order id, ean, nome, uom, qty, stq_atual. The JSON key stq_atual reaches the Kotlin
 * property of the same name through the local stqAtual.
 */
package com.example.myapplication.data.remote.export

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi [com.squareup.moshi.JsonAdapter] for [InventoryItemPayload].
 */
class InventoryItemPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InventoryItemPayload>() {
  /**
   * Positions 0 to 5 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ean", "nome", "uom", "qty",
      "stq_atual")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * Shared by ean, nome and uom, although it is requested under the name ean.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ean")

  /**
   * Shared by qty and stq_atual.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "qty")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InventoryItemPayload").append(')') }

  override fun fromJson(reader: JsonReader): InventoryItemPayload {
    var id: Long? = null
    var ean: String? = null
    var nome: String? = null
    var uom: String? = null
    var qty: Double? = null
    // Nullable locals tell a key not yet seen apart from a value already read, and a repeated key
    // overwrites the earlier value.
    var stqAtual: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> ean = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ean", "ean", reader)
        2 -> nome = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nome", "nome",
            reader)
        3 -> uom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uom", "uom", reader)
        4 -> qty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
        // An explicit null for any field throws JsonDataException naming the JSON key, so "qty":
        // null fails instead of defaulting to 0.
        5 -> stqAtual = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stq_atual",
            "stq_atual", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume unknown names, so both the name and its value must be
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":1,"ean":"x"} reaches this point with nome still null, so missingProperty
    // throws for nome.
    return InventoryItemPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        ean = ean ?: throw Util.missingProperty("ean", "ean", reader),
        nome = nome ?: throw Util.missingProperty("nome", "nome", reader),
        uom = uom ?: throw Util.missingProperty("uom", "uom", reader),
        qty = qty ?: throw Util.missingProperty("qty", "qty", reader),
        stq_atual = stqAtual ?: throw Util.missingProperty("stq_atual", "stq_atual", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InventoryItemPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("ean")
    stringAdapter.toJson(writer, value_.ean)
    writer.name("nome")
    stringAdapter.toJson(writer, value_.nome)
    writer.name("uom")
    stringAdapter.toJson(writer, value_.uom)
    writer.name("qty")
    doubleAdapter.toJson(writer, value_.qty)
    writer.name("stq_atual")
    doubleAdapter.toJson(writer, value_.stq_atual)
    writer.endObject()
  }
}
