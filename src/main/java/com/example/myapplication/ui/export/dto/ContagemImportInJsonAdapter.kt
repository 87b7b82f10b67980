/*
 * Converts ContagemImportIn to and from JSON with Moshi. fromJson matches each name by its
 * position in the options table and records in a bit mask which defaultable fields were read. It
 * always requires items. When all four string fields were present, it calls the primary
 * constructor; otherwise it calls a cached defaults constructor that fills in the missing values.
 * toJson writes all five fields in a fixed order.
 */
package com.example.myapplication.ui.export.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContagemImportInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContagemImportIn>() {
  /**
   * The order here sets the indexes that selectName returns, so the when branches 0 to 4 in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loja", "device_id", "operador",
      "nome_arquivo", "items")

  /**
   * One adapter serves all four nullable string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loja")

  private val listOfContagemItemInAdapter: JsonAdapter<List<ContagemItemIn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContagemItemIn::class.java),
      emptySet(), "items")

  /**
   * Volatile so that a constructor found by one thread is seen by the others; a race only repeats
   * the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ContagemImportIn>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ContagemImportIn").append(')') }

  public override fun fromJson(reader: JsonReader): ContagemImportIn {
    var loja: String? = null
    var device_id: String? = null
    var operador: String? = null
    var nome_arquivo: String? = null
    var items: List<ContagemItemIn>? = null
    // Each set bit marks a field not yet read. Bits 0 to 3 stand for loja, device_id, operador and
    // nome_arquivo; items has no bit because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          loja = nullableStringAdapter.fromJson(reader)
          // Clearing the bit marks loja as supplied even when its JSON value is null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          device_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          operador = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nome_arquivo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // An explicit JSON null for items fails here, while a missing items key fails later with
          // missingProperty.
          items = listOfContagemItemInAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if all four strings are present, bits 0 to 3 are cleared and 0xfffffff0
    // remains, so the plain constructor runs. If operador is absent, bit 2 stays set and the else
    // branch runs.
    if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ContagemImportIn(
        loja = loja,
        device_id = device_id,
        operador = operador,
        nome_arquivo = nome_arquivo,
        items = items ?: throw Util.missingProperty("items", "items", reader)
      )
    } else {
      // This constructor takes the five values, the mask and a marker; each set bit tells it to
      // use that parameter's declared default.
      val localConstructor: Constructor<ContagemImportIn> = this.constructorRef ?:
          ContagemImportIn::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          loja,
          device_id,
          operador,
          nome_arquivo,
          items ?: throw Util.missingProperty("items", "items", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ContagemImportIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null strings are passed to the writer, whose serializeNulls setting decides whether they
    // appear in the output.
    writer.beginObject()
    writer.name("loja")
    nullableStringAdapter.toJson(writer, value_.loja)
    writer.name("device_id")
    nullableStringAdapter.toJson(writer, value_.device_id)
    writer.name("operador")
    nullableStringAdapter.toJson(writer, value_.operador)
    writer.name("nome_arquivo")
    nullableStringAdapter.toJson(writer, value_.nome_arquivo)
    writer.name("items")
    listOfContagemItemInAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
