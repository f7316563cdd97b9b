/*
 * Converts GooglePlaceDetails to and from a JSON object with the fields "latLng" and "viewport".
 * Each field is handed to an adapter that the Moshi instance supplies when this adapter is built.
 * fromJson accepts the names in any order by matching them against a prebuilt options table, while
 * toJson always writes both fields in a fixed order. latLng is required and may not be null;
 * viewport may be absent or null.
 */
package com.nordanex.thor.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GooglePlaceDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<GooglePlaceDetails>() {
    /**
     * The order here fixes what selectName returns: 0 for "latLng", 1 for "viewport", and -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latLng", "viewport")

    private val latLngAdapter: JsonAdapter<LatLng> = moshi.adapter(LatLng::class.java, emptySet(),
            "latLng")

    private val nullableLatLngBoundsAdapter: JsonAdapter<LatLngBounds> =
            moshi.adapter(LatLngBounds::class.java, emptySet(), "viewport")

    override fun toString(): String = "GeneratedJsonAdapter(GooglePlaceDetails)"

    override fun fromJson(reader: JsonReader): GooglePlaceDetails {
        var latLng: LatLng? = null
        var viewport: LatLngBounds? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> latLng = latLngAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latLng",
                        "latLng", reader)
                // A JSON null or a missing "viewport" leaves viewport null, which the constructor
                // below accepts.
                1 -> viewport = nullableLatLngBoundsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing latLng is reported only after the whole object has been read. A repeated key
        // keeps the last value read.
        return GooglePlaceDetails(
                latLng = latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
                viewport = viewport
        )
    }

    override fun toJson(writer: JsonWriter, value_: GooglePlaceDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latLng")
        latLngAdapter.toJson(writer, value_.latLng)
        writer.name("viewport")
        nullableLatLngBoundsAdapter.toJson(writer, value_.viewport)
        writer.endObject()
    }
}
