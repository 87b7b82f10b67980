/*
 * Reads and writes ContagemItemIn as a JSON object with snake_case keys, using one shared Moshi
 * sub-adapter per value type. fromJson accepts keys in any order, records in a bitmask which of
 * the four defaultable fields arrived, and then builds the object either directly or through a
 * cached reflective constructor that fills absent fields with their defaults. toJson always writes
 * all six keys in a fixed order.
 */
package com.example.myapplication.ui.export.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("FunctionName")
public class ContagemItemInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContagemItemIn>() {
  /**
   * The order of these keys fixes the index selectName returns, so it must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("produto_id", "ean", "nome",
      "unidade", "estoque_importado", "qtd_contada")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "produto_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ean")

  /**
   * This is a boxed Double so estoque_importado can be read as null, while qtd_contada uses the
   * primitive adapter and a null there ends in an error.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "estoque_importado")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "qtd_contada")

  /**
   * It is filled on the first fromJson call that needs defaults and then reused. It is volatile so
   * other threads see the stored constructor; concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<ContagemItemIn>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ContagemItemIn").append(')') }

  public override fun fromJson(reader: JsonReader): ContagemItemIn {
    var produtoId: Long? = null
    var ean: String? = null
    var nome: String? = null
    var unidade: String? = null
    var estoqueImportado: Double? = null
    var qtdContada: Double? = null
    // It starts with every bit set, and bits 1 to 4 are cleared as ean, nome, unidade and
    // estoque_importado are read, so a bit still set marks a field that takes its default. A key
    // with a JSON null value still counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected here, while a key that never appears is rejected after
        // endObject through missingProperty.
        0 -> produtoId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("produto_id",
            "produto_id", reader)
        1 -> {
          ean = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nome = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          unidade = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          estoqueImportado = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> qtdContada = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtd_contada",
            "qtd_contada", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 means bits 1 to 4 are all cleared. For example, if only ean is absent, bit 1
    // stays set, mask0 ends as 0xffffffe3, and the reflective branch runs so ean gets its default.
    if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContagemItemIn(
          produto_id = produtoId ?: throw Util.missingProperty("produto_id", "produto_id", reader),
          ean = ean,
          nome = nome,
          unidade = unidade,
          estoque_importado = estoqueImportado,
          qtd_contada = qtdContada ?: throw Util.missingProperty("qtd_contada", "qtd_contada",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContagemItemIn> = this.constructorRef ?:
          ContagemItemIn::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which parameters to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          produtoId ?: throw Util.missingProperty("produto_id", "produto_id", reader),
          ean,
          nome,
          unidade,
          estoqueImportado,
          qtdContada ?: throw Util.missingProperty("qtd_contada", "qtd_contada", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written even when its value is null, so the output always has six entries.
   */
  public override fun toJson(writer: JsonWriter, value_: ContagemItemIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("produto_id")
    longAdapter.toJson(writer, value_.produto_id)
    writer.name("ean")
    nullableStringAdapter.toJson(writer, value_.ean)
    writer.name("nome")
    nullableStringAdapter.toJson(writer, value_.nome)
    writer.name("unidade")
    nullableStringAdapter.toJson(writer, value_.unidade)
    writer.name("estoque_importado")
    nullableDoubleAdapter.toJson(writer, value_.estoque_importado)
    writer.name("qtd_contada")
    doubleAdapter.toJson(writer, value_.qtd_contada)
    writer.endObject()
  }
}
