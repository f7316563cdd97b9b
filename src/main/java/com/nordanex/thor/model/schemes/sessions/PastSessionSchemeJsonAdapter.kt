/*
 * Converts PastSessionScheme objects to and from JSON objects whose keys are capitalised names
 * such as "Id" and "TotalCosts". The constructor asks Moshi for one delegate adapter per value
 * type, and both fromJson and toJson pass each field through these adapters. fromJson collects the
 * fields into local nullable variables and checks the required ones. It then builds the object
 * through the primary constructor, or, when the CurrencyCode key was absent, through the Kotlin
 * default-argument constructor, which is looked up by reflection once and cached in
 * constructorRef. toJson writes all sixteen keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.schemes.charging.ChargingType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class PastSessionSchemeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PastSessionScheme>() {

    /**
     * The index of each name here is the value selectName returns, so the when branches in
     * fromJson depend on this exact order. Inserting a key in the middle would shift every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "Id",
            "Number",
            "Year",
            "ConnectedFrom",
            "ConnectedTo",
            "ChargingFrom",
            "ChargingTo",
            "ActiveEnergyConsumption",
            "Location",
            "ChargePoint",
            "ChargingType",
            "Evse",
            "TotalCosts",
            "CurrencyCode",
            "RoamingEvseCode",
            "UsedCoupon")

    /**
     * One adapter is shared by id, number and year. Moshi uses the string argument only to
     * describe the field in error messages, which is why it reads "id" even though the adapter
     * also decodes Year.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    /**
     * One adapter serves all four timestamps: connectedFrom, connectedTo, chargingFrom and
     * chargingTo.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            emptySet(), "connectedFrom")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "activeEnergyConsumption")

    private val nullablePastSessionLocationSchemeAdapter: JsonAdapter<PastSessionLocationScheme?> = moshi.adapter(PastSessionLocationScheme::class.java,
            emptySet(), "location")

    private val nullableChargePointAdapter: JsonAdapter<PastSessionScheme.ChargePoint?> = moshi.adapter(PastSessionScheme.ChargePoint::class.java,
            emptySet(), "chargePoint")

    private val nullableChargingTypeAdapter: JsonAdapter<ChargingType?> = moshi.adapter(ChargingType::class.java,
            emptySet(), "chargingType")

    private val nullableEvseAdapter: JsonAdapter<PastSessionScheme.Evse?> = moshi.adapter(PastSessionScheme.Evse::class.java,
            emptySet(), "evse")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null can be returned. Double::class.java
     * in doubleAdapter is the primitive type instead.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "totalCost")

    /**
     * This is a non-null String adapter, so a JSON null for CurrencyCode is rejected in fromJson,
     * even though the key may be left out entirely.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currencyCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "roamingEvseCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "usedCoupon")

    @Volatile
    private var constructorRef: Constructor<PastSessionScheme>? = null

    /**
     * The capacity 39 is the exact length of "GeneratedJsonAdapter(PastSessionScheme)", which is
     * 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("PastSessionScheme")
        append(')')
    }

    /**
     * Every field starts as null, so after the loop a missing key can be told apart from a present
     * one. A repeated key overwrites the earlier value. A JSON null for a required field fails at
     * once with unexpectedNull, while an absent required field fails after the loop with
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): PastSessionScheme {
        var id: Long? = null
        var number: Long? = null
        var year: Long? = null
        var connectedFrom: ZonedDateTime? = null
        var connectedTo: ZonedDateTime? = null
        var chargingFrom: ZonedDateTime? = null
        var chargingTo: ZonedDateTime? = null
        var activeEnergyConsumption: Double? = null
        var location: PastSessionLocationScheme? = null
        var chargePoint: PastSessionScheme.ChargePoint? = null
        var chargingType: ChargingType? = null
        var evse: PastSessionScheme.Evse? = null
        var totalCost: Double? = null
        var currencyCode: String? = null
        var roamingEvseCode: String? = null
        var usedCoupon: Boolean? = null
        // Bit 13 is cleared once the defaulted currencyCode has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a name matched in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                        reader)
                1 -> number = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "Number",
                        reader)
                2 -> year = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "Year",
                        reader)
                3 -> connectedFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectedFrom",
                        "ConnectedFrom", reader)
                4 -> connectedTo = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectedTo",
                        "ConnectedTo", reader)
                5 -> chargingFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargingFrom",
                        "ChargingFrom", reader)
                6 -> chargingTo = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargingTo",
                        "ChargingTo", reader)
                7 -> activeEnergyConsumption = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeEnergyConsumption",
                        "ActiveEnergyConsumption", reader)
                // These five nullable fields accept a JSON null, and they stay null when their key
                // is missing.
                8 -> location = nullablePastSessionLocationSchemeAdapter.fromJson(reader)
                9 -> chargePoint = nullableChargePointAdapter.fromJson(reader)
                10 -> chargingType = nullableChargingTypeAdapter.fromJson(reader)
                11 -> evse = nullableEvseAdapter.fromJson(reader)
                // The value is read from the "TotalCosts" key.
                12 -> totalCost = nullableDoubleAdapter.fromJson(reader)
                13 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                            "CurrencyCode", reader)
                    // 0xffffdfff has every bit set except bit 13 (0x2000). Bit 13 matches
                    // currencyCode's position as constructor parameter 13, counting id as 0.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> roamingEvseCode = nullableStringAdapter.fromJson(reader)
                15 -> usedCoupon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usedCoupon",
                        "UsedCoupon", reader)
                -1 -> {
                    // Unknown keys are dropped. skipName consumes the name, and skipValue consumes
                    // the whole value, including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before the result is built, so that the reader is left positioned
        // after this object.
        reader.endObject()
        // Example: when CurrencyCode is present, mask0 goes from -1 (0xffffffff) to 0xffffdfff and
        // this test passes. When it is absent, mask0 stays -1 and the reflective path runs. Bit 13
        // is cleared only after a non-null read, so the cast of currencyCode to String below
        // cannot fail.
        if (mask0 == 0xffffdfff.toInt()) {
            // Every defaulted parameter was present, so the constructor is called directly
            return PastSessionScheme(id ?: throw Util.missingProperty("id", "Id", reader),
                    number ?: throw Util.missingProperty("number", "Number", reader),
                    year ?: throw Util.missingProperty("year", "Year", reader),
                    connectedFrom ?: throw Util.missingProperty("connectedFrom", "ConnectedFrom", reader),
                    connectedTo ?: throw Util.missingProperty("connectedTo", "ConnectedTo", reader),
                    chargingFrom ?: throw Util.missingProperty("chargingFrom", "ChargingFrom", reader),
                    chargingTo ?: throw Util.missingProperty("chargingTo", "ChargingTo", reader),
                    activeEnergyConsumption ?: throw Util.missingProperty("activeEnergyConsumption",
                            "ActiveEnergyConsumption", reader), location, chargePoint, chargingType,
                    evse, totalCost, currencyCode as String, roamingEvseCode, usedCoupon ?: throw Util.missingProperty("usedCoupon",
                    "UsedCoupon", reader))
        }
        // Otherwise the synthetic constructor fills in the missing defaults
        val localConstructor: Constructor<PastSessionScheme> = this.constructorRef
                ?: PastSessionScheme::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        ZonedDateTime::class.java, ZonedDateTime::class.java, ZonedDateTime::class.java,
                        ZonedDateTime::class.java, Double::class.javaPrimitiveType,
                        PastSessionLocationScheme::class.java, PastSessionScheme.ChargePoint::class.java,
                        ChargingType::class.java, PastSessionScheme.Evse::class.java,
                        Double::class.javaObjectType, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The synthetic constructor takes the sixteen arguments, then the mask, then a null marker
        // argument. A set bit in the mask tells it to ignore the value passed for that parameter
        // and use the parameter's default instead; here that is bit 13, with a null currencyCode.
        // Exceptions thrown inside the constructor arrive wrapped in InvocationTargetException.
        return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "Id", reader),
                number ?: throw Util.missingProperty("number", "Number", reader),
                year ?: throw Util.missingProperty("year", "Year", reader),
                connectedFrom ?: throw Util.missingProperty("connectedFrom", "ConnectedFrom", reader),
                connectedTo ?: throw Util.missingProperty("connectedTo", "ConnectedTo", reader),
                chargingFrom ?: throw Util.missingProperty("chargingFrom", "ChargingFrom", reader),
                chargingTo ?: throw Util.missingProperty("chargingTo", "ChargingTo", reader),
                activeEnergyConsumption ?: throw Util.missingProperty("activeEnergyConsumption",
                        "ActiveEnergyConsumption", reader), location, chargePoint, chargingType,
                evse, totalCost, currencyCode, roamingEvseCode, usedCoupon ?: throw Util.missingProperty("usedCoupon",
                "UsedCoupon", reader), mask0, null)
    }

    /**
     * A null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PastSessionScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included, in the same order as options. Whether a
        // null value actually appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Number")
        longAdapter.toJson(writer, value_.number)
        writer.name("Year")
        longAdapter.toJson(writer, value_.year)
        writer.name("ConnectedFrom")
        zonedDateTimeAdapter.toJson(writer, value_.connectedFrom)
        writer.name("ConnectedTo")
        zonedDateTimeAdapter.toJson(writer, value_.connectedTo)
        writer.name("ChargingFrom")
        zonedDateTimeAdapter.toJson(writer, value_.chargingFrom)
        writer.name("ChargingTo")
        zonedDateTimeAdapter.toJson(writer, value_.chargingTo)
        writer.name("ActiveEnergyConsumption")
        doubleAdapter.toJson(writer, value_.activeEnergyConsumption)
        writer.name("Location")
        nullablePastSessionLocationSchemeAdapter.toJson(writer, value_.location)
        writer.name("ChargePoint")
        nullableChargePointAdapter.toJson(writer, value_.chargePoint)
        writer.name("ChargingType")
        nullableChargingTypeAdapter.toJson(writer, value_.chargingType)
        writer.name("Evse")
        nullableEvseAdapter.toJson(writer, value_.evse)
        writer.name("TotalCosts")
        // The property totalCost goes out under the plural key "TotalCosts", the same key fromJson
        // reads it from.
        nullableDoubleAdapter.toJson(writer, value_.totalCost)
        writer.name("CurrencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("RoamingEvseCode")
        nullableStringAdapter.toJson(writer, value_.roamingEvseCode)
        writer.name("UsedCoupon")
        booleanAdapter.toJson(writer, value_.usedCoupon)
        writer.endObject()
    }
}
