/*
 * Reads and writes a Poi as a JSON object with six capitalised keys, delegating each value to an
 * adapter fetched from Moshi once in the constructor. fromJson gathers values in any key order,
 * ignores unknown keys and requires coordinates, distance, id and title; image and imageFileId may
 * be null or missing. toJson names all six keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PoiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Poi>() {
    /**
     * Positions 0 to 5 are the branch numbers in fromJson, so the two lists must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Coordinates", "Distance", "Id",
            "Image", "ImageFileId", "Title")

    private val coordinatesAdapter: JsonAdapter<Coordinates> = moshi.adapter<Coordinates>(Coordinates::class.java,
            emptySet(), "coordinates")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "distance")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "image")

    /**
     * Uses the boxed Integer class rather than intAdapter's primitive int class, so that a JSON
     * null can be returned for imageFileId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "imageFileId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(Poi)"

    /**
     * A required key read as null throws immediately; for example, {"Id":null} fails at that key
     * even if other keys follow. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Poi {
        reader.beginObject()
        var coordinates: Coordinates? = null
        var distance: Double? = null
        var id: Int? = null
        var image: String? = null
        var imageFileId: Int? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    coordinates = coordinatesAdapter.fromJson(reader)
                    if (coordinates == null) {
                        throw Util.unexpectedNull("coordinates", "Coordinates", reader)
                    }
                }

                1 -> {
                    distance = doubleAdapter.fromJson(reader)
                    if (distance == null) {
                        throw Util.unexpectedNull("distance", "Distance", reader)
                    }
                }

                2 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }

                // For this optional key, both absence and a JSON null leave image null.
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> imageFileId = nullableIntAdapter.fromJson(reader)
                5 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "Title", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is left unread by selectName, so skipName must come before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after the whole object is consumed: {"Coordinates":c,"Distance":1.5,"Id":7} gets
        // past the first three checks and throws at title.
        if (coordinates == null) {
            throw Util.missingProperty("coordinates", "Coordinates", reader)
        }
        if (distance == null) {
            throw Util.missingProperty("distance", "Distance", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "Id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "Title", reader)
        }
        // The arguments are positional and follow Poi's constructor order; the required locals are
        // smart-cast to non-null here.
        return Poi(coordinates, distance, id, image, imageFileId, title)
    }

    /**
     * writer.name is called for all six keys, and the nullable adapters receive image and
     * imageFileId as they are, null included.
     */
    override fun toJson(writer: JsonWriter, value_: Poi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Coordinates")
        coordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("Distance")
        doubleAdapter.toJson(writer, value_.distance)
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("ImageFileId")
        nullableIntAdapter.toJson(writer, value_.imageFileId)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
