/*
 * Converts between JSON objects and EvseScheme values using Moshi. fromJson matches each key
 * against a fixed option table and hands the value to an adapter built once from the Moshi
 * instance. It also tracks, in a bit mask, which of three defaulted fields were read. It then
 * builds the result either through the primary constructor or through a reflected Kotlin defaults
 * constructor that is cached in a volatile field. toJson writes all fourteen keys back in the same
 * order and spelling, and required fields fail when their value is null or the key is absent.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationsDetailsScheme_ChargePointScheme_EvseSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme>() {

    /**
     * The position of each name is the index selectName returns, 0 to 13, and must match the
     * branches of the when in fromJson. Reordering this list without renumbering those branches
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
        "FriendlyCode",
        "NumPhases",
        "LidLocking",
        "MaxPower",
        "MaxCurrent",
        "ReservationMgmEnabled",
        "RemoteStartEnabled",
        "Connectors",
        "ParkingSensorInstalled",
        "ParkingBarrierManagable",
        "ParkingStatus",
        "ParkingSensorId",
        "InstanceParkingSystemId")

    /**
     * The third argument is only the field name Moshi puts in lookup error messages. Adapters are
     * shared by type: this one serves only Id, intAdapter serves NumPhases and MaxCurrent, and
     * booleanAdapter serves four keys.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "friendlyCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numPhases")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lidLocking")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "maxPower")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "reservationMgmEnabled")

    /**
     * Requesting the List of ConnectorScheme type here means Moshi must already be able to supply
     * a ConnectorScheme adapter when this adapter is built, not first when parsing.
     */
    private val listOfConnectorSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme::class.java),
            emptySet(), "connectors")

    private val nullableParkingStatusSchemeAdapter: JsonAdapter<LocationsDetailsScheme.ParkingStatusScheme?> =
        moshi.adapter(LocationsDetailsScheme.ParkingStatusScheme::class.java, emptySet(),
            "parkingStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "parkingSensorId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "instanceParkingSystemId")

    /**
     * Filled lazily by fromJson the first time a defaulted field is missing. Two threads racing
     * may both look it up, but either stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LocationsDetailsScheme.ChargePointScheme.EvseScheme>? =
        null

    override fun toString(): String {
        // The capacity 73 is exactly the final length: 21 characters of prefix, 51 of class name
        // and 1 closing parenthesis.
        val stringBuilder = StringBuilder(73)
        stringBuilder.append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.ChargePointScheme.EvseScheme").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ChargePointScheme.EvseScheme {
        // Assigned only after the loop, from idOrNull, once presence has been checked.
        var id: Long
        // Bit mask of parameters with defaults; a bit is cleared once its value was read
        var index = -1

        reader.beginObject()
        var idOrNull: Long? = null
        var friendlyCode: String? = null
        var numPhases: Int? = null
        var lidLocking: Boolean? = null
        var maxPower: Float? = null
        var maxCurrent: Int? = null
        var reservationMgmEnabled: Boolean? = false
        var remoteStartEnabled: Boolean? = null
        var connectors: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme>? =
            null
        var isParkingSensorInstalled: Boolean? = reservationMgmEnabled
        var hasControllableParkingBarrier: Boolean? = reservationMgmEnabled
        var parkingStatus: LocationsDetailsScheme.ParkingStatusScheme? = null
        var parkingSensorId: String? = null
        var instanceParkingSystemId: Int? = null
        while (reader.hasNext()) {

            // A -1 result means the key is not in options, so both the name and its whole value
            // are skipped and unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull here, while an absent Id key is
                    // reported after the loop as missingProperty.
                    idOrNull = longAdapter.fromJson(reader)
                    if (idOrNull == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }

                }
                1 -> {
                    friendlyCode = stringAdapter.fromJson(reader)
                    if (friendlyCode == null) {
                        throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
                    }

                }
                2 -> {
                    numPhases = intAdapter.fromJson(reader)
                    if (numPhases == null) {
                        throw Util.unexpectedNull("numPhases", "NumPhases", reader)
                    }

                }
                3 -> {
                    // Nullable fields take null or a value with no check, and an absent key simply
                    // leaves them null.
                    lidLocking = nullableBooleanAdapter.fromJson(reader)

                }
                4 -> {
                    maxPower = nullableFloatAdapter.fromJson(reader)

                }
                5 -> {
                    maxCurrent = intAdapter.fromJson(reader)
                    if (maxCurrent == null) {
                        throw Util.unexpectedNull("maxCurrent", "MaxCurrent", reader)
                    }

                }
                6 -> {
                    reservationMgmEnabled = booleanAdapter.fromJson(reader)
                    if (reservationMgmEnabled == null) {
                        throw Util.unexpectedNull("reservationMgmEnabled",
                            "ReservationMgmEnabled",
                            reader)
                    }

                    // Clears bit 6 (0x40), matching reservationMgmEnabled's position as the
                    // seventh constructor parameter. The bit is cleared only after a non-null
                    // read.
                    index = index and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    remoteStartEnabled = booleanAdapter.fromJson(reader)
                    if (remoteStartEnabled == null) {
                        throw Util.unexpectedNull("remoteStartEnabled", "RemoteStartEnabled", reader)
                    }

                }
                8 -> {
                    connectors = listOfConnectorSchemeAdapter.fromJson(reader)
                    if (connectors == null) {
                        throw Util.unexpectedNull("connectors", "Connectors", reader)
                    }

                }
                9 -> {
                    isParkingSensorInstalled = booleanAdapter.fromJson(reader)
                    if (isParkingSensorInstalled == null) {
                        throw Util.unexpectedNull("isParkingSensorInstalled",
                            "ParkingSensorInstalled",
                            reader)
                    }

                    // Clears bit 9 (0x200), the position of isParkingSensorInstalled in the
                    // constructor parameter list.
                    index = index and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    hasControllableParkingBarrier = booleanAdapter.fromJson(reader)
                    if (hasControllableParkingBarrier == null) {
                        throw Util.unexpectedNull("hasControllableParkingBarrier",
                            "ParkingBarrierManagable",
                            reader)
                    }

                    // Clears bit 10 (0x400), the position of hasControllableParkingBarrier in the
                    // constructor parameter list.
                    index = index and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    parkingStatus = nullableParkingStatusSchemeAdapter.fromJson(reader)
                }
                12 -> {
                    parkingSensorId = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    instanceParkingSystemId = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used directly
        if (index == 0xFFFFF9BF.toInt()) {
            // Example: if all three defaulted keys appear, -1 loses 0x40, 0x200 and 0x400, leaving
            // 0xFFFFF9BF, so this branch runs and the required fields are checked for presence.
            id = if (idOrNull != null) {
                idOrNull
            } else {
                throw Util.missingProperty("id", "Id", reader)
            }
            val friendlyCodeValue =
                friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader)
            val numPhasesValue = numPhases ?: throw Util.missingProperty("numPhases", "NumPhases", reader)
            val maxCurrentValue = maxCurrent ?: throw Util.missingProperty("maxCurrent", "MaxCurrent", reader)
            // The double-bang cannot fail here, since reaching this branch means bit 6 was
            // cleared, which only happens after a non-null read. The same holds for the two
            // parking flags below.
            val reservationMgmEnabledValue = reservationMgmEnabled!!
            val remoteStartEnabledValue = remoteStartEnabled ?: throw Util.missingProperty("remoteStartEnabled",
                    "RemoteStartEnabled",
                    reader)
            val connectorsValue = connectors ?: throw Util.missingProperty("connectors", "Connectors", reader)

            return LocationsDetailsScheme.ChargePointScheme.EvseScheme(
                id = id,
                friendlyCode = friendlyCodeValue,
                numPhases = numPhasesValue,
                lidLocking = lidLocking,
                maxPower = maxPower,
                maxCurrent = maxCurrentValue,
                reservationMgmEnabled = reservationMgmEnabledValue,
                remoteStartEnabled = remoteStartEnabledValue,
                connectors = connectorsValue,
                isParkingSensorInstalled = isParkingSensorInstalled!!,
                hasControllableParkingBarrier = hasControllableParkingBarrier!!,
                parkingStatus = parkingStatus,
                parkingSensorId = parkingSensorId,
                instanceParkingSystemId = instanceParkingSystemId)
        } else {
            // Use the synthetic defaults constructor, passing the mask of missing parameters
            var constructorRef =
                this.constructorRef
            // The lookup lists the fourteen field types, then an int for the mask and the marker
            // class. Primitive versus boxed types must match the declaration exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            if (constructorRef == null) {
                constructorRef = LocationsDetailsScheme.ChargePointScheme.EvseScheme::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
                    Float::class.javaObjectType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    LocationsDetailsScheme.ParkingStatusScheme::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)

                this.constructorRef = constructorRef
            }

            // Sixteen slots hold the fourteen field values, the mask at slot 14 and null for the
            // marker at slot 15.
            val args = arrayOfNulls<Any>(16)
            // The required fields are checked again on this path, so a missing one fails with a
            // named missingProperty error instead of passing null to the reflected constructor.
            if (idOrNull != null) {
                id = idOrNull
            } else {
                throw Util.missingProperty("id", "Id", reader)
            }
            args[0] = id
            args[1] =
                friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader)
            args[2] = numPhases ?: throw Util.missingProperty("numPhases", "NumPhases", reader)
            args[3] = lidLocking
            args[4] = maxPower
            args[5] = maxCurrent ?: throw Util.missingProperty("maxCurrent", "MaxCurrent", reader)
            args[6] = reservationMgmEnabled
            args[7] = remoteStartEnabled ?: throw Util.missingProperty("remoteStartEnabled",
                    "RemoteStartEnabled",
                    reader)
            args[8] = connectors ?: throw Util.missingProperty("connectors", "Connectors", reader)
            args[9] = isParkingSensorInstalled
            args[10] = hasControllableParkingBarrier
            args[11] = parkingStatus
            args[12] = parkingSensorId
            args[13] = instanceParkingSystemId
            // Example: if only ParkingSensorInstalled is absent, the mask is 0xFFFFFBBF. Bit 9 is
            // still set, so the constructor uses its default for that field, and the false
            // placeholder in slot 9 is ignored.
            args[14] = index
            args[15] = null

            // Per Java reflection, an exception thrown inside the constructor reaches the caller
            // wrapped in InvocationTargetException, not as itself.
            val newInstance = constructorRef.newInstance(*args)

            return newInstance
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: LocationsDetailsScheme.ChargePointScheme.EvseScheme?) {
        // A null value is rejected outright; callers that need null support must use the nullSafe
        // wrapper of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys are written with the same spelling as options, so output from toJson can be
            // read back by fromJson.
            writer.beginObject()
            writer.name("Id")
            longAdapter.toJson(writer, value_.id)
            writer.name("FriendlyCode")
            stringAdapter.toJson(writer, value_.friendlyCode)
            writer.name("NumPhases")
            intAdapter.toJson(writer, value_.numPhases)
            writer.name("LidLocking")
            nullableBooleanAdapter.toJson(writer, value_.lidLocking)
            writer.name("MaxPower")
            nullableFloatAdapter.toJson(writer, value_.maxPower)
            writer.name("MaxCurrent")
            intAdapter.toJson(writer, value_.maxCurrent)
            writer.name("ReservationMgmEnabled")
            booleanAdapter.toJson(writer, value_.reservationMgmEnabled)
            writer.name("RemoteStartEnabled")
            booleanAdapter.toJson(writer, value_.remoteStartEnabled)
            writer.name("Connectors")
            listOfConnectorSchemeAdapter.toJson(writer, value_.connectors)
            writer.name("ParkingSensorInstalled")
            booleanAdapter.toJson(writer, value_.isParkingSensorInstalled)
            writer.name("ParkingBarrierManagable")
            booleanAdapter.toJson(writer, value_.hasControllableParkingBarrier)
            writer.name("ParkingStatus")
            // For the nullable fields, whether a null key and value actually appear in the output
            // depends on the writer's serializeNulls setting.
            nullableParkingStatusSchemeAdapter.toJson(writer, value_.parkingStatus)
            writer.name("ParkingSensorId")
            nullableStringAdapter.toJson(writer, value_.parkingSensorId)
            writer.name("InstanceParkingSystemId")
            nullableIntAdapter.toJson(writer, value_.instanceParkingSystemId)
            writer.endObject()
        }
    }
}
