/*
 * Reads and writes BusinessPartnerScheme as a JSON object with the keys Id and Address, handing
 * each value to an adapter taken from the given Moshi instance. fromJson walks the object once,
 * keeps the last value seen for each known key and skips all other keys, then builds the result.
 * toJson writes both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BusinessPartnerSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessPartnerScheme>() {
    /**
     * The key order here sets the indexes matched in fromJson: 0 is Id and 1 is Address.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Address")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "id")

    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter<Address>(Address::class.java,
            emptySet(), "address")

    override fun toString(): String {
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("BusinessPartnerScheme").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): BusinessPartnerScheme? {
        var id: Int? = null
        var address: Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for Id fails at once, while Address accepts null.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                            reader)
                }
                1 -> address = nullableAddressAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Id is checked only after the whole object is read, so {"Address":null} throws a
        // missing-property error.
        return id?.let {
            BusinessPartnerScheme(it, address)
        } ?: throw Util.missingProperty("id", "Id", reader)
    }

    override fun toJson(writer: JsonWriter, value_: BusinessPartnerScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Address")
        nullableAddressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
