/*
 * Reads and writes CatalogResponse as a JSON object with items, total, limit and offset. All four
 * properties have defaults, so fromJson tracks the keys it sees in a bit mask. It uses the primary
 * constructor only when all four keys were seen. Otherwise it uses the reflectively found, cached
 * defaults constructor.
 */
package com.example.myapplication.data.remote.inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CatalogResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "items", "total", "limit", "offset",
    )

    /**
     * Requested as the parameterized type List<CatalogItemDto> so Moshi can supply a collection
     * adapter; each element is decoded by whatever adapter that Moshi resolves for CatalogItemDto.
     */
    private val nullableListOfCatalogItemDtoAdapter: JsonAdapter<List<CatalogItemDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CatalogItemDto::class.java),
            emptySet(),
            "items",
        )

    /**
     * One nullable Int adapter serves total, limit and offset.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "total",
    )

    @Volatile private var constructorRef: Constructor<CatalogResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CatalogResponse)"

    override fun fromJson(reader: JsonReader): CatalogResponse {
        var items: List<CatalogItemDto>? = null
        var total: Int? = null
        var limit: Int? = null
        var offset: Int? = null
        // Bits 0 to 3 stand for items, total, limit and offset; a bit is cleared once its key is
        // read.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "items": null clears bit 0 and yields a null list, unlike an absent
                // key, which gets the default empty list.
                0 -> { items = nullableListOfCatalogItemDtoAdapter.fromJson(reader); mask = mask and (1.inv()) }
                1 -> { total = nullableIntAdapter.fromJson(reader); mask = mask and (2.inv()) }
                2 -> { limit = nullableIntAdapter.fromJson(reader); mask = mask and (4.inv()) }
                3 -> { offset = nullableIntAdapter.fromJson(reader); mask = mask and (8.inv()) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -16 is -1 with bits 0 to 3 (1+2+4+8=15) cleared, meaning all four keys appeared.
        if (mask == -16) {
            return CatalogResponse(items, total, limit, offset)
        }

        // For {"total":3} the mask is -3, so the defaults constructor gives items an empty list
        // and limit and offset null, while total is 3.
        @Suppress("UNCHECKED_CAST")
        val ctor = constructorRef ?: CatalogResponse::class.java.getDeclaredConstructor(
            List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(
            items, total, limit, offset, mask, null,
        )
    }

    /**
     * Rejects a null value; all four keys are written in options order, with null properties
     * passed to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: CatalogResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("items"); nullableListOfCatalogItemDtoAdapter.toJson(writer, value.items)
        writer.name("total"); nullableIntAdapter.toJson(writer, value.total)
        writer.name("limit"); nullableIntAdapter.toJson(writer, value.limit)
        writer.name("offset"); nullableIntAdapter.toJson(writer, value.offset)
        writer.endObject()
    }
}
