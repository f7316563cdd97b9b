/*
 * Reads and writes the ChargePoint nested in PastSessionScheme as a JSON object with an "Id"
 * number and a "FriendlyCode" string, both of them required. fromJson collects the two values,
 * skips other keys and then calls the constructor directly, so no default-parameter mask is
 * involved. toJson writes both keys in the same order.
 */
package com.nordanex.thor.model.schemes.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PastSessionScheme_ChargePointJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PastSessionScheme.ChargePoint>() {

    /**
     * selectName returns 0 for "Id" and 1 for "FriendlyCode", and the when in fromJson relies on
     * these indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "Id",
            "FriendlyCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "friendlyCode")

    /**
     * The capacity 51 is 21 + 29 + 1, the exact length of the resulting text.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("PastSessionScheme.ChargePoint")
        append(')')
    }

    /**
     * A JSON null for either key fails immediately with unexpectedNull. A missing key fails after
     * the loop with missingProperty, which names both the property and the JSON key. A repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PastSessionScheme.ChargePoint {
        var id: Long? = null
        var friendlyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                        reader)
                1 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyCode",
                        "FriendlyCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PastSessionScheme.ChargePoint(id ?: throw Util.missingProperty("id", "Id", reader),
                friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader))
    }

    /**
     * Null input is refused instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PastSessionScheme.ChargePoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value_.friendlyCode)
        writer.endObject()
    }
}
