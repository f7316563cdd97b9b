/*
 * Reads and writes ChargingCommandBody as a JSON object with Moshi. fromJson matches each key
 * against options and decodes it with a per-type adapter. It also clears one bit of mask0 for each
 * defaulted property it sees, and the final mask picks either the plain constructor or a reflected
 * default-filling constructor cached in constructorRef. toJson writes all nine keys in a fixed
 * order.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ChargingCommandBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingCommandBody>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EvseCode",
        "PreauthorizationId", "CouponId", "ChargePointId", "ConnectorId", "EnableLimits",
        "EnergyLimits", "TimeLimits", "SocLimits")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "evse")

    /**
     * This single nullable Long adapter serves all four id fields, for both reading and writing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "preAuthorizationId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enableLimits")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "Energy")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "Duration")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "socLimits")

    /**
     * Looked up lazily on the first decode that lacks a defaulted key, then reused; volatile so a
     * constructor stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ChargingCommandBody>? = null

    /**
     * 41 is the exact length of the resulting text and is used as the builder's capacity.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChargingCommandBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargingCommandBody {
        var evse: String? = null
        var preauthorizationId: Long? = null
        var couponId: Long? = null
        var chargePointId: Long? = null
        var connectorId: Long? = null
        var enableLimits: Boolean? = null
        var energyLimits: Int? = null
        var timeLimits: Float? = null
        // Starts as false rather than null, matching the property default, so the !! below holds
        // when SocLimits is absent; case 8 rejects an explicit null.
        var socLimits: Boolean? = false

        // Every bit starts set, and bit n is cleared when the defaulted parameter at position n is
        // read. Bit 0 belongs to evse, which has no default, so it is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for EvseCode fails here, while a missing key fails later with
                    // missingProperty.
                    evse = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evse",
                        "EvseCode", reader)
                }
                1 -> {
                    preauthorizationId = nullableLongAdapter.fromJson(reader)
                    // 1.shl(1).inv() has every bit set except bit 1, so only this property's bit
                    // is cleared; if the key repeats, the later value wins.
                    mask0 = mask0 and 1.shl(1).inv()
                }
                2 -> {
                    couponId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(2).inv()
                }
                3 -> {
                    chargePointId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(3).inv()
                }
                4 -> {
                    connectorId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(4).inv()
                }
                5 -> {
                    enableLimits = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(5).inv()
                }
                6 -> {
                    energyLimits = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(6).inv()
                }
                7 -> {
                    timeLimits = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(7).inv()
                }
                8 -> {
                    socLimits = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "socLimits", "SocLimits", reader)
                    mask0 = mask0 and 1.shl(8).inv()
                }
            }
        }
        reader.endObject()
        // All optional properties present: call the constructor directly.
        return if (mask0 == 0xfffffe01.toInt()) {
            // 0xfffffe01 has bits 1 through 8 clear and all others set, so this branch runs only
            // when all eight defaulted keys appeared.
            ChargingCommandBody(
                evse = evse ?: throw Util.missingProperty("evse", "EvseCode", reader),
                preAuthorizationId = preauthorizationId,
                couponId = couponId,
                chargePointId = chargePointId,
                clientId = connectorId,
                enableLimits = enableLimits,
                Energy = energyLimits,
                Duration = timeLimits,
                socLimits = socLimits!!
            )
        } else {
            // Kotlin's synthetic default constructor takes the normal parameters plus an Int mask
            // and a marker, and a set bit makes it use that property's default. With only EvseCode
            // and CouponId present, mask0 is 0xfffffffb, so all other defaulted properties take
            // their defaults.
            val localConstructorRef = this.constructorRef ?:
            ChargingCommandBody::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                Float::class.javaObjectType, Boolean::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and a missing EvseCode still throws
            // before the call.
            localConstructorRef.newInstance(
                evse ?: throw Util.missingProperty("evse", "EvseCode", reader),
                preauthorizationId,
                couponId,
                chargePointId,
                connectorId,
                enableLimits,
                energyLimits,
                timeLimits,
                socLimits,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null. For null fields, Moshi's writer emits null
     * or drops the name depending on its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingCommandBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("EvseCode")
        stringAdapter.toJson(writer, value_.evse)
        writer.name("PreauthorizationId")
        nullableLongAdapter.toJson(writer, value_.preAuthorizationId)
        writer.name("CouponId")
        nullableLongAdapter.toJson(writer, value_.couponId)
        writer.name("ChargePointId")
        nullableLongAdapter.toJson(writer, value_.chargePointId)
        writer.name("ConnectorId")
        nullableLongAdapter.toJson(writer, value_.clientId)
        writer.name("EnableLimits")
        nullableBooleanAdapter.toJson(writer, value_.enableLimits)
        writer.name("EnergyLimits")
        nullableIntAdapter.toJson(writer, value_.Energy)
        writer.name("TimeLimits")
        nullableFloatAdapter.toJson(writer, value_.Duration)
        writer.name("SocLimits")
        booleanAdapter.toJson(writer, value_.socLimits)
        writer.endObject()
    }
}
