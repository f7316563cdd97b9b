/*
 * Reads and writes PoiType as a JSON object with the required keys id and poiType, delegating the
 * enum to whatever PoiTypeEnum adapter Moshi supplies. Because PoiType carries
 * JsonClass(generateAdapter = true), Moshi locates this class by its name and constructs it with
 * the Moshi instance. fromJson matches known keys, skips unknown ones and then requires both
 * values.
 */
package com.nordanex.thor.model

import com.nordanex.thor.model.enums.PoiTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PoiTypeJsonAdapter(moshi: Moshi) : JsonAdapter<PoiType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "poiType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val poiTypeEnumAdapter: JsonAdapter<PoiTypeEnum> = moshi.adapter(PoiTypeEnum::class.java,
        emptySet(), "poiType")

    /**
     * Capacity 29 is 21 for the prefix, 7 for PoiType and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("PoiType")
        .append(')') }

    @Throws(IOException::class)

    override fun fromJson(reader: JsonReader): PoiType {
        var id: Int? = null
        var poiType: PoiTypeEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                // Keys may arrive in either order, since each branch fills its own local; a JSON
                // null throws unexpectedNull.
                1 -> poiType = poiTypeEnumAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("poiType", "poiType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PoiType(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            poiType = poiType ?: throw Util.missingProperty("poiType", "poiType", reader)
        )
    }

    @Throws(IOException::class)

    override fun toJson(writer: JsonWriter, value_: PoiType?) {
        // A null value throws; wrap the adapter with nullSafe to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("poiType")
        poiTypeEnumAdapter.toJson(writer, value_.poiType)
        writer.endObject()
    }
}
