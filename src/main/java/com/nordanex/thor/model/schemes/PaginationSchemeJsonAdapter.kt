/*
 * Maps the JSON object with keys NumOfRows and PageCount to PaginationScheme and back through
 * Moshi. A single Int adapter serves both fields. fromJson collects each value into a nullable
 * local, skips unrecognised keys and fails if either value is null or absent, while toJson writes
 * both in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationScheme>() {
    /**
     * Index 0 is NumOfRows and index 1 is PageCount, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NumOfRows", "PageCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "numOfRows")

    override fun fromJson(reader: JsonReader): PaginationScheme {
        var numOfRows: Int? = null
        var pageCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    numOfRows = intAdapter.fromJson(reader)
                    if (numOfRows == null) {
                        throw Util.unexpectedNull("numOfRows", "NumOfRows", reader)
                    }
                }
                1 -> {
                    pageCount = intAdapter.fromJson(reader)
                    if (pageCount == null) {
                        throw Util.unexpectedNull("pageCount", "PageCount", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are missing, the error names NumOfRows, since it is checked first.
        if (numOfRows == null) {
            throw Util.missingProperty("numOfRows", "NumOfRows", reader)
        }
        if (pageCount == null) {
            throw Util.missingProperty("pageCount", "PageCount", reader)
        }
        // Fields are passed by name, so constructor parameter order does not matter here.
        return PaginationScheme(
                numOfRows = numOfRows,
                pageCount = pageCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaginationScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NumOfRows")
        intAdapter.toJson(writer, value_.numOfRows)
        writer.name("PageCount")
        intAdapter.toJson(writer, value_.pageCount)
        writer.endObject()
    }

    /**
     * 38 is the label length: 20 for GeneratedJsonAdapter, 1 for the opening parenthesis, 16 for
     * PaginationScheme and 1 for the closing one.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("PaginationScheme").append(')')
    }
}
