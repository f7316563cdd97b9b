/*
 * Converts a DepartureTimeBehaviourType to and from a JSON object holding a required Id number and
 * a required Title string. Keys may arrive in any order, and unknown keys are skipped. The object
 * is built only after the whole JSON object has been consumed. Writing always emits Id first and
 * then Title.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.DepartureTimeBehaviourType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_DepartureTimeBehaviourTypeJsonAdapter(moshi: Moshi) : JsonAdapter<DepartureTimeBehaviourType>() {
    /**
     * selectName returns 0 for Id and 1 for Title, and the when in fromJson is keyed to these
     * positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
            "Title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.DepartureTimeBehaviourType").append(')')
    }

    override fun fromJson(reader: JsonReader): DepartureTimeBehaviourType {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If Id appears twice, the later value replaces the earlier one, but a null at
                // either occurrence throws.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "Title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing Id is reported before a missing Title because the named arguments are
        // evaluated from top to bottom.
        return DepartureTimeBehaviourType(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DepartureTimeBehaviourType?) {
        // A null value is refused here. nullSafe() is the way to write null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
