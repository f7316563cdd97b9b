/*
 * Reads and writes TicketChargingSessionScheme as a JSON object with the keys "Id" and
 * "ChargingFrom". fromJson matches each key against options and hands each value to the Long or
 * ZonedDateTime adapter taken from the Moshi instance. It builds the object only once both fields
 * have been seen. toJson writes the same two keys in a fixed order.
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
internal class TicketChargingSessionSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketChargingSessionScheme>() {
    /**
     * The key order here sets the index that selectName returns: "Id" is 0 and "ChargingFrom" is
     * 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "ChargingFrom")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "id")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "chargingFrom")

    /**
     * 49 is the exact length of "GeneratedJsonAdapter(TicketChargingSessionScheme)", which is 21 +
     * 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("TicketChargingSessionScheme").append(')') }

    override fun fromJson(reader: JsonReader): TicketChargingSessionScheme {
        var id: Long? = null
        var chargingFrom: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"Id":5,"X":1,"ChargingFrom":...}, "Id" gives 0, "X" gives -1 and is skipped
            // along with its value, and "ChargingFrom" gives 1. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                            reader)
                }
                1 -> {
                    chargingFrom = zonedDateTimeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("chargingFrom", "ChargingFrom", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key given an explicit JSON null has already failed in its branch above. A key that is
        // absent fails here instead, so both fields are required.
        return TicketChargingSessionScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                chargingFrom = chargingFrom ?: throw Util.missingProperty("chargingFrom",
                "ChargingFrom", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketChargingSessionScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("ChargingFrom")
        zonedDateTimeAdapter.toJson(writer, value_.chargingFrom)
        writer.endObject()
    }
}
