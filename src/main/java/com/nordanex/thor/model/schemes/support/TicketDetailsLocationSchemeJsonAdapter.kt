/*
 * Converts a ticket location JSON object to and from TicketDetailsLocationScheme with Moshi,
 * handing each field to an adapter taken from the Moshi instance at construction. fromJson matches
 * each key against a fixed options table by index, keeps each value in a local nullable, and
 * builds the object only once the whole JSON object has been read. All four keys are therefore
 * required, and none may be JSON null. toJson writes the same four keys in a fixed order and
 * refuses a null value itself.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketDetailsLocationSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketDetailsLocationScheme>() {

    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * order; a key must match one of these names exactly or it falls through to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyName", "FriendlyCode", "Address")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * One String adapter serves both FriendlyName and FriendlyCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "friendlyName")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(), "address")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TicketDetailsLocationScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): TicketDetailsLocationScheme {
        var id: Int? = null
        var friendlyName: String? = null
        var friendlyCode: String? = null
        var address: Address? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds null fails at once here, while a missing key
                // fails only after the whole object has been read.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> friendlyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyName", "FriendlyName", reader)
                2 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
                3 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "Address", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins, since each branch simply overwrites its
        // local.
        return TicketDetailsLocationScheme(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            friendlyName = friendlyName ?: throw Util.missingProperty("friendlyName", "FriendlyName", reader),
            friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader),
            address = address ?: throw Util.missingProperty("address", "Address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketDetailsLocationScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("FriendlyName")
        stringAdapter.toJson(writer, value.friendlyName)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value.friendlyCode)
        writer.name("Address")
        addressAdapter.toJson(writer, value.address)
        writer.endObject()
    }
}
