/*
 * Reads and writes GdprConsentType as a JSON object with the keys "Id" and "Title". fromJson
 * matches each key against the options table, keeps the values in locals and builds the result
 * after endObject. toJson emits Id and then Title. Id must be present and non-null, while Title
 * may be null or missing.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GdprConsentTypeJsonAdapter : JsonAdapter<GdprConsentType> {

    constructor(moshi: Moshi) : super() {
        this.options = JsonReader.Options.of("Id", "Title")
        this.longAdapter = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
    }

    override fun toString(): String {
        // 37 equals 21 characters of prefix, 15 of the type name and 1 for the closing
        // parenthesis.
        return StringBuilder(37).run {
            append("GeneratedJsonAdapter(")
            append("GdprConsentType")
            append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): GdprConsentType = reader.run {
        beginObject()
        var localLong: Long? = null
        var localString: String? = null
        while (hasNext()) {
            // Unknown keys give -1 and are skipped with their values, and with a repeated key the
            // last value wins.
            when (selectName(options)) {
                0 -> localLong = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "Id", reader)
                // There is no null check here, so a JSON null or an absent Title both leave title
                // null.
                1 -> localString = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        return GdprConsentType(
                id = localLong ?: throw Util.missingProperty("id", "Id", reader),
                title = localString
        )
    }

    override fun toJson(writer: JsonWriter, value_: GdprConsentType?) {
        // A null value is rejected outright, so callers that may pass null need the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("Id")
            longAdapter.toJson(writer, value_.id)
            name("Title")
            nullableStringAdapter.toJson(writer, value_.title)
            endObject()
        }
    }

    private val options: JsonReader.Options

    private val longAdapter: JsonAdapter<Long>

    private val nullableStringAdapter: JsonAdapter<String?>
}
