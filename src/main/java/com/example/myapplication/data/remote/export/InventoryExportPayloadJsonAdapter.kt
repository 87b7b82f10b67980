/*
 * Converts InventoryExportPayload to and from JSON with Moshi. fromJson accepts keys in any order
 * by matching names against options, and hands strings to one shared String adapter and the item
 * array to a List adapter. toJson writes the four keys in a fixed order, and every field must be
 * present and non-null in both directions.
 */
package com.example.myapplication.data.remote.export

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi [com.squareup.moshi.JsonAdapter] for [InventoryExportPayload].
 */
class InventoryExportPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InventoryExportPayload>() {
  /**
   * Each name's position here is the case number that selectName returns in fromJson, so
   * reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("estoque", "filename", "loja",
      "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "estoque")

  /**
   * Resolved once when the adapter is built, rather than on every read.
   */
  private val listOfInventoryItemPayloadAdapter: JsonAdapter<List<InventoryItemPayload>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InventoryItemPayload::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InventoryExportPayload").append(')') }

  override fun fromJson(reader: JsonReader): InventoryExportPayload {
    var estoque: String? = null
    var filename: String? = null
    var loja: String? = null
    var items: List<InventoryItemPayload>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and an explicit JSON null throws JsonDataException
      // through unexpectedNull.
      when (reader.selectName(options)) {
        0 -> estoque = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estoque",
            "estoque", reader)
        1 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename",
            "filename", reader)
        2 -> loja = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loja", "loja",
            reader)
        3 -> items = listOfInventoryItemPayloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name is skipped before its
          // value, and extra keys are therefore ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object leaves its local null, and missingProperty turns that into an
    // exception.
    return InventoryExportPayload(
        estoque = estoque ?: throw Util.missingProperty("estoque", "estoque", reader),
        filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
        loja = loja ?: throw Util.missingProperty("loja", "loja", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InventoryExportPayload?) {
    // A null payload passed straight to toJson fails here, while adapter.nullSafe() writes JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("estoque")
    stringAdapter.toJson(writer, value_.estoque)
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)
    writer.name("loja")
    stringAdapter.toJson(writer, value_.loja)
    writer.name("items")
    listOfInventoryItemPayloadAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
