/*
 * Converts CurrentChargingLocationScheme to and from a JSON object whose keys match the @Json
 * names on its properties. Adapters for Long, String, Boolean, Int, Address and Access are
 * obtained from Moshi once and shared by reading and writing. Address and Access go to whatever
 * adapters Moshi has registered for them, so their nested objects are read and written through
 * those adapters. All seven properties are required: reading fails on an explicit null inside the
 * loop or on an absent key after the object closes, and writing emits every key in a fixed order.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentChargingLocationSchemeJsonAdapter(moshi: Moshi) :
        JsonAdapter<CurrentChargingLocationScheme>() {
    /**
     * Positions 0 to 6 are the indices selectName returns and must stay aligned with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
            "FriendlyCode",
            "FriendlyName",
            "IsFavouriteLocation",
            "AvailableEvses",
            "Address",
            "Access")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "id")

    /**
     * Reused for both FriendlyCode and FriendlyName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "friendlyCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isFavouriteLocation")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "availableEvses")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
            "address")

    private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java, emptySet(),
            "access")

    /**
     * Capacity 51 equals the length of the result: 21 for the prefix, 29 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CurrentChargingLocationScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentChargingLocationScheme {
        // Each local stays null until its key is read, which is how the final step tells a seen
        // key from an absent one.
        var id: Long? = null
        var friendlyCode: String? = null
        var friendlyName: String? = null
        var isFavouriteLocation: Boolean? = null
        var availableEvses: Int? = null
        var address: Address? = null
        var access: Access? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Matching uses the exact key spellings, so a lowercase "id" falls to -1 and is
            // skipped, which leaves Id missing.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }
                1 -> {
                    friendlyCode = stringAdapter.fromJson(reader)
                    if (friendlyCode == null) {
                        throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
                    }
                }
                2 -> {
                    friendlyName = stringAdapter.fromJson(reader)
                    if (friendlyName == null) {
                        throw Util.unexpectedNull("friendlyName", "FriendlyName", reader)
                    }
                }
                3 -> {
                    isFavouriteLocation = booleanAdapter.fromJson(reader)
                    if (isFavouriteLocation == null) {
                        throw Util.unexpectedNull("isFavouriteLocation", "IsFavouriteLocation",
                                reader)
                    }
                }
                4 -> {
                    availableEvses = intAdapter.fromJson(reader)
                    if (availableEvses == null) {
                        throw Util.unexpectedNull("availableEvses", "AvailableEvses", reader)
                    }
                }
                // The registered Address adapter consumes the entire nested value before the loop
                // moves to the next key.
                5 -> {
                    address = addressAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "Address", reader)
                    }
                }
                6 -> {
                    access = accessAdapter.fromJson(reader)
                    if (access == null) {
                        throw Util.unexpectedNull("access", "Access", reader)
                    }
                }
                -1 -> {
                    // Both the name and the value must be skipped so that the reader is positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with every key except Access passes the loop and then throws
        // missingProperty for access here; the constructor runs only when all seven locals are
        // set.
        return CurrentChargingLocationScheme(id ?: throw Util.missingProperty("id", "Id", reader),
                friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode",
                        reader),
                friendlyName ?: throw Util.missingProperty("friendlyName", "FriendlyName", reader),
                isFavouriteLocation ?: throw Util.missingProperty("isFavouriteLocation",
                        "IsFavouriteLocation", reader),
                availableEvses ?: throw Util.missingProperty("availableEvses", "AvailableEvses",
                        reader),
                address ?: throw Util.missingProperty("address", "Address", reader),
                access ?: throw Util.missingProperty("access", "Access", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CurrentChargingLocationScheme?) {
        // A null location is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value_.friendlyCode)
        writer.name("FriendlyName")
        stringAdapter.toJson(writer, value_.friendlyName)
        writer.name("IsFavouriteLocation")
        booleanAdapter.toJson(writer, value_.isFavouriteLocation)
        writer.name("AvailableEvses")
        intAdapter.toJson(writer, value_.availableEvses)
        writer.name("Address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("Access")
        accessAdapter.toJson(writer, value_.access)
        writer.endObject()
    }
}
