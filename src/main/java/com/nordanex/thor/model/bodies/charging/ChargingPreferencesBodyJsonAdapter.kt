/*
 * Converts a ChargingPreferencesBody to and from a JSON object whose keys are ChargingSessionId,
 * UserVehicleId and DepartureTime. The constructor gets one delegate adapter per property type
 * from the given Moshi instance, and both directions route every field through these delegates.
 * fromJson collects the fields into nullable locals, in whatever order they arrive, and builds the
 * body only after the object is closed. toJson writes the three keys in a fixed order.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class ChargingPreferencesBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingPreferencesBody>() {
    /**
     * selectName returns the position of a matched key in this list, so its order must match the
     * when branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("ChargingSessionId", "UserVehicleId", "DepartureTime")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "currentSessionId")

    /**
     * This delegate is requested with the boxed Long type, so a JSON null is accepted here and
     * becomes a null vehicleId, while longAdapter's result is checked for null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "vehicleId")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "expectedDepartureTime")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ChargingPreferencesBody").append(')')
    }

    /**
     * A key that appears twice keeps its last value, and a missing UserVehicleId leaves vehicleId
     * null. Example: {"ChargingSessionId":5,"DepartureTime":…} gives currentSessionId 5 and
     * vehicleId null.
     */
    override fun fromJson(reader: JsonReader): ChargingPreferencesBody {
        var chargingSessionId: Long? = null
        var userVehicleId: Long? = null
        var departureTime: ZonedDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chargingSessionId = longAdapter.fromJson(reader)
                    if (chargingSessionId == null) {
                        throw Util.unexpectedNull("currentSessionId", "ChargingSessionId", reader)
                    }
                }
                1 -> userVehicleId = nullableLongAdapter.fromJson(reader)
                2 -> {
                    departureTime = zonedDateTimeAdapter.fromJson(reader)
                    if (departureTime == null) {
                        throw Util.unexpectedNull("expectedDepartureTime", "DepartureTime", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext call would
                    // land inside the unknown value.
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means a missing-property error below is thrown with the reader
        // already past this object.
        reader.endObject()
        // Leaving out ChargingSessionId or DepartureTime throws here, while an explicit null for
        // them has already thrown inside the loop.
        return ChargingPreferencesBody(
                currentSessionId = chargingSessionId ?: throw
                    Util.missingProperty("currentSessionId", "ChargingSessionId", reader),
                vehicleId = userVehicleId,
                expectedDepartureTime = departureTime ?: throw
                Util.missingProperty("expectedDepartureTime", "DepartureTime", reader)
        )
    }

    /**
     * A null body is rejected, so callers that may pass null need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingPreferencesBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ChargingSessionId")
        longAdapter.toJson(writer, value_.currentSessionId)
        writer.name("UserVehicleId")
        nullableLongAdapter.toJson(writer, value_.vehicleId)
        writer.name("DepartureTime")
        zonedDateTimeAdapter.toJson(writer, value_.expectedDepartureTime)
        writer.endObject()
    }
}
