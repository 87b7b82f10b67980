/*
 * Converts JSON to ExportItemInDto and back by hand, in the shape of Moshi's generated adapters.
 * fromJson matches keys by their index in options and stores each value in a local. It records in
 * a bitmask whether ean and stq_atual appeared. When both appeared it calls the constructor
 * directly; otherwise it passes the mask to a cached reflective constructor. toJson writes the six
 * keys back in a fixed order, using stq_atual as the JSON name of stqAtual.
 */
package com.example.myapplication.data.remote.inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExportItemInDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExportItemInDto>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "ean", "nome", "uom", "qty",
        "stq_atual" // <- nome REAL no JSON
    )

    private val longAdapter: JsonAdapter<Long>       = moshi.adapter(Long::class.java, emptySet(), "id")
    private val strNullAdp: JsonAdapter<String?>     = moshi.adapter(String::class.java, emptySet(), "ean")
    private val strAdapter: JsonAdapter<String>      = moshi.adapter(String::class.java, emptySet(), "nome")
    private val dblAdapter: JsonAdapter<Double>      = moshi.adapter(Double::class.java, emptySet(), "qty")
    /**
     * Built for the boxed Double type, so a JSON null for stq_atual comes back as null instead of
     * failing.
     */
    private val dblNullAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "stqAtual")

    /**
     * Holds the reflective constructor after the first lookup; volatile so a constructor stored by
     * one thread is seen by the others.
     */
    @Volatile private var constructorRef: Constructor<ExportItemInDto>? = null

    override fun fromJson(reader: JsonReader): ExportItemInDto {
        var id: Long? = null
        var ean: String? = null
        var nome: String? = null
        var uom: String? = null
        var qty: Double? = null
        var stqAtual: Double? = null
        var mask = -1 // bits: id(0), ean(1), nome(2), uom(3), qty(4), stqAtual(5)

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key with an explicit JSON null fails here with unexpectedNull; a key
                // that is simply absent fails later with missingProperty.
                0 -> { id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader) }
                // Only ean and stq_atual clear a bit, so bits 0 and 2 to 4 stay set in every mask
                // passed on.
                1 -> { ean = strNullAdp.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { nome = strAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nome", "nome", reader) }
                3 -> { uom = strAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uom", "uom", reader) }
                4 -> { qty = dblAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader) }
                5 -> { stqAtual = dblNullAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()

        // Máscara esperada: ean e stqAtual presentes no JSON, nenhum default necessário
        if (mask == 0x22.inv()) { // 0xFFFFFFDD
            // Example: with both optional keys present, mask is -1 with bits 1 and 5 cleared,
            // which equals 0x22.inv(), so this constructor runs. If ean is absent, bit 1 stays
            // set, the check fails and the reflective path below runs.
            return ExportItemInDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                ean = ean,
                nome = nome ?: throw Util.missingProperty("nome", "nome", reader),
                uom = uom ?: throw Util.missingProperty("uom", "uom", reader),
                qty = qty ?: throw Util.missingProperty("qty", "qty", reader),
                stqAtual = stqAtual
            )
        }

        // Braço reflexivo com defaults (usa máscara+DEFAULT_CONSTRUCTOR_MARKER)
        var ctor = constructorRef
        if (ctor == null) {
            // The lookup needs the exact parameter list of Kotlin's defaults constructor: the six
            // properties in order, an int mask, then the marker class.
            ctor = ExportItemInDto::class.java.getDeclaredConstructor(
                /* id */ java.lang.Long.TYPE,
                /* ean */ String::class.java,
                /* nome */ String::class.java,
                /* uom */ String::class.java,
                /* qty */ java.lang.Double.TYPE,
                /* stqAtual */ java.lang.Double::class.java,
                /* mask */ Integer.TYPE,
                /* DefaultConstructorMarker */ Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }

        // Monta argumentos; padrão null onde aplicável
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            ean,
            nome ?: throw Util.missingProperty("nome", "nome", reader),
            uom ?: throw Util.missingProperty("uom", "uom", reader),
            qty ?: throw Util.missingProperty("qty", "qty", reader),
            stqAtual,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ExportItemInDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written, including stq_atual when it is null; whether a null reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id");        longAdapter.toJson(writer, value.id)
        writer.name("ean");       strNullAdp.toJson(writer, value.ean)
        writer.name("nome");      strAdapter.toJson(writer, value.nome)
        writer.name("uom");       strAdapter.toJson(writer, value.uom)
        writer.name("qty");       dblAdapter.toJson(writer, value.qty)
        writer.name("stq_atual"); dblNullAdapter.toJson(writer, value.stqAtual) // <- JSON REAL
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExportItemInDto)"
}
