/*
 * Converts a WorkingTime to and from a JSON object with the lowercase keys timeFrom, timeTo,
 * weekDay, monthFrom and monthTo, all five required. The LocalTime adapter from the Moshi instance
 * handles the times, and one Int adapter serves the three numbers. fromJson gathers values into
 * nullable locals as keys arrive, in any order, and builds WorkingTime after the object ends.
 * toJson writes the five keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.WorkingTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalTime

class LocationsDetailsScheme_WorkingTimeJsonAdapter(moshi: Moshi) : JsonAdapter<WorkingTime>() {
    /**
     * Keys are lowercase and matched exactly, so a capitalized key such as TimeFrom counts as
     * unknown, is skipped, and then shows up as a missing timeFrom.
     */
    private val options: Options = Options.of("timeFrom", "timeTo", "weekDay", "monthFrom",
            "monthTo")

    /**
     * The LocalTime adapter supplied by Moshi decides how times look in JSON; this class does no
     * parsing of its own.
     */
    private val localTimeAdapter: JsonAdapter<LocalTime> = moshi.adapter(LocalTime::class.java,
            emptySet(), "timeFrom")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "weekDay")

    override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.WorkingTime)"

    override fun fromJson(reader: JsonReader): WorkingTime {
        reader.beginObject()
        var timeFrom: LocalTime? = null
        var timeTo: LocalTime? = null
        var weekDay: Int? = null
        var monthFrom: Int? = null
        // A null here means the key has not been seen yet; a duplicate key overwrites the earlier
        // value.
        var monthTo: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails as soon as its key is read, so a valid earlier value for
                // the same key does not rescue a later null.
                0 -> timeFrom = localTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeFrom", "timeFrom", reader)
                1 -> timeTo = localTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeTo", "timeTo", reader)
                2 -> weekDay = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("weekDay", "weekDay", reader)
                3 -> monthFrom = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("monthFrom", "monthFrom", reader)
                4 -> monthTo = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("monthTo", "monthTo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked in parameter order after endObject, so when several keys are missing
        // the error names the first; for {"weekDay": 2} it reports timeFrom.
        return WorkingTime(
                timeFrom = timeFrom ?: throw Util.missingProperty("timeFrom", "timeFrom", reader),
                timeTo = timeTo ?: throw Util.missingProperty("timeTo", "timeTo", reader),
                weekDay = weekDay ?: throw Util.missingProperty("weekDay", "weekDay", reader),
                monthFrom = monthFrom ?: throw Util.missingProperty("monthFrom", "monthFrom", reader),
                monthTo = monthTo ?: throw Util.missingProperty("monthTo", "monthTo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WorkingTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeFrom")
        localTimeAdapter.toJson(writer, value_.timeFrom)
        writer.name("timeTo")
        localTimeAdapter.toJson(writer, value_.timeTo)
        writer.name("weekDay")
        intAdapter.toJson(writer, value_.weekDay)
        writer.name("monthFrom")
        intAdapter.toJson(writer, value_.monthFrom)
        writer.name("monthTo")
        intAdapter.toJson(writer, value_.monthTo)
        writer.endObject()
    }
}
