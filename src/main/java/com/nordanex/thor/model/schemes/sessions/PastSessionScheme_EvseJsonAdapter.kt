/*
 * Converts PastSessionScheme.Evse to and from a JSON object with the keys "Id" and "FriendlyCode".
 * The constructor fetches a Long and a String adapter from Moshi and builds the key table.
 * fromJson walks the object's keys against that table, holds values in locals and builds the Evse
 * only after endObject. toJson writes both keys in a fixed order. Both fields are required, so a
 * null or absent key fails the read.
 */
package com.nordanex.thor.model.schemes.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PastSessionScheme_EvseJsonAdapter : JsonAdapter<PastSessionScheme.Evse> {

    constructor(moshi: Moshi) : super() {
        // The index order must match the when branches in fromJson: "Id" is 0 and "FriendlyCode"
        // is 1.
        this.options = JsonReader.Options.of("Id", "FriendlyCode")
        this.longAdapter = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "friendlyCode")
    }

    override fun toString(): String {
        // 44 is the exact output length: 21 characters of prefix, 22 of the type name and 1 for
        // the parenthesis.
        return StringBuilder(44).run {
            append("GeneratedJsonAdapter(")
            append("PastSessionScheme.Evse")
            append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): PastSessionScheme.Evse = reader.run {
        beginObject()
        var localLong: Long? = null
        var localString: String? = null
        while (hasNext()) {
            // Any key not in options gives -1 and is skipped with its value, and a repeated key
            // overwrites the earlier value.
            when (selectName(options)) {
                0 -> localLong = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "Id", reader)
                1 -> localString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "friendlyCode", "FriendlyCode", reader)
                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // This runs only after endObject, so a local still null here means the key was absent, not
        // JSON null.
        return PastSessionScheme.Evse(
                id = localLong ?: throw Util.missingProperty("id", "Id", reader),
                friendlyCode = localString ?: throw Util.missingProperty("friendlyCode",
                        "FriendlyCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PastSessionScheme.Evse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("Id")
            longAdapter.toJson(writer, value_.id)
            name("FriendlyCode")
            stringAdapter.toJson(writer, value_.friendlyCode)
            endObject()
        }
    }

    private val options: JsonReader.Options

    private val longAdapter: JsonAdapter<Long>

    private val stringAdapter: JsonAdapter<String>
}
