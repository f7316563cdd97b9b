/*
 * Reads and writes a JSON object with "Id" and "FriendlyCode" keys as a
 * CurrentSessionChargePointScheme. fromJson makes one pass over the object, matches each key
 * against a prebuilt options table and hands each value to the long or string adapter taken from
 * the Moshi instance at construction. toJson writes both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CurrentSessionChargePointSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentSessionChargePointScheme>() {
    /**
     * selectName returns an index into this list, so 0 is "Id" and 1 is "FriendlyCode". Reordering
     * the list would swap the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(),
        "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "friendlyCode")

    override fun toString(): String = "GeneratedJsonAdapter(CurrentSessionChargePointScheme)"

    override fun fromJson(reader: JsonReader): CurrentSessionChargePointScheme {
        reader.beginObject()
        // Each local stays null until its key is read, which is how an absent key is detected
        // after the loop. A repeated key overwrites the earlier value.
        var id: Long? = null
        var friendlyCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once, rather than being reported later
                    // as a missing property.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                        reader)
                }
                1 -> {
                    friendlyCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
                }
            }
        }
        reader.endObject()
        // Both keys are required. For example, {"Id": 7} on its own ends in missingProperty for
        // friendlyCode.
        return CurrentSessionChargePointScheme(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode",
                    "FriendlyCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentSessionChargePointScheme?) {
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
