/*
 * Converts CatalogItemDto to and from a JSON object keyed id, ean, nome, uom, stq and updated_at.
 * fromJson reads the keys in any order into locals and records in a bit mask which defaulted
 * properties were present. It then builds the object through the primary constructor when all of
 * them were present. Otherwise it uses a reflectively found defaults constructor so Kotlin fills
 * in the absent ones. toJson writes all six keys back in a fixed order.
 */
package com.example.myapplication.data.remote.inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CatalogItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogItemDto>() {

    /**
     * The position of each name here is the index selectName returns, so the branch numbers in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "ean", "nome", "uom", "stq", "updated_at")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "id",
    )

    /**
     * Each property adapter is resolved from the given Moshi once, at construction, and reused on
     * every call; this one serves ean, uom and updated_at.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "ean",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "nome",
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "stq",
    )

    /**
     * Caches the reflective constructor lookup across calls; the lookup runs only while this is
     * still null, and the volatile write makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CatalogItemDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CatalogItemDto)"

    override fun fromJson(reader: JsonReader): CatalogItemDto {
        var localId: Long? = null
        var ean: String? = null
        var nome: String? = null
        var uom: String? = null
        var stq: Double? = null
        var updatedAt: String? = null
        // Starts with every bit set; a bit stays set until its property is read, with bit 1 for
        // ean through bit 5 for updated_at, matching the parameter order.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped together with their values, so extra fields do
            // not fail parsing.
            when (reader.selectName(options)) {
                // id has no default, so a JSON null fails at once, while an absent id is only
                // reported after the whole object is read.
                0 -> localId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // An explicit JSON null for ean still clears its bit, which gives the same null
                // the default would.
                1 -> { ean = nullableStringAdapter.fromJson(reader); mask = mask and (2.inv()) }
                2 -> {
                    // nome is nullable here only to tell "not read" apart; a JSON null is rejected
                    // rather than replaced by the default empty string.
                    nome = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nome", "nome", reader)
                    mask = mask and (4.inv())
                }
                3 -> { uom = nullableStringAdapter.fromJson(reader); mask = mask and (8.inv()) }
                4 -> { stq = nullableDoubleAdapter.fromJson(reader); mask = mask and (16.inv()) }
                5 -> { updatedAt = nullableStringAdapter.fromJson(reader); mask = mask and (32.inv()) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Every defaulted parameter was read, so the primary constructor can be used directly.
        if (mask == -63) {
            // -63 is -1 with bits 1 to 5 (2+4+8+16+32=62) cleared; nome!! holds because bit 2 is
            // cleared only after a non-null nome was stored.
            val nonNullId = localId
                ?: throw Util.missingProperty("id", "id", reader)
            return CatalogItemDto(
                id = nonNullId,
                nome = nome!!,
                ean = ean,
                uom = uom,
                stq = stq,
                updatedAt = updatedAt,
            )
        }

        // The mask goes to the constructor that takes the parameters plus an Int mask and a
        // marker, where each set bit makes Kotlin use that parameter's default; for
        // {"id":5,"nome":"X"} the mask is -1 with bit 2 cleared, -5, so ean, uom, stq and
        // updatedAt get their defaults.
        @Suppress("UNCHECKED_CAST")
        val ctor = constructorRef ?: CatalogItemDto::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType!!, String::class.java, String::class.java,
            String::class.java, Double::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The id check is made on both paths, so a missing id throws no matter which other keys
        // were present.
        val nonNullId = localId
            ?: throw Util.missingProperty("id", "id", reader)
        return ctor.newInstance(
            nonNullId, ean, nome, uom, stq, updatedAt, mask, null,
        )
    }

    /**
     * Rejects a null value; each of the six keys is written in the order of options, with null
     * properties passed through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: CatalogItemDto?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("ean"); nullableStringAdapter.toJson(writer, value.ean)
        writer.name("nome"); stringAdapter.toJson(writer, value.nome)
        writer.name("uom"); nullableStringAdapter.toJson(writer, value.uom)
        writer.name("stq"); nullableDoubleAdapter.toJson(writer, value.stq)
        writer.name("updated_at"); nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }
}
