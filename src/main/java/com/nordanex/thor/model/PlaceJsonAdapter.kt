/*
 * Converts Place to and from a JSON object with four required keys: placeId, googlePlaceId,
 * address and addressDetail. fromJson matches each key against a prebuilt options table and reads
 * its value into a local through a shared Long or String adapter. It skips unknown keys and builds
 * Place only after the closing brace. toJson writes the same four keys in a fixed order through
 * the same delegate adapters.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PlaceJsonAdapter(moshi: Moshi) : JsonAdapter<Place>() {
    /**
     * Index order here must match the when branches in fromJson, so placeId is 0 and addressDetail
     * is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("placeId", "googlePlaceId", "address",
        "addressDetail")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "placeId")

    /**
     * This one String adapter serves googlePlaceId, address and addressDetail alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "googlePlaceId")

    /**
     * Capacity 27 is the exact length of the result: 21 characters for the prefix with its
     * parenthesis, 5 for Place and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Place").append(')') }

    @Throws(IOException::class)

    override fun fromJson(reader: JsonReader): Place {
        var placeId: Long? = null
        var googlePlaceId: String? = null
        var address: String? = null
        var addressDetail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here, while a missing key is caught only after
                // endObject. A repeated key simply overwrites the earlier value.
                0 -> placeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId",
                    "placeId", reader)
                1 -> googlePlaceId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("googlePlaceId", "googlePlaceId", reader)
                2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                    "address", reader)
                3 -> addressDetail = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("addressDetail", "addressDetail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared, so missingProperty names the
        // first absent property in declaration order.
        return Place(
            placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader),
            googlePlaceId = googlePlaceId ?: throw Util.missingProperty("googlePlaceId", "googlePlaceId", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            addressDetail = addressDetail ?: throw Util.missingProperty("addressDetail", "addressDetail", reader)
        )
    }

    @Throws(IOException::class)

    override fun toJson(writer: JsonWriter, value_: Place?) {
        // A null value throws instead of writing JSON null; callers who need nulls must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placeId")
        longAdapter.toJson(writer, value_.placeId)
        writer.name("googlePlaceId")
        stringAdapter.toJson(writer, value_.googlePlaceId)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("addressDetail")
        stringAdapter.toJson(writer, value_.addressDetail)
        writer.endObject()
    }
}
