/*
 * Converts UpdateBookingBody to and from a JSON object with the keys Id, Connector, PlannedFrom
 * and PlannedTo. The constructor looks up one adapter per value type from Moshi: primitive long,
 * IdWrappingObject and ZonedDateTime, the last serving both time fields. fromJson and toJson both
 * reuse these adapters. Reading collects fields into nullable locals in any key order, skips
 * unknown keys, and rejects null or missing values before building the object. Writing emits the
 * four keys in a fixed order.
 */
package com.nordanex.thor.model.bodies.booking

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class UpdateBookingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBookingBody>() {
    /**
     * Positions 0 to 3 in this list are the branch numbers in fromJson, so the list order and the
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Connector",
            "PlannedFrom", "PlannedTo")

    /**
     * The primitive long class is requested, matching the non-null id property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * The nested Connector object is read and written entirely by the adapter Moshi supplies for
     * IdWrappingObject.
     */
    private val idWrappingObjectAdapter: JsonAdapter<IdWrappingObject> =
            moshi.adapter(IdWrappingObject::class.java, emptySet(), "connector")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "plannedFrom")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UpdateBookingBody").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateBookingBody? {
        // Null marks a key not yet seen. A duplicate key overwrites the earlier value, so
        // {"Id":1,"Id":2} yields an id of 2.
        var id: Long? = null
        var connector: IdWrappingObject? = null
        var plannedFrom: ZonedDateTime? = null
        var plannedTo: ZonedDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in options gives -1 and is skipped together with its value, so extra
            // fields do not break parsing.
            when (reader.selectName(options)) {
                // A JSON null for any field throws unexpectedNull at once, naming both the
                // property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> connector = idWrappingObjectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("connector", "Connector", reader)
                2 -> plannedFrom = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plannedFrom",
                                "PlannedFrom", reader)
                3 -> plannedTo = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plannedTo", "PlannedTo",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected here, after endObject. The first field that is still
        // null, in argument order, throws missingProperty; for example, an object with Id but no
        // Connector fails on connector even if the dates are also absent.
        return UpdateBookingBody(
                id ?: throw Util.missingProperty("id", "Id", reader),
                connector
                        ?: throw Util.missingProperty("connector", "Connector", reader),
                plannedFrom
                        ?: throw Util.missingProperty("plannedFrom", "PlannedFrom", reader),
                plannedTo
                        ?: throw Util.missingProperty("plannedTo", "PlannedTo", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBookingBody?) {
        // Writing null is refused; the caller must wrap this adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Connector")
        idWrappingObjectAdapter.toJson(writer, value_.connector)
        writer.name("PlannedFrom")
        zonedDateTimeAdapter.toJson(writer, value_.plannedFrom)
        writer.name("PlannedTo")
        zonedDateTimeAdapter.toJson(writer, value_.plannedTo)
        writer.endObject()
    }
}
