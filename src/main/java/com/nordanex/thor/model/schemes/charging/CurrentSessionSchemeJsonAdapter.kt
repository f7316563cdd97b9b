/*
 * Converts between a CurrentSessionScheme and a JSON object with twelve capitalised keys, handing
 * each property to a per-type adapter fetched from Moshi once in the constructor. Reading collects
 * values into local variables while keys arrive in any order. It checks the six required
 * properties (location, chargePoint, evse, connector, noCommunication, measurements) only after
 * the whole object has been consumed. Writing names all twelve keys in a fixed order. Every field
 * is an immutable val set at construction, so one instance can serve many reads and writes.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class CurrentSessionSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentSessionScheme>() {
    /**
     * Index order here must match the branch numbers in fromJson: selectName returns 0 for
     * "Location" through 11 for "RoamingActor". Reordering or inserting a name without renumbering
     * the branches would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Location", "ChargePoint",
            "Evse", "Connector", "NoCommunication", "LastCommunicationTime", "LastStatusChangeTime",
            "LastRemoteCommandTime", "Measurements", "ChargingSession", "PlannedDepartureTime",
            "RoamingActor")

    private val currentChargingLocationSchemeAdapter:
            JsonAdapter<CurrentChargingLocationScheme> =
            moshi.adapter<CurrentChargingLocationScheme>(CurrentChargingLocationScheme::class.java,
            emptySet(), "location")

    private val currentSessionChargePointSchemeAdapter:
            JsonAdapter<CurrentSessionChargePointScheme> =
            moshi.adapter<CurrentSessionChargePointScheme>(CurrentSessionChargePointScheme::class.java,
            emptySet(), "chargePoint")

    private val currentChargingEvseSchemeAdapter: JsonAdapter<CurrentChargingEvseScheme> =
            moshi.adapter<CurrentChargingEvseScheme>(CurrentChargingEvseScheme::class.java,
            emptySet(), "evse")

    private val currentChargingConnectorSchemeAdapter:
            JsonAdapter<CurrentChargingConnectorScheme> =
            moshi.adapter<CurrentChargingConnectorScheme>(CurrentChargingConnectorScheme::class.java,
            emptySet(), "connector")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "noCommunication")

    /**
     * One adapter serves all four timestamp properties. The third argument only names a property
     * in errors raised while looking up the adapter, so it says lastCommunicationTime even when
     * the value belongs to one of the other three.
     */
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
            moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(),
            "lastCommunicationTime")

    private val currentChargingMeasurementsSchemeAdapter:
            JsonAdapter<CurrentChargingMeasurementsScheme> =
            moshi.adapter<CurrentChargingMeasurementsScheme>(CurrentChargingMeasurementsScheme::class.java,
            emptySet(), "measurements")

    private val nullableCurrentChargingSessionSchemeAdapter:
            JsonAdapter<CurrentChargingSessionScheme?> =
            moshi.adapter<CurrentChargingSessionScheme?>(CurrentChargingSessionScheme::class.java,
            emptySet(), "chargingSession")

    private val nullableRoamingActorSchemeAdapter: JsonAdapter<RoamingActorScheme?> =
            moshi.adapter<RoamingActorScheme?>(RoamingActorScheme::class.java, emptySet(),
            "roamingActor")

    override fun toString(): String = "GeneratedJsonAdapter(CurrentSessionScheme)"

    /**
     * Keys may arrive in any order and may repeat, and a repeated key overwrites the earlier
     * value, so for {"Evse":a,"Evse":b} the result holds b. The method throws if a required key
     * holds a value its adapter reads as null, or if a required key never appears.
     */
    override fun fromJson(reader: JsonReader): CurrentSessionScheme {
        reader.beginObject()
        // Every local starts null so that a missing key can be detected after the loop; the
        // optional ones simply stay null when their key is absent.
        var location: CurrentChargingLocationScheme? = null
        var chargePoint: CurrentSessionChargePointScheme? = null
        var evse: CurrentChargingEvseScheme? = null
        var connector: CurrentChargingConnectorScheme? = null
        var noCommunication: Boolean? = null
        var lastCommunicationTime: ZonedDateTime? = null
        var lastStatusChangeTime: ZonedDateTime? = null
        var lastRemoteCommandTime: ZonedDateTime? = null
        var measurements: CurrentChargingMeasurementsScheme? = null
        var chargingSession: CurrentChargingSessionScheme? = null
        var plannedDepartureTime: ZonedDateTime? = null
        var roamingActor: RoamingActorScheme? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    location = currentChargingLocationSchemeAdapter.fromJson(reader)
                    // A required key whose value reads as null fails here at once, before the rest
                    // of the object is read, whereas a missing key fails only after endObject.
                    if (location == null) {
                        throw Util.unexpectedNull("location", "Location", reader)
                    }
                }

                1 -> {
                    chargePoint = currentSessionChargePointSchemeAdapter.fromJson(reader)
                    if (chargePoint == null) {
                        throw Util.unexpectedNull("chargePoint", "ChargePoint", reader)
                    }
                }

                2 -> {
                    evse = currentChargingEvseSchemeAdapter.fromJson(reader)
                    if (evse == null) {
                        throw Util.unexpectedNull("evse", "Evse", reader)
                    }
                }

                3 -> {
                    connector = currentChargingConnectorSchemeAdapter.fromJson(reader)
                    if (connector == null) {
                        throw Util.unexpectedNull("connector", "Connector", reader)
                    }
                }

                4 -> {
                    noCommunication = booleanAdapter.fromJson(reader)
                    if (noCommunication == null) {
                        throw Util.unexpectedNull("noCommunication", "NoCommunication", reader)
                    }
                }

                // Optional timestamps accept null or absence, and for a repeated key a later null
                // overwrites an earlier value.
                5 -> lastCommunicationTime = nullableZonedDateTimeAdapter.fromJson(reader)
                6 -> lastStatusChangeTime = nullableZonedDateTimeAdapter.fromJson(reader)
                7 -> lastRemoteCommandTime = nullableZonedDateTimeAdapter.fromJson(reader)
                8 -> {
                    measurements = currentChargingMeasurementsSchemeAdapter.fromJson(reader)
                    if (measurements == null) {
                        throw Util.unexpectedNull("measurements", "Measurements", reader)
                    }
                }

                9 -> chargingSession = nullableCurrentChargingSessionSchemeAdapter.fromJson(reader)
                10 -> plannedDepartureTime = nullableZonedDateTimeAdapter.fromJson(reader)
                11 -> roamingActor = nullableRoamingActorSchemeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it cannot match, so the name must be
                    // skipped before its value; this lets unknown keys pass without error.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required checks, so an error for a missing key is raised only
        // once the closing brace has been read.
        reader.endObject()
        // The checks run in this fixed order and stop at the first failure, so an object lacking
        // both "Evse" and "Measurements" reports only evse.
        if (location == null) {
            throw Util.missingProperty("location", "Location", reader)
        }
        if (chargePoint == null) {
            throw Util.missingProperty("chargePoint", "ChargePoint", reader)
        }
        if (evse == null) {
            throw Util.missingProperty("evse", "Evse", reader)
        }
        if (connector == null) {
            throw Util.missingProperty("connector", "Connector", reader)
        }
        if (noCommunication == null) {
            throw Util.missingProperty("noCommunication", "NoCommunication", reader)
        }
        if (measurements == null) {
            throw Util.missingProperty("measurements", "Measurements", reader)
        }
        // By this point each required local is non-null, so smart casts let them pass as non-null
        // arguments. The arguments are positional and must follow CurrentSessionScheme's
        // constructor order.
        return CurrentSessionScheme(location, chargePoint, evse, connector, noCommunication,
                lastCommunicationTime, lastStatusChangeTime, lastRemoteCommandTime, measurements,
                chargingSession, plannedDepartureTime, roamingActor)
    }

    /**
     * Names every key, optional ones included, in the same order as options. Whether a key whose
     * value is null appears in the output depends on the nullable adapter and the writer's null
     * handling.
     */
    override fun toJson(writer: JsonWriter, value_: CurrentSessionScheme?) {
        // A null top-level value is rejected rather than written, so callers that may pass null
        // need a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Location")
        currentChargingLocationSchemeAdapter.toJson(writer, value_.location)
        writer.name("ChargePoint")
        currentSessionChargePointSchemeAdapter.toJson(writer, value_.chargePoint)
        writer.name("Evse")
        currentChargingEvseSchemeAdapter.toJson(writer, value_.evse)
        writer.name("Connector")
        currentChargingConnectorSchemeAdapter.toJson(writer, value_.connector)
        writer.name("NoCommunication")
        booleanAdapter.toJson(writer, value_.noCommunication)
        writer.name("LastCommunicationTime")
        nullableZonedDateTimeAdapter.toJson(writer, value_.lastCommunicationTime)
        writer.name("LastStatusChangeTime")
        nullableZonedDateTimeAdapter.toJson(writer, value_.lastStatusChangeTime)
        writer.name("LastRemoteCommandTime")
        nullableZonedDateTimeAdapter.toJson(writer, value_.lastRemoteCommandTime)
        writer.name("Measurements")
        currentChargingMeasurementsSchemeAdapter.toJson(writer, value_.measurements)
        writer.name("ChargingSession")
        nullableCurrentChargingSessionSchemeAdapter.toJson(writer, value_.chargingSession)
        writer.name("PlannedDepartureTime")
        nullableZonedDateTimeAdapter.toJson(writer, value_.plannedDepartureTime)
        writer.name("RoamingActor")
        nullableRoamingActorSchemeAdapter.toJson(writer, value_.roamingActor)
        writer.endObject()
    }
}
