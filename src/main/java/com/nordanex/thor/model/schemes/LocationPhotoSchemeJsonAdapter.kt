/*
 * Converts LocationPhotoScheme to and from a JSON object whose single key, ImageUrl, holds the
 * property uri. Unknown keys are skipped, and the image URL must be present and non-null.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationPhotoSchemeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LocationPhotoScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ImageUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "uri")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LocationPhotoScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): LocationPhotoScheme {
        var uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both sides, the property uri and the JSON key ImageUrl, so a message
                // can be traced from either the payload or the model.
                0 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri",
                        "ImageUrl", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no ImageUrl key, such as {}, ends the loop with uri still null and throws
        // missingProperty here.
        return LocationPhotoScheme(
                uri = uri ?: throw Util.missingProperty("uri", "ImageUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationPhotoScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ImageUrl")
        stringAdapter.toJson(writer, value_.uri)
        writer.endObject()
    }
}
