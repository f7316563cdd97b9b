/*
 * Converts BookingScheme.Location to and from a JSON object with keys Id, FriendlyName,
 * FriendlyCode and Address. fromJson walks the object once, storing each recognised key in a
 * nullable local and skipping others, then requires all four when building the location. The
 * Address value is a nested object handled by whatever adapter Moshi supplies for Address, so its
 * shape rules live there; toJson writes the four keys back in list order.
 */
package com.nordanex.thor.model.schemes.booking

import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Helper to de/serialize (JSON) to/from an instance of the class
 */
internal class BookingScheme_LocationJsonAdapter(moshi: Moshi) : JsonAdapter<BookingScheme.Location>() {
    /**
     * Indexes 0 to 3 from selectName follow this list and select the when branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("Id", "FriendlyName", "FriendlyCode", "Address")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    /**
     * One String adapter serves both FriendlyName and FriendlyCode; its name argument only affects
     * Moshi error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "friendlyName")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
            emptySet(), "address")

    override fun toString(): String {
        // Capacity 44 equals the length of the appended text.
        return StringBuilder(44).run {
            append("GeneratedJsonAdapter(BookingScheme.Location)")
            return@run toString()
        }
    }

    override fun fromJson(reader: JsonReader): BookingScheme.Location {
        var id: Long? = null
        var friendlyName: String? = null
        var friendlyCode: String? = null
        var address: Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> friendlyName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("friendlyName", "FriendlyName", reader)
                2 -> friendlyCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
                // The nested object is consumed entirely by the Address adapter, leaving the
                // reader on the next key of this object.
                3 -> address = addressAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address", "Address", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each of the four must have appeared; the first absent one, in this argument order, is
        // the one reported.
        return BookingScheme.Location(
                id ?: throw Util.missingProperty("id", "Id", reader),
                friendlyName ?: throw Util.missingProperty("friendlyName", "FriendlyName", reader),
                friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader),
                address ?: throw Util.missingProperty("address", "Address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookingScheme.Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("FriendlyName")
        stringAdapter.toJson(writer, value_.friendlyName)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value_.friendlyCode)
        writer.name("Address")
        addressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }

}
