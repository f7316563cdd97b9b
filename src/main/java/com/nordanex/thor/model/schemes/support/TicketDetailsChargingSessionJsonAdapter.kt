/*
 * Converts TicketDetailsChargingSession to and from a JSON object with the keys "Id", "Number",
 * "Year" and "Date". One Int adapter serves the three integer fields and a ZonedDateTime adapter
 * serves the date; both are taken from the Moshi instance at construction. fromJson collects each
 * field into a nullable local and skips unknown keys. It builds the object after endObject only
 * when all four fields are present. toJson writes the keys in that same order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

/**
 * Code to construct instances of this class is generated at compile-time by the
 * annotation processor. Prefer to treat `toString()`, `hashCode()`, and
 * `equals()` as opaque and stable.
 */
internal class TicketDetailsChargingSessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketDetailsChargingSession>() {
    /**
     * selectName returns the key's position in this list: "Id" is 0, "Number" 1, "Year" 2 and
     * "Date" 3. Any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Number", "Year", "Date")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "date")

    /**
     * 50 is the exact length of "GeneratedJsonAdapter(TicketDetailsChargingSession)", which is 21
     * + 28 + 1 characters.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("TicketDetailsChargingSession").append(')') }

    override fun fromJson(reader: JsonReader): TicketDetailsChargingSession {
        var id: Int? = null
        var number: Int? = null
        var year: Int? = null
        var date: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Key order in the input does not matter: with {"Year":...,"Id":7,...}, "Year" lands
            // in branch 2 and "Id" in branch 0. A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                            reader)
                }
                1 -> {
                    number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                            "Number", reader)
                }
                2 -> {
                    year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "Year",
                            reader)
                }
                3 -> {
                    date = zonedDateTimeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("date", "Date", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key present with a null value has already thrown in its branch above. A key never seen
        // throws here, naming the missing property.
        return TicketDetailsChargingSession(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                number = number ?: throw Util.missingProperty("number", "Number", reader),
                year = year ?: throw Util.missingProperty("year", "Year", reader),
                date = date ?: throw Util.missingProperty("date", "Date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketDetailsChargingSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Number")
        intAdapter.toJson(writer, value_.number)
        writer.name("Year")
        intAdapter.toJson(writer, value_.year)
        writer.name("Date")
        zonedDateTimeAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
