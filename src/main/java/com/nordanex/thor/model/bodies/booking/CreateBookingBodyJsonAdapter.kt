/*
 * Converts CreateBookingBody to and from a JSON object with the keys EvseCode, PlannedFrom and
 * PlannedTo. Both directions use adapters that the constructor looks up once from the Moshi
 * instance: one for strings and one for ZonedDateTime, which serves both time fields. Reading
 * accepts the keys in any order, skips unknown keys and fails when a field is null or absent.
 * Writing emits all three keys in a fixed order.
 */
package com.nordanex.thor.model.bodies.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class CreateBookingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateBookingBody>() {
    /**
     * Indexes in this list match the when branches in fromJson: 0 is EvseCode, 1 is PlannedFrom
     * and 2 is PlannedTo. Reordering the list without changing the branches would assign values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EvseCode", "PlannedFrom",
            "PlannedTo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "evseCode")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "plannedFrom")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CreateBookingBody").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateBookingBody? {
        // Each field starts as null, so a value still null after the loop means its key never
        // appeared; if a key appears twice, the last value is kept.
        var evseCode: String? = null
        var plannedFrom: ZonedDateTime? = null
        var plannedTo: ZonedDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; for example,
            // {"Note":1} takes the -1 branch and its value is skipped, even if it is a nested
            // object.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here. A missing key is a separate case and is
                // only detected after the object is closed.
                0 -> evseCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("evseCode",
                                "EvseCode", reader)
                1 -> plannedFrom = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plannedFrom",
                                "PlannedFrom", reader)
                2 -> plannedTo = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plannedTo",
                                "PlannedTo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that is still null throws missingProperty, checked in argument order;
        // for example, {"EvseCode":"A"} fails on plannedFrom.
        return CreateBookingBody(evseCode
                ?: throw Util.missingProperty("evseCode", "EvseCode", reader),
                plannedFrom
                        ?: throw Util.missingProperty("plannedFrom", "PlannedFrom", reader),
                plannedTo
                        ?: throw Util.missingProperty("plannedTo", "PlannedTo", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CreateBookingBody?) {
        // Null values are refused here; a caller that needs to write null must wrap this adapter
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EvseCode")
        stringAdapter.toJson(writer, value_.evseCode)
        writer.name("PlannedFrom")
        zonedDateTimeAdapter.toJson(writer, value_.plannedFrom)
        writer.name("PlannedTo")
        zonedDateTimeAdapter.toJson(writer, value_.plannedTo)
        writer.endObject()
    }
}
