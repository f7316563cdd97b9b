/*
 * Converts between JSON objects and OnboardingTipScheme using Moshi, reading and writing the keys
 * Id, Image, Title, Description and Active. fromJson walks the object once, routing each key by
 * the index that selectName returns into a typed local, and builds the scheme only after every
 * local is set. Three delegate adapters taken from the given Moshi do the value-level work, and
 * one String adapter serves Image, Title and Description. toJson writes the same five keys in a
 * fixed order and rejects a null value.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingTipSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingTipScheme>() {
    /**
     * The order of names here fixes the indices 0 to 4 tested in fromJson, so reordering the names
     * without the branches would route values into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Image", "Title",
            "Description", "Active")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "Id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "Image")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "Active")

    override fun fromJson(reader: JsonReader): OnboardingTipScheme {
        var Id: Int? = null
        var Image: String? = null
        var Title: String? = null
        var Description: String? = null
        var Active: Boolean? = null
        // Locals start null so that, after the loop, null means the key never appeared; a repeated
        // key simply overwrites the earlier value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    Id = intAdapter.fromJson(reader)
                    if (Id == null) {
                        throw Util.unexpectedNull("Id", "Id", reader)
                    }
                }
                1 -> {
                    Image = stringAdapter.fromJson(reader)
                    if (Image == null) {
                        throw Util.unexpectedNull("Image", "Image", reader)
                    }
                }
                2 -> {
                    Title = stringAdapter.fromJson(reader)
                    if (Title == null) {
                        throw Util.unexpectedNull("Title", "Title", reader)
                    }
                }
                3 -> {
                    Description = stringAdapter.fromJson(reader)
                    if (Description == null) {
                        throw Util.unexpectedNull("Description", "Description", reader)
                    }
                }
                4 -> {
                    Active = booleanAdapter.fromJson(reader)
                    if (Active == null) {
                        throw Util.unexpectedNull("Active", "Active", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, nested or not, are consumed, so extra
                    // fields are ignored instead of failing the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so an object lacking both Id and Title reports only Id.
        if (Id == null) {
            throw Util.missingProperty("Id", "Id", reader)
        }
        if (Image == null) {
            throw Util.missingProperty("Image", "Image", reader)
        }
        if (Title == null) {
            throw Util.missingProperty("Title", "Title", reader)
        }
        if (Description == null) {
            throw Util.missingProperty("Description", "Description", reader)
        }
        if (Active == null) {
            throw Util.missingProperty("Active", "Active", reader)
        }
        return OnboardingTipScheme(
                Id = Id,
                Image = Image,
                Title = Title,
                Description = Description,
                Active = Active
        )
    }

    /**
     * Writing a null scheme fails at once; nullable output needs the nullSafe wrapper named in the
     * message.
     */
    override fun toJson(writer: JsonWriter, value_: OnboardingTipScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.Id)
        writer.name("Image")
        stringAdapter.toJson(writer, value_.Image)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.Title)
        writer.name("Description")
        stringAdapter.toJson(writer, value_.Description)
        writer.name("Active")
        booleanAdapter.toJson(writer, value_.Active)
        writer.endObject()
    }

    /**
     * Capacity 41 matches the label length: 20 characters of GeneratedJsonAdapter, two parentheses
     * and 19 of OnboardingTipScheme.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter").append('(').append("OnboardingTipScheme").append(')')
    }
}
