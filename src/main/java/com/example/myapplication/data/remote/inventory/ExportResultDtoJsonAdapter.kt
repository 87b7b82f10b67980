/*
 * Converts ExportResultDto to and from JSON with Moshi, mapping the snake_case keys contagem_id
 * and total_itens onto camelCase properties. fromJson reads keys in any order into nullable locals
 * and builds the DTO only after the object closes and all six values are present. toJson writes
 * the same six keys in a fixed order. The per-type adapters come from the Moshi instance passed in
 * and are shared by both directions.
 */
package com.example.myapplication.data.remote.inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
public class ExportResultDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExportResultDto>() {
  /**
   * The order here sets the indices that selectName returns (0 is ok, 3 is contagem_id, 5 is
   * total_itens), so any reordering must also change the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ok", "host", "database",
      "contagem_id", "filename", "total_itens")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "ok")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "host")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "contagemId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalItens")

  /**
   * The capacity of 37 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 15 for "ExportResultDto" and 1 for ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ExportResultDto").append(')') }

  public override fun fromJson(reader: JsonReader): ExportResultDto {
    var ok: Boolean? = null
    var host: String? = null
    var database: String? = null
    var contagemId: Long? = null
    var filename: String? = null
    var totalItens: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null throws at once. A key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        0 ->
          ok = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ok", "ok", reader)
        1 ->
          host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host",
              reader)
        2 ->
          database = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("database",
              "database", reader)
        3 ->
          contagemId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contagemId",
              "contagem_id", reader)
        4 ->
          filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename",
              "filename", reader)
        5 ->
          totalItens = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalItens",
              "total_itens", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would read the
          // skipped value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are found only here, after the whole object has been read. The first absent one
    // in the order ok through totalItens is the one reported.
    return ExportResultDto(
        ok = ok ?: throw Util.missingProperty("ok", "ok", reader),
        host = host ?: throw Util.missingProperty("host", "host", reader),
        database = database ?: throw Util.missingProperty("database", "database", reader),
        contagemId = contagemId ?: throw Util.missingProperty("contagemId", "contagem_id", reader),
        filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
        totalItens = totalItens ?: throw Util.missingProperty("totalItens", "total_itens", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ExportResultDto?): Unit {
    if (value_ == null) {
      // A null DTO is rejected instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ok")
    booleanAdapter.toJson(writer, value_.ok)
    writer.name("host")
    stringAdapter.toJson(writer, value_.host)
    writer.name("database")
    stringAdapter.toJson(writer, value_.database)
    // The keys written match those in options, so output from toJson reads back through fromJson.
    writer.name("contagem_id")
    longAdapter.toJson(writer, value_.contagemId)
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)
    writer.name("total_itens")
    intAdapter.toJson(writer, value_.totalItens)
    writer.endObject()
  }
}
