/*
 * Converts a WorkingTimeScheme to and from a JSON object with the capitalized keys Id, TimeFrom,
 * TimeTo, WeekDay, MonthFrom and MonthTo, all six required. Unlike the WorkingTime adapter, this
 * one keeps times as plain strings, so it does no time parsing or format checking. fromJson
 * collects values as keys arrive and fails on explicit nulls or missing keys. It builds the result
 * only after the object closes, and toJson writes all six keys in the order of options.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.WorkingTimeScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_WorkingTimeSchemeJsonAdapter(moshi: Moshi) :
        JsonAdapter<WorkingTimeScheme>() {
    /**
     * The position of each name is its case number in fromJson; reordering the names without
     * renumbering the cases would send values into the wrong properties.
     */
    private val options: Options = Options.of("Id", "TimeFrom", "TimeTo", "WeekDay", "MonthFrom",
            "MonthTo")

    /**
     * One Int adapter serves Id, WeekDay, MonthFrom and MonthTo, and one String adapter serves
     * both times.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "timeFrom")

    override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.WorkingTimeScheme)"

    override fun fromJson(reader: JsonReader): WorkingTimeScheme {
        reader.beginObject()
        var id: Int? = null
        var timeFrom: String? = null
        var timeTo: String? = null
        var weekDay: Int? = null
        var monthFrom: Int? = null
        var monthTo: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key repeated in the input overwrites the earlier value, so {"Id":1,"Id":2}
                // ends with id 2.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> timeFrom = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeFrom", "TimeFrom", reader)
                2 -> timeTo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeTo", "TimeTo", reader)
                3 -> weekDay = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("weekDay", "WeekDay", reader)
                4 -> monthFrom = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("monthFrom", "MonthFrom", reader)
                5 -> monthTo = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("monthTo", "MonthTo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Because unknown keys are skipped, extra fields in the input pass without
                    // error and are lost on the next toJson.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each value is checked in parameter order, so an object lacking both Id and TimeTo
        // reports Id as missing.
        return WorkingTimeScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                timeFrom = timeFrom ?: throw Util.missingProperty("timeFrom", "TimeFrom", reader),
                timeTo = timeTo ?: throw Util.missingProperty("timeTo", "TimeTo", reader),
                weekDay = weekDay ?: throw Util.missingProperty("weekDay", "WeekDay", reader),
                monthFrom = monthFrom
                        ?: throw Util.missingProperty("monthFrom", "MonthFrom", reader),
                monthTo = monthTo ?: throw Util.missingProperty("monthTo", "MonthTo", reader)
        )
    }

    /**
     * A null input throws before anything is written; to emit JSON null instead, the adapter must
     * be wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: WorkingTimeScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("TimeFrom")
        stringAdapter.toJson(writer, value_.timeFrom)
        writer.name("TimeTo")
        stringAdapter.toJson(writer, value_.timeTo)
        writer.name("WeekDay")
        intAdapter.toJson(writer, value_.weekDay)
        writer.name("MonthFrom")
        intAdapter.toJson(writer, value_.monthFrom)
        writer.name("MonthTo")
        intAdapter.toJson(writer, value_.monthTo)
        writer.endObject()
    }
}
