/*
 * Converts VehicleDetails to and from a JSON object with capitalized keys such as Id and
 * ACconnectorType. The constructor asks Moshi for one delegate adapter per value type, and
 * fromJson and toJson send every field through these shared delegates. Reading matches each key
 * against a fixed name table and keeps the latest value for each field in a local variable. It
 * builds the object only after the closing brace, so required keys may arrive in any order.
 * Writing emits a name for each of the seventeen properties in one fixed order.
 */
package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Он умеет и читать объект, и писать его.
 * Требует обязательных ключей в JSON объекте, на основании которых собирается объект.
 */
class VehicleDetailsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VehicleDetails>() {

    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches in fromJson depend on this exact order, and inserting a key shifts every later
     * index. Names match exactly, so a lowercase "id" falls to the unknown-name branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "Id", "Title", "VehicleBrand", "VehicleModel", "YearFrom", "MaximumRange",
            "BatteryCapacity", "ACconnectorType", "MinChargingCurrentAC", "MaxChargingCurrentAC",
            "NumberOfPhases", "StandardsCompatibility", "DCconnectorType", "MinChargingPowerDC",
            "MaxChargingPowerDC", "VoltageDCCharging", "YearTo")

    /**
     * Primitive-type delegates such as this one serve required fields, while the javaObjectType
     * delegates further down serve the nullable ones.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val shortVehicleBrandAdapter: JsonAdapter<ShortVehicleBrand> = moshi.adapter(ShortVehicleBrand::class.java,
            emptySet(), "vehicleBrand")

    private val vehicleModelAdapter: JsonAdapter<VehicleModel> = moshi.adapter(VehicleModel::class.java,
            emptySet(), "vehicleModel")

    /**
     * Shared by YearFrom, MaximumRange and NumberOfPhases, which are all required.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "yearFrom")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "batteryCapacity")

    /**
     * Shared by ACconnectorType and DCconnectorType; both results are stored without a null check,
     * so either connector may be absent.
     */
    private val nullableIdWrappingObjectAdapter: JsonAdapter<IdWrappingObject?> =
            moshi.adapter(IdWrappingObject::class.java, emptySet(), "acConnectorType")

    /**
     * javaObjectType selects the boxed java.lang.Float to match the nullable Float? type; this one
     * delegate handles all five optional charging figures.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
            "minChargingCurrentAC")

    private val standardsCompatibilityAdapter: JsonAdapter<StandardsCompatibility> =
            moshi.adapter(StandardsCompatibility::class.java, emptySet(), "standardsCompatibility")

    /**
     * Boxed Int for the optional YearTo, unlike the primitive intAdapter used for YearFrom.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "yearTo")

    /**
     * Capacity 36 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 14 of
     * "VehicleDetails" and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(36)
            .append("GeneratedJsonAdapter(").append("VehicleDetails").append(')')
            .toString()

    /**
     * Expects the reader to be at the start of an object and consumes that whole object, including
     * keys it does not know.
     */
    override fun fromJson(reader: JsonReader): VehicleDetails {
        reader.beginObject()
        // Each local stays null until its key is seen, and a key that appears twice keeps only its
        // later value.
        var id: Long? = null
        var title: String? = null
        var vehicleBrand: ShortVehicleBrand? = null
        var vehicleModel: VehicleModel? = null
        var yearFrom: Int? = null
        var maximumRange: Int? = null
        var batteryCapacity: Float? = null
        var acConnectorType: IdWrappingObject? = null
        var minChargingCurrentAC: Float? = null
        var maxChargingCurrentAC: Float? = null
        var numberOfPhases: Int? = null
        var standardsCompatibility: StandardsCompatibility? = null
        var dCconnectorType: IdWrappingObject? = null
        var minChargingPowerDC: Float? = null
        var maxChargingPowerDC: Float? = null
        var voltageDCCharging: Float? = null
        var yearTo: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required key, an explicit JSON null fails here at once with
                // unexpectedNull, while a key that never appears is caught later by
                // missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "Title", reader)
                2 -> vehicleBrand = shortVehicleBrandAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vehicleBrand", "VehicleBrand", reader)

                3 -> vehicleModel = vehicleModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vehicleModel", "VehicleModel", reader)

                4 -> yearFrom = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("yearFrom", "YearFrom", reader)

                5 -> maximumRange = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maximumRange", "MaximumRange", reader)

                6 -> batteryCapacity = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("batteryCapacity", "BatteryCapacity", reader)

                // Optional fields keep whatever the delegate returns, so an explicit null and an
                // absent key both end up as null in the result.
                7 -> acConnectorType = nullableIdWrappingObjectAdapter.fromJson(reader)
                8 -> minChargingCurrentAC = nullableFloatAdapter.fromJson(reader)
                9 -> maxChargingCurrentAC = nullableFloatAdapter.fromJson(reader)
                10 -> numberOfPhases = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("numberOfPhases", "NumberOfPhases", reader)

                11 -> standardsCompatibility = standardsCompatibilityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("standardsCompatibility", "StandardsCompatibility", reader)

                12 -> dCconnectorType = nullableIdWrappingObjectAdapter.fromJson(reader)
                13 -> minChargingPowerDC = nullableFloatAdapter.fromJson(reader)
                14 -> maxChargingPowerDC = nullableFloatAdapter.fromJson(reader)
                15 -> voltageDCCharging = nullableFloatAdapter.fromJson(reader)
                16 -> yearTo = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName leaves the value pending, and skipValue discards it even when it is
                    // a nested object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any required field is checked, so a missing key is reported
        // only after the whole object has been read.
        reader.endObject()
        // Example: a body that has every required key except StandardsCompatibility fails at the
        // standardsCompatibility argument. The local dCconnectorType feeds the dcConnectorType
        // parameter.
        return VehicleDetails(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                title = title ?: throw Util.missingProperty("title", "Title", reader),
                vehicleBrand = vehicleBrand ?: throw Util.missingProperty("vehicleBrand", "VehicleBrand",
                        reader),
                vehicleModel = vehicleModel ?: throw Util.missingProperty("vehicleModel", "VehicleModel",
                        reader),
                yearFrom = yearFrom ?: throw Util.missingProperty("yearFrom", "YearFrom", reader),
                maximumRange = maximumRange ?: throw Util.missingProperty("maximumRange", "MaximumRange",
                        reader),
                batteryCapacity = batteryCapacity ?: throw Util.missingProperty("batteryCapacity",
                        "BatteryCapacity", reader),
                acConnectorType = acConnectorType,
                minChargingCurrentAC = minChargingCurrentAC,
                maxChargingCurrentAC = maxChargingCurrentAC,
                numberOfPhases = numberOfPhases ?: throw Util.missingProperty("numberOfPhases",
                        "NumberOfPhases", reader),
                standardsCompatibility = standardsCompatibility ?: throw Util.missingProperty("standardsCompatibility",
                        "StandardsCompatibility", reader),
                dcConnectorType = dCconnectorType,
                minChargingPowerDC = minChargingPowerDC,
                maxChargingPowerDC = maxChargingPowerDC,
                voltageDCCharging = voltageDCCharging,
                yearTo = yearTo
        )
    }

    /**
     * A null value is rejected here instead of being written as JSON null; callers that need nulls
     * must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VehicleDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written just before its value, through the same delegate that fromJson
        // uses, so a value that is read and written back keeps its key spelling.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("VehicleBrand")
        shortVehicleBrandAdapter.toJson(writer, value_.vehicleBrand)
        writer.name("VehicleModel")
        vehicleModelAdapter.toJson(writer, value_.vehicleModel)
        writer.name("YearFrom")
        intAdapter.toJson(writer, value_.yearFrom)
        writer.name("MaximumRange")
        intAdapter.toJson(writer, value_.maximumRange)
        writer.name("BatteryCapacity")
        floatAdapter.toJson(writer, value_.batteryCapacity)
        writer.name("ACconnectorType")
        nullableIdWrappingObjectAdapter.toJson(writer, value_.acConnectorType)
        writer.name("MinChargingCurrentAC")
        nullableFloatAdapter.toJson(writer, value_.minChargingCurrentAC)
        writer.name("MaxChargingCurrentAC")
        nullableFloatAdapter.toJson(writer, value_.maxChargingCurrentAC)
        writer.name("NumberOfPhases")
        intAdapter.toJson(writer, value_.numberOfPhases)
        writer.name("StandardsCompatibility")
        standardsCompatibilityAdapter.toJson(writer, value_.standardsCompatibility)
        writer.name("DCconnectorType")
        nullableIdWrappingObjectAdapter.toJson(writer, value_.dcConnectorType)
        writer.name("MinChargingPowerDC")
        nullableFloatAdapter.toJson(writer, value_.minChargingPowerDC)
        writer.name("MaxChargingPowerDC")
        nullableFloatAdapter.toJson(writer, value_.maxChargingPowerDC)
        writer.name("VoltageDCCharging")
        nullableFloatAdapter.toJson(writer, value_.voltageDCCharging)
        writer.name("YearTo")
        nullableIntAdapter.toJson(writer, value_.yearTo)
        writer.endObject()
    }

}
