/*
 * Converts TicketMetadataScheme to and from JSON, mapping the OperatorName key to author and Time
 * to date. Parsing of the Time value is handed to whichever ZonedDateTime adapter the supplied
 * Moshi returns. fromJson accepts keys in any order, skips unknown ones, and throws when either
 * field is null or missing. toJson writes OperatorName, then Time.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

/**
 * Used to serialize and deserialize [TicketMetadataScheme] to and from JSON.
 */
class TicketMetadataSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketMetadataScheme>() {

    private val options = JsonReader.Options.of(
        "OperatorName", "Time"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "author")
    /**
     * This adapter is resolved once, at construction, so the Moshi passed in must already be able
     * to produce one for ZonedDateTime.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "date")

    override fun toString(): String {
        return "GeneratedJsonAdapter(TicketMetadataScheme)".length
            .run { StringBuilder(this) }
            .append("GeneratedJsonAdapter(TicketMetadataScheme)")
            .toString()
    }

    override fun fromJson(reader: JsonReader): TicketMetadataScheme {
        var author: String? = null
        var date: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "OperatorName", reader)
                // For example, {"OperatorName":"x","Time":null} throws here, naming date and Time,
                // before the end of the object is reached.
                1 -> date = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "Time", reader)
                -1 -> {
                    // Unmatched keys are not consumed by selectName, so the name and its value are
                    // skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TicketMetadataScheme(
            author = author ?: throw Util.missingProperty("author", "OperatorName", reader),
            date = date ?: throw Util.missingProperty("date", "Time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketMetadataScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("OperatorName")
        stringAdapter.toJson(writer, value_.author)
        writer.name("Time")
        zonedDateTimeAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
