/*
 * Converts TicketLocationScheme to and from a JSON object with FriendlyName and Address keys.
 * Parsing of the nested address is handed to the Address adapter that the supplied Moshi returns.
 * fromJson reads keys in any order, skips unknown ones, and fails if either field is null or
 * missing. toJson rejects a null scheme and writes both keys.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Used to serialize and deserialize [TicketLocationScheme] to and from JSON.
 */
class TicketLocationSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketLocationScheme>() {

    /**
     * In fromJson's when, index 0 selects FriendlyName and index 1 selects Address.
     */
    private val options = JsonReader.Options.of(
        "FriendlyName", "Address"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "friendlyName")
    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(), "address")

    override fun toString(): String {
        return "GeneratedJsonAdapter(TicketLocationScheme)".length
            .run { StringBuilder(this) }
            .append("GeneratedJsonAdapter(TicketLocationScheme)")
            .toString()
    }

    override fun fromJson(reader: JsonReader): TicketLocationScheme {
        var friendlyName: String? = null
        var address: Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> friendlyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyName", "FriendlyName", reader)
                // A null Address in the JSON is an error, as is a null FriendlyName, and a later
                // duplicate key overwrites the earlier one.
                1 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "Address", reader)
                -1 -> {
                    // Unknown keys are left unconsumed by selectName, so the name and its value
                    // are skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required, so the missing-property error names the Kotlin property and
        // its JSON key.
        return TicketLocationScheme(
            friendlyName = friendlyName ?: throw Util.missingProperty("friendlyName", "FriendlyName", reader),
            address = address ?: throw Util.missingProperty("address", "Address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketLocationScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FriendlyName")
        stringAdapter.toJson(writer, value_.friendlyName)
        writer.name("Address")
        addressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
