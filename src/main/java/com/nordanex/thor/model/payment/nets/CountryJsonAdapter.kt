/*
 * Maps Country to and from a one-key JSON object. fromJson keeps only countryCode and skips every
 * other key, while toJson writes that key alone.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Country").append(')')
    }

    /**
     * Only one name is matched, so selectName yields 0 for countryCode and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "countryCode")

    override fun fromJson(reader: JsonReader): Country? {
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countryCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the full value lets an object like {"countryCode":"SE","x":[1,2]}
                    // still decode to Country("SE").
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Country(
            countryCode = countryCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: Country?) {
        // Writing a null Country throws; null output needs this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }
}
