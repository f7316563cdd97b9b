/*
 * Converts ConnectorFromEvse to and from JSON for Moshi. fromJson walks the object once and
 * matches each key against options by index. It hands each value to one of five typed adapters,
 * which are resolved from the shared Moshi at construction. The object is built only after
 * endObject, so a missing required key is reported at the end. toJson writes the eleven keys in a
 * fixed order, and the fields stay read-only after construction.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ConnectorFromEvseJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectorFromEvse>() {
    /**
     * Key order fixes the indices that selectName returns: EvseId is 0 and RoamingPlatformId is
     * 10, matching the when branches in fromJson. Reordering one without the other would put
     * values into the wrong fields. Matching is exact, so "evseId" would count as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EvseId","ChargePointId","ConnectorId","ChargingTypeId","LocationId",
            "NumberOfPhases","OutMaxCurrent","OutMaxPower","PaymentRequired","RoamingActorId","RoamingPlatformId")

    /**
     * One Long adapter serves all five required ids. The last argument only names the property in
     * lookup errors.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "evseId")
    /**
     * The boxed Long type gives a null-accepting adapter, shared by NumberOfPhases and both
     * roaming ids.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "numberOfPhases")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "outMaxCurrent")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "outMaxPower")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "paymentRequired")

    override fun toString(): String = "GeneratedJsonAdapter(ConnectorFromEvse)"

    /**
     * Each local starts as null to mean "not seen yet". A repeated key overwrites the earlier
     * value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ConnectorFromEvse {
        var evseId: Long? = null
        var chargePointId: Long? = null
        var connectorId: Long? = null
        var chargingTypeId: Long? = null
        var locationId: Long? = null
        var numberOfPhases: Long? = null
        var outMaxCurrent: Float? = null
        var outMaxPower: Double? = null
        var paymentRequired: Boolean? = null
        var roamingActorId: Long? = null
        var roamingPlatformId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which the last branch handles.
            when (reader.selectName(options)) {
                0 -> {
                    evseId = longAdapter.fromJson(reader)
                    // A JSON null for a required key fails here, at that key, rather than later as
                    // a missing property.
                    evseId ?: throw Util.unexpectedNull("evseId", "EvseId", reader)
                }
                1 -> {
                    chargePointId = longAdapter.fromJson(reader)
                    chargePointId ?: throw Util.unexpectedNull("chargePointId", "ChargePointId", reader)
                }
                2 -> {
                    connectorId = longAdapter.fromJson(reader)
                    connectorId ?: throw Util.unexpectedNull("connectorId", "ConnectorId", reader)
                }
                3 -> {
                    chargingTypeId = longAdapter.fromJson(reader)
                    chargingTypeId ?: throw Util.unexpectedNull("chargingTypeId", "ChargingTypeId", reader)
                }
                4 -> {
                    locationId = longAdapter.fromJson(reader)
                    locationId ?: throw Util.unexpectedNull("locationId", "LocationId", reader)
                }
                // Optional keys accept a JSON null, and they stay null if the key never appears.
                5 -> numberOfPhases = nullableLongAdapter.fromJson(reader)
                6 -> outMaxCurrent = nullableFloatAdapter.fromJson(reader)
                7 -> {
                    outMaxPower = doubleAdapter.fromJson(reader)
                    outMaxPower ?: throw Util.unexpectedNull("outMaxPower", "OutMaxPower", reader)
                }
                8 -> {
                    paymentRequired = booleanAdapter.fromJson(reader)
                    paymentRequired ?: throw Util.unexpectedNull("paymentRequired", "PaymentRequired", reader)
                }
                9 -> roamingActorId = nullableLongAdapter.fromJson(reader)
                10 -> roamingPlatformId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key. For example, an extra "Status":"x" is ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local that is still null was never present, so missingProperty reports it.
        // For example, a body without OutMaxPower throws only after the whole object has been
        // consumed.
        return ConnectorFromEvse(
                evseId ?: throw Util.missingProperty("evseId", "EvseId", reader),
                chargePointId ?: throw Util.missingProperty("chargePointId", "ChargePointId", reader),
                connectorId ?: throw Util.missingProperty("connectorId", "ConnectorId", reader),
                chargingTypeId ?: throw Util.missingProperty("chargingTypeId", "ChargingTypeId", reader),
                locationId ?: throw Util.missingProperty("locationId", "LocationId", reader),
                numberOfPhases,
                outMaxCurrent,
                outMaxPower ?: throw Util.missingProperty("outMaxPower", "OutMaxPower", reader),
                paymentRequired ?: throw Util.missingProperty("paymentRequired", "PaymentRequired", reader),
                roamingActorId,
                roamingPlatformId
        )
    }

    /**
     * A null value_ throws before beginObject, so nothing is written to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: ConnectorFromEvse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the same order as options. Optional fields go through the nullable adapters,
        // so whether "NumberOfPhases": null actually appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("EvseId")
        longAdapter.toJson(writer, value_.evseId)
        writer.name("ChargePointId")
        longAdapter.toJson(writer, value_.chargePointId)
        writer.name("ConnectorId")
        longAdapter.toJson(writer, value_.connectorId)
        writer.name("ChargingTypeId")
        longAdapter.toJson(writer, value_.chargingTypeId)
        writer.name("LocationId")
        longAdapter.toJson(writer, value_.locationId)
        writer.name("NumberOfPhases")
        nullableLongAdapter.toJson(writer, value_.numberOfPhases)
        writer.name("OutMaxCurrent")
        nullableFloatAdapter.toJson(writer, value_.outMaxCurrent)
        writer.name("OutMaxPower")
        doubleAdapter.toJson(writer, value_.outMaxPower)
        writer.name("PaymentRequired")
        booleanAdapter.toJson(writer, value_.paymentRequired)
        writer.name("RoamingActorId")
        nullableLongAdapter.toJson(writer, value_.roamingActorId)
        writer.name("RoamingPlatformId")
        nullableLongAdapter.toJson(writer, value_.roamingPlatformId)
        writer.endObject()
    }
}
