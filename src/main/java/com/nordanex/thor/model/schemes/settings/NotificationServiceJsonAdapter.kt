/*
 * Reads and writes NotificationService as a JSON object with the keys "Id" and "Title". fromJson
 * walks the keys against the options table, stores the values in locals and builds the object
 * after endObject. toJson emits Id first and then Title. Id must be present and non-null, while
 * Title may be null or absent.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationServiceJsonAdapter : JsonAdapter<NotificationService> {

    constructor(moshi: Moshi) : super() {
        this.options = JsonReader.Options.of("Id", "Title")
        // The id is read as an Int, so a value beyond Int range, such as 3000000000, fails the
        // read.
        this.intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
    }

    override fun toString(): String {
        // 41 equals 21 characters of prefix, 19 of the type name and 1 for the closing
        // parenthesis.
        return StringBuilder(41).run {
            append("GeneratedJsonAdapter(")
            append("NotificationService")
            append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): NotificationService = reader.run {
        beginObject()
        var localInt: Int? = null
        var localString: String? = null
        while (hasNext()) {
            // Keys outside options give -1 and are skipped with their values, and a duplicate key
            // overwrites the earlier one.
            when (selectName(options)) {
                0 -> localInt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "Id", reader)
                // A JSON null or a missing Title leaves title null without an error.
                1 -> localString = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        return NotificationService(
                id = localInt ?: throw Util.missingProperty("id", "Id", reader),
                title = localString
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationService?) {
        // A null value is thrown out here, so nullable callers must use the nullSafe wrapper.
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
