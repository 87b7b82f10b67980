/*
 * Converts ImportResponse to and from a JSON object with five required keys. fromJson reads keys
 * in any order and skips unknown ones. It fails both when a key holds null and when a key is
 * absent once the object ends. With no defaults to fill, it calls the constructor directly. toJson
 * writes the five keys in a fixed order, each through the matching string, long, int or boolean
 * adapter.
 */
package com.example.myapplication.ui.export.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("FunctionName")
public class ImportResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImportResponse>() {
  /**
   * The index order must match the when branches below, from status at 0 to upsert at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "contagem_id",
      "nome_arquivo", "imported", "upsert")

  /**
   * It is reused for both status and nome_arquivo.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "contagem_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "imported")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "upsert")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ImportResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ImportResponse {
    // The locals stay null until their key is read, which lets the final step tell a missing key
    // from a present one.
    var status: String? = null
    var contagemId: Long? = null
    var nomeArquivo: String? = null
    var imported: Int? = null
    var upsert: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the last value read wins, since each branch just overwrites its local.
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> contagemId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contagem_id",
            "contagem_id", reader)
        2 -> nomeArquivo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nome_arquivo",
            "nome_arquivo", reader)
        3 -> imported = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imported",
            "imported", reader)
        4 -> upsert = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upsert",
            "upsert", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only detected here, after the whole object is consumed. Arguments are
    // evaluated in written order, so the error names the first absent field in this list.
    return ImportResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        contagem_id = contagemId ?: throw Util.missingProperty("contagem_id", "contagem_id",
            reader),
        nome_arquivo = nomeArquivo ?: throw Util.missingProperty("nome_arquivo", "nome_arquivo",
            reader),
        imported = imported ?: throw Util.missingProperty("imported", "imported", reader),
        upsert = upsert ?: throw Util.missingProperty("upsert", "upsert", reader)
    )
  }

  /**
   * The output key order is fixed, whatever order fromJson accepted.
   */
  public override fun toJson(writer: JsonWriter, value_: ImportResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("contagem_id")
    longAdapter.toJson(writer, value_.contagem_id)
    writer.name("nome_arquivo")
    stringAdapter.toJson(writer, value_.nome_arquivo)
    writer.name("imported")
    intAdapter.toJson(writer, value_.imported)
    writer.name("upsert")
    booleanAdapter.toJson(writer, value_.upsert)
    writer.endObject()
  }
}
