/*
 * Converts PastSessionLocationScheme to and from JSON objects keyed by seven capitalised names.
 * fromJson reads keys in any order into local variables through shared delegate adapters and
 * builds the object after the closing brace. toJson writes the keys back in one fixed order.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PastSessionLocationSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PastSessionLocationScheme>() {
    /**
     * Each name's position here is the branch number in fromJson's when, so reordering this list
     * without the branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode",
            "FriendlyName", "IsFavouriteLocation", "UserFriendlyName", "AvailableEvses", "Address")

    /**
     * Shared by id and availableEvses; the boxed Long type lets a JSON null come through as Kotlin
     * null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "friendlyCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isFavouriteLocation")

    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
            emptySet(), "address")

    /**
     * Capacity 47 is exactly the length of the appended text: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PastSessionLocationScheme").append(')')
    }

    /**
     * A key that never appears leaves its variable null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PastSessionLocationScheme {
        var id: Long? = null
        var friendlyCode: String? = null
        var friendlyName: String? = null
        var isFavouriteLocation: Boolean? = null
        var userFriendlyName: String? = null
        var availableEvses: Long? = null
        var address: Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys outside options. Both skipName and skipValue are then
            // needed so the reader lands on the next key rather than a leftover value.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> friendlyCode = nullableStringAdapter.fromJson(reader)
                2 -> friendlyName = nullableStringAdapter.fromJson(reader)
                3 -> isFavouriteLocation = nullableBooleanAdapter.fromJson(reader)
                4 -> userFriendlyName = nullableStringAdapter.fromJson(reader)
                5 -> availableEvses = nullableLongAdapter.fromJson(reader)
                6 -> address = nullableAddressAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader sits just after this object.
        reader.endObject()
        return PastSessionLocationScheme(
            id = id,
            friendlyCode = friendlyCode,
            friendlyName = friendlyName,
            isFavouriteLocation = isFavouriteLocation,
            userFriendlyName = userFriendlyName,
            availableEvses = availableEvses,
            address = address
        )
    }

    override fun toJson(writer: JsonWriter, value_: PastSessionLocationScheme?) {
        // Only a non-null instance can be written; a caller that needs JSON null must use the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written for each of the seven properties. On a writer that does not serialize
        // nulls, a name whose value is null is dropped from the output.
        writer.beginObject()
        writer.name("Id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("FriendlyCode")
        nullableStringAdapter.toJson(writer, value_.friendlyCode)
        writer.name("FriendlyName")
        nullableStringAdapter.toJson(writer, value_.friendlyName)
        writer.name("IsFavouriteLocation")
        nullableBooleanAdapter.toJson(writer, value_.isFavouriteLocation)
        writer.name("UserFriendlyName")
        nullableStringAdapter.toJson(writer, value_.userFriendlyName)
        writer.name("AvailableEvses")
        nullableLongAdapter.toJson(writer, value_.availableEvses)
        writer.name("Address")
        nullableAddressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
