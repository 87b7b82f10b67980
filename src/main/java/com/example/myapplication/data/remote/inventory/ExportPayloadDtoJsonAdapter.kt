/*
 * Converts JSON to ExportPayloadDto and back by hand, following Moshi's generated adapter pattern.
 * fromJson matches keys by index in options and stores each value in a local. It clears a mask bit
 * when filename or loja appears. The items array is delegated to a List<ExportItemInDto> adapter
 * taken from the same Moshi instance. If both optional keys appeared, the constructor is called
 * directly; otherwise the mask goes to a cached reflective constructor so the missing ones get
 * their declared defaults.
 */
package com.example.myapplication.data.remote.inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExportPayloadDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExportPayloadDto>() {

    /**
     * The index order must match the when branches in fromJson: estoque 0, filename 1, loja 2,
     * items 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "estoque",
        "filename",
        "loja",
        "items"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "estoque")
    // Nullable strings
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "filename")
    /**
     * Moshi's collection adapter reads the JSON array and decodes each element with the adapter it
     * finds for ExportItemInDto.
     */
    private val listOfExportItemInDtoAdapter: JsonAdapter<List<ExportItemInDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExportItemInDto::class.java), emptySet(), "items")

    /**
     * Stored after the first fallback construction; volatile so a constructor stored by one thread
     * is visible to others.
     */
    @Volatile private var constructorRef: Constructor<ExportPayloadDto>? = null

    override fun fromJson(reader: JsonReader): ExportPayloadDto {
        // campos obrigatórios
        var estoque: String? = null
        var items: List<ExportItemInDto>? = null

        // opcionais
        var filename: String? = null
        var loja: String? = null

        // máscara para defaults: bits limpos quando o campo opcional está presente no JSON
        // filename=2, loja=4
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // estoque (não-null)
                    // An explicit null for a required key fails here; an absent key fails only
                    // after the loop, through missingProperty.
                    estoque = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estoque", "estoque", reader)
                }
                1 -> { // filename (nullable)
                    filename = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> { // loja (nullable)
                    loja = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> { // items (não-null)
                    items = listOfExportItemInDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Máscara esperada quando filename e loja estão presentes
        if (mask == 0x6.inv()) {
            // Example: with both keys present, mask is -1 with bits 1 and 2 cleared, which is
            // 0x6.inv(). If loja is missing, bit 2 stays set, the check fails and the defaults
            // constructor below fills in loja.
            return ExportPayloadDto(
                estoque = estoque ?: throw Util.missingProperty("estoque", "estoque", reader),
                filename = filename,
                loja = loja,
                items = items ?: throw Util.missingProperty("items", "items", reader)
            )
        }

        // Braço reflexivo com campos com default (garante defaults em campos opcionais)
        var ctor = constructorRef
        if (ctor == null) {
            // The parameter list mirrors Kotlin's defaults constructor: the four properties in
            // declaration order, an int mask, then the marker class. Any change to the data
            // class's properties must be mirrored here.
            ctor = ExportPayloadDto::class.java.getDeclaredConstructor(
                String::class.java, // estoque
                String::class.java, // filename?
                String::class.java, // loja?
                List::class.java,   // items
                Int::class.javaPrimitiveType,            // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }

        // Passa null pros campos que faltaram; o construtor sintético aplica os defaults conforme a máscara
        return ctor.newInstance(
            estoque ?: throw Util.missingProperty("estoque", "estoque", reader),
            filename,
            loja,
            items ?: throw Util.missingProperty("items", "items", reader),
            mask,
            null
        )
    }

    /**
     * A null payload throws; wrap the adapter with nullSafe for nullable use. A null filename or
     * loja goes to the writer, which drops it unless serializeNulls is set.
     */
    override fun toJson(writer: JsonWriter, value: ExportPayloadDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("estoque")
        stringAdapter.toJson(writer, value.estoque)

        writer.name("filename")
        nullableStringAdapter.toJson(writer, value.filename)

        writer.name("loja")
        nullableStringAdapter.toJson(writer, value.loja)

        writer.name("items")
        listOfExportItemInDtoAdapter.toJson(writer, value.items)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExportPayloadDto)"
}
