/*
 * Reads and writes an EVSE JSON object with the keys Id and FriendlyCode as
 * PastSessionDetailsScheme.Evse. Values found while scanning the object are held in nullable
 * locals. An explicit null is rejected as soon as it is read. A key that never appeared is
 * reported only once the object is closed and the Evse is built. Output keys use the same spelling
 * the reader matches, so a written Evse reads back to the same id and code.
 */
package com.nordanex.thor.model.schemes.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PastSessionDetailsScheme_EvseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PastSessionDetailsScheme.Evse>() {
    /**
     * Index 0 means Id and index 1 means FriendlyCode; reordering this list without the when
     * branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
            "FriendlyCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "friendlyCode")

    override fun toString(): String = "GeneratedJsonAdapter(PastSessionDetailsScheme.Evse)"

    override fun fromJson(reader: JsonReader): PastSessionDetailsScheme.Evse {
        var id: Long? = null
        var friendlyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the adapter means the JSON held an explicit null, which is reported
                // as unexpectedNull, as distinct from an absent key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                        reader)
                1 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue or the reader would be left sitting on the name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"Id":3} passes the loop but throws missingProperty for FriendlyCode here.
        return PastSessionDetailsScheme.Evse(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode",
                        "FriendlyCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PastSessionDetailsScheme.Evse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value.friendlyCode)
        writer.endObject()
    }
}
