/*
 * Converts a charge-point JSON object with the keys Id and FriendlyCode to and from
 * PastSessionDetailsScheme.ChargePoint through a Moshi reader or writer. fromJson walks the object
 * key by key and parks each known value in a nullable local. It builds the ChargePoint only after
 * the object is closed, so both keys are required and neither may be null. toJson writes the same
 * two keys in a fixed order, whatever order they arrived in.
 */
package com.nordanex.thor.model.schemes.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PastSessionDetailsScheme_ChargePointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PastSessionDetailsScheme.ChargePoint>() {
    /**
     * selectName returns 0 for Id and 1 for FriendlyCode by position in this list, so the when
     * branches below must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
            "FriendlyCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "friendlyCode")

    override fun toString(): String = "GeneratedJsonAdapter(PastSessionDetailsScheme.ChargePoint)"

    override fun fromJson(reader: JsonReader): PastSessionDetailsScheme.ChargePoint {
        var id: Long? = null
        var friendlyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value; for example,
            // {"Id":1,"Id":2,"FriendlyCode":"A"} yields id 2.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                        reader)
                1 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here, for example
        // {"FriendlyCode":"A"} throws missingProperty for Id, while an explicit null was already
        // rejected inside the loop.
        return PastSessionDetailsScheme.ChargePoint(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode",
                        "FriendlyCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PastSessionDetailsScheme.ChargePoint?) {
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
