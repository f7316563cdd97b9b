/*
 * Reads and writes the access type nested in LocationsDetailsScheme, a small object of Id, Title
 * and IsPrivate. It makes the same single pass as the location adapter: keys map to indexes
 * through options, values wait in nullable locals, and the object is built once the closing brace
 * is consumed. Only Id is required.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_AccessTypeSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme.AccessTypeScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "IsPrivate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrivate")

    override fun toString(): String {
        return "GeneratedJsonAdapter(LocationsDetailsScheme.AccessTypeScheme)"
    }

    override fun fromJson(reader: JsonReader): LocationsDetailsScheme.AccessTypeScheme? {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        var isPrivate: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for Id throws here, while a missing Id is caught after the loop.
                // Title and IsPrivate accept null or absence and stay null.
                0 -> id = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"Title":"Public"} yields a missingProperty error for Id, while {"Id":2}
        // builds a scheme whose title and isPrivate are null.
        return LocationsDetailsScheme.AccessTypeScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                title = title,
                isPrivate = isPrivate
        )
    }

    /**
     * All three keys are written in the order of options, and a null title or isPrivate is written
     * through the nullable adapters. A null value itself throws.
     */
    override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.AccessTypeScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("IsPrivate")
        nullableBooleanAdapter.toJson(writer, value_.isPrivate)
        writer.endObject()
    }
}
