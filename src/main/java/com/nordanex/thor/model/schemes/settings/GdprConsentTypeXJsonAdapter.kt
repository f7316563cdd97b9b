/*
 * Reads and writes GdprConsentTypeX as a JSON object with the keys "Id" and "Title". fromJson
 * matches keys against the options table, collects the values in locals and builds the result only
 * after endObject. toJson writes Id then Title. Id is required and non-null, while Title may be
 * null or missing.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GdprConsentTypeXJsonAdapter : JsonAdapter<GdprConsentTypeX> {

    constructor(moshi: Moshi) : super() {
        this.options = JsonReader.Options.of("Id", "Title")
        // The id goes through Moshi's Int adapter, so a number outside Int range, such as
        // 3000000000, fails the read.
        this.intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
    }

    override fun toString(): String {
        // 38 equals 21 characters of prefix, 16 of the type name and 1 for the parenthesis.
        return StringBuilder(38).run {
            append("GeneratedJsonAdapter(")
            append("GdprConsentTypeX")
            append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): GdprConsentTypeX = reader.run {
        beginObject()
        var localInt: Int? = null
        var localString: String? = null
        while (hasNext()) {
            // Unmatched keys give -1 and are skipped with their values, and a repeated key keeps
            // its last value.
            when (selectName(options)) {
                0 -> localInt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "Id", reader)
                // A JSON null or an absent Title both leave title null.
                1 -> localString = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        return GdprConsentTypeX(
                id = localInt ?: throw Util.missingProperty("id", "Id", reader),
                title = localString
        )
    }

    override fun toJson(writer: JsonWriter, value_: GdprConsentTypeX?) {
        // A null value is refused here, so callers that may pass null must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("Id")
            intAdapter.toJson(writer, value_.id)
            name("Title")
            nullableStringAdapter.toJson(writer, value_.title)
            endObject()
        }
    }

    private val options: JsonReader.Options

    private val intAdapter: JsonAdapter<Int>

    private val nullableStringAdapter: JsonAdapter<String?>
}
