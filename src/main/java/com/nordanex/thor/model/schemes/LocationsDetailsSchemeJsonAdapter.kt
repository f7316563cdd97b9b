/*
 * Converts between JSON objects with capitalized keys and LocationsDetailsScheme instances. The
 * constructor asks Moshi once for one delegate adapter per value type, and both directions reuse
 * them. fromJson reads keys in any order into nullable locals and checks that required ones are
 * present. It then builds the object with the plain constructor, or, when IsFavourite is absent,
 * with a reflective defaults constructor that it caches in constructorRef. toJson writes every
 * property in the same fixed key order that the options list declares.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationsDetailsSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme>() {
    /**
     * Each name's position in this list is the index that selectName returns, and the when
     * branches in fromJson are keyed on those indexes. Reordering or inserting a name therefore
     * shifts every branch after it. For example, IsFavourite sits at index 19, which is also the
     * bit that fromJson clears in mask0. Keys must match exactly, and any other key selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyName",
            "FriendlyCode", "Address", "AccessType", "Access", "PoiTypes", "WorkingTime",
            "WorkingTime24_7", "ChargePoints", "TotalEvses", "AvailableEvses",
            "InstanceReservationEnabled", "ChargePointOwnerId", "ChargePointOwnerCompanyName",
            "ChargePointOwnerLogoImage", "DepartureTimeBehaviourType", "InitialLocationPhoto",
            "RoamingActor", "IsFavourite", "AuthenticationTypesAC", "AuthenticationTypesDC",
            "AuthenticationTypesAny", "FaultyEvses", "ParkingOccupiedEvses", "OccupiedEvses",
            "OutOfWorkingTimeEvses", "OutOfCommunicationEvses")

    /**
     * Delegate adapters are looked up once per adapter instance and reused for every read and
     * write, so fromJson and toJson never query Moshi per call.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Shared by FriendlyName, ChargePointOwnerCompanyName, ChargePointOwnerLogoImage and
     * InitialLocationPhoto, where a JSON null is stored as null instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "friendlyName")

    /**
     * Same String lookup as the nullable adapter; the difference is only at the call site, where
     * fromJson turns a JSON null for FriendlyCode into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "friendlyCode")

    private val addressAdapter: JsonAdapter<Address> =
            moshi.adapter(Address::class.java, emptySet(), "address")

    private val accessTypeSchemeAdapter: JsonAdapter<LocationsDetailsScheme.AccessTypeScheme> =
            moshi.adapter(LocationsDetailsScheme.AccessTypeScheme::class.java,
                    emptySet(), "accessType")

    private val accessAdapter: JsonAdapter<Access> =
            moshi.adapter(Access::class.java, emptySet(), "access")

    /**
     * The parameterized List type makes Moshi build a list adapter that decodes each element with
     * the PoiTypeScheme adapter; the same pattern backs WorkingTime, ChargePoints and the three
     * authentication lists.
     */
    private val listOfPoiTypeSchemeAdapter: JsonAdapter<List<PoiTypeScheme>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PoiTypeScheme::class.java), emptySet(), "poiTypes")

    private val listOfWorkingTimeSchemeAdapter:
            JsonAdapter<List<LocationsDetailsScheme.WorkingTimeScheme>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    LocationsDetailsScheme.WorkingTimeScheme::class.java), emptySet(),
                    "workingTime")

    /**
     * The boxed Boolean type lets WorkingTime24_7 hold null, unlike the primitive booleanAdapter
     * used for the required flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
                    "workingTime247")

    private val listOfChargePointSchemeAdapter:
            JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    LocationsDetailsScheme.ChargePointScheme::class.java), emptySet(),
                    "chargePoints")

    /**
     * Shared by eight keys: TotalEvses, AvailableEvses, ChargePointOwnerId, FaultyEvses,
     * ParkingOccupiedEvses, OccupiedEvses, OutOfWorkingTimeEvses and OutOfCommunicationEvses; each
     * read is null-checked in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
                    "totalEvses")

    /**
     * Shared by InstanceReservationEnabled and IsFavourite, both of which reject a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
                    "instanceReservationEnabled")

    /**
     * A JSON null or an absent DepartureTimeBehaviourType key both leave the property null;
     * RoamingActor below is handled the same way.
     */
    private val nullableDepartureTimeBehaviourTypeAdapter:
            JsonAdapter<LocationsDetailsScheme.DepartureTimeBehaviourType?> =
            moshi.adapter(
                    LocationsDetailsScheme.DepartureTimeBehaviourType::class.java, emptySet(),
                    "departureTimeBehaviourType")

    private val nullableRoamingActorAdapter: JsonAdapter<LocationsDetailsScheme.RoamingActor?> =
            moshi.adapter(LocationsDetailsScheme.RoamingActor::class.java,
                    emptySet(), "roamingActor")

    /**
     * One adapter serves AuthenticationTypesAC, AuthenticationTypesDC and AuthenticationTypesAny,
     * and all three reject a JSON null.
     */
    private val listOfAuthenticationTypeAdapter: JsonAdapter<List<LocationsDetailsScheme.AuthenticationType>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    LocationsDetailsScheme.AuthenticationType::class.java), emptySet(), "authTypeAC")

    /**
     * Filled on the first read that lacks IsFavourite and reused afterwards. Volatile makes the
     * stored reference visible to other threads; two threads racing here may each look it up, and
     * each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LocationsDetailsScheme>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme)"

    /**
     * Consumes exactly one JSON object. A later duplicate key overwrites the earlier value, and
     * unknown keys are skipped. A JSON null for a required key throws unexpectedNull at once,
     * while a required key missing altogether throws missingProperty after the whole object has
     * been read.
     */
    override fun fromJson(reader: JsonReader): LocationsDetailsScheme {
        // Placeholder only: when IsFavourite is absent, the defaults constructor ignores this
        // false because bit 19 of the mask is still set.
        var isFavourite = false
        reader.beginObject()
        // Bit 19 stays set while IsFavourite is absent, so its constructor default is used
        var mask0 = -1
        // Every local starts as null, even for primitive properties, so "never seen" can be told
        // apart from a real value such as 0 or false.
        var id: Long? = null
        var friendlyName: String? = null
        var friendlyCode: String? = null
        var address: Address? = null
        var accessType: LocationsDetailsScheme.AccessTypeScheme? = null
        var access: Access? = null
        var poiTypes: List<PoiTypeScheme>? = null
        var workingTime: List<LocationsDetailsScheme.WorkingTimeScheme>? = null
        var workingTime247: Boolean? = null
        var chargePoints: List<LocationsDetailsScheme.ChargePointScheme>? = null
        var totalEvses: Int? = null
        var availableEvses: Int? = null
        var instanceReservationEnabled: Boolean? = null
        var chargePointOwnerId: Int? = null
        var chargePointOwnerCompanyName: String? = null
        var chargePointOwnerLogoImage: String? = null
        var departureTimeBehaviourType: LocationsDetailsScheme.DepartureTimeBehaviourType? = null
        var initialLocationPhoto: String? = null
        var roamingActor: LocationsDetailsScheme.RoamingActor? = null
        var authTypeAC: List<LocationsDetailsScheme.AuthenticationType>? = null
        var authTypeDC: List<LocationsDetailsScheme.AuthenticationType>? = null
        var authTypeOmni: List<LocationsDetailsScheme.AuthenticationType>? = null
        var faultyEvses: Int? = null
        var parkingOccupiedEvses: Int? = null
        var occupiedEvses: Int? = null
        var outOfWorkingTimeEvses: Int? = null
        var outOfCommunicationEvses: Int? = null
        while (reader.hasNext()) {
            // selectName does not consume an unmatched name, which is why the -1 branch must skip
            // it explicitly.
            when (reader.selectName(options)) {
                // Id is required and must be a number; JSON null fails here with both the property
                // name and the JSON key in the message.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                        reader)
                // Optional: absence and JSON null both end as null, and no default is involved.
                1 -> friendlyName = nullableStringAdapter.fromJson(reader)
                2 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "friendlyCode", "FriendlyCode", reader)
                3 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address", "Address", reader)
                4 -> accessType = accessTypeSchemeAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("accessType", "AccessType", reader)
                5 -> access = accessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access",
                        "Access", reader)
                6 -> poiTypes = listOfPoiTypeSchemeAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("poiTypes", "PoiTypes", reader)
                7 -> workingTime = listOfWorkingTimeSchemeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("workingTime", "WorkingTime", reader)
                // Optional without a default, so an absent WorkingTime24_7 simply passes null to
                // the constructor.
                8 -> workingTime247 = nullableBooleanAdapter.fromJson(reader) 
                9 -> chargePoints = listOfChargePointSchemeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chargePoints", "ChargePoints", reader)
                10 -> totalEvses = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalEvses", "TotalEvses", reader)
                11 -> availableEvses = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("availableEvses", "AvailableEvses", reader)
                // Required like the counts: a missing InstanceReservationEnabled is not defaulted,
                // unlike IsFavourite.
                12 -> instanceReservationEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instanceReservationEnabled",
                        "InstanceReservationEnabled", reader)
                13 -> chargePointOwnerId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chargePointOwnerId", "ChargePointOwnerId",
                        reader)
                14 -> chargePointOwnerCompanyName = nullableStringAdapter.fromJson(reader)
                15 -> chargePointOwnerLogoImage = nullableStringAdapter.fromJson(reader)
                16 -> departureTimeBehaviourType = nullableDepartureTimeBehaviourTypeAdapter
                        .fromJson(reader) 
                17 -> initialLocationPhoto = nullableStringAdapter.fromJson(reader)
                18 -> roamingActor = nullableRoamingActorAdapter.fromJson(reader)
                19 -> {
                    isFavourite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isFavourite", "IsFavourite", reader)
                    // With mask0 starting at -1 (all 32 bits set), clearing bit 19 (value 524288)
                    // leaves -524289. Repeating the key keeps the same result, and the latest
                    // value wins.
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> authTypeAC = listOfAuthenticationTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authTypeAC", "AuthenticationTypesAC", reader)
                21 -> authTypeDC = listOfAuthenticationTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authTypeDC", "AuthenticationTypesDC", reader)
                22 -> authTypeOmni = listOfAuthenticationTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authTypeOmni", "AuthenticationTypesAny",
                        reader)
                23 -> faultyEvses = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("faultyEvses", "FaultyEvses", reader)
                24 -> parkingOccupiedEvses = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parkingOccupiedEvses",
                        "ParkingOccupiedEvses", reader)
                25 -> occupiedEvses = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "occupiedEvses", "OccupiedEvses", reader)
                26 -> outOfWorkingTimeEvses = intAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("outOfWorkingTimeEvses",
                                "OutOfWorkingTimeEvses", reader)
                27 -> outOfCommunicationEvses = intAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("outOfCommunicationEvses",
                                "OutOfCommunicationEvses", reader)
                -1 -> {
                    // Both calls are needed: skipName drops the unrecognized key, and skipValue
                    // drops its value, including any nested object or array, so the loop resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Throws if the object is not closed here, so a truncated object never reaches
        // construction.
        reader.endObject()
        // Only bit 19 is ever cleared, so mask0 equals -524289 exactly when IsFavourite was
        // present. In that case every value is known, and the plain constructor is called without
        // reflection.
        if (mask0 == (1 shl 19).inv()) {
            // Named arguments go straight to the constructor. Each required value still null here
            // means its key never appeared, and missingProperty reports both the property name and
            // the JSON key.
            return LocationsDetailsScheme(
                    id = id ?: throw Util.missingProperty("id", "Id", reader),
                    friendlyName = friendlyName,
                    friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode",
                            "FriendlyCode", reader),
                    address = address ?: throw Util.missingProperty("address", "Address", reader),
                    accessType = accessType ?: throw Util.missingProperty("accessType", "AccessType",
                            reader),
                    access = access ?: throw Util.missingProperty("access", "Access", reader),
                    poiTypes = poiTypes ?: throw Util.missingProperty("poiTypes", "PoiTypes", reader),
                    workingTime = workingTime ?: throw Util.missingProperty("workingTime",
                            "WorkingTime", reader),
                    workingTime247 = workingTime247,
                    chargePoints = chargePoints ?: throw Util.missingProperty("chargePoints",
                            "ChargePoints", reader),
                    totalEvses = totalEvses ?: throw Util.missingProperty("totalEvses", "TotalEvses",
                            reader),
                    availableEvses = availableEvses ?: throw Util.missingProperty("availableEvses",
                            "AvailableEvses", reader),
                    instanceReservationEnabled = instanceReservationEnabled 
                            ?: throw Util.missingProperty("instanceReservationEnabled",
                            "InstanceReservationEnabled", reader),
                    chargePointOwnerId = chargePointOwnerId 
                            ?: throw Util.missingProperty("chargePointOwnerId", "ChargePointOwnerId",
                            reader),
                    chargePointOwnerCompanyName = chargePointOwnerCompanyName,
                    chargePointOwnerLogoImage = chargePointOwnerLogoImage,
                    departureTimeBehaviourType = departureTimeBehaviourType,
                    initialLocationPhoto = initialLocationPhoto,
                    roamingActor = roamingActor,
                    isFavourite = isFavourite,
                    authTypeAC = authTypeAC ?: throw Util.missingProperty("authTypeAC",
                            "AuthenticationTypesAC", reader),
                    authTypeDC = authTypeDC ?: throw Util.missingProperty("authTypeDC",
                            "AuthenticationTypesDC", reader),
                    authTypeOmni = authTypeOmni ?: throw Util.missingProperty("authTypeOmni",
                            "AuthenticationTypesAny", reader),
                    faultyEvses = faultyEvses ?: throw Util.missingProperty("faultyEvses",
                            "FaultyEvses", reader),
                    parkingOccupiedEvses = parkingOccupiedEvses 
                            ?: throw Util.missingProperty("parkingOccupiedEvses",
                            "ParkingOccupiedEvses", reader),
                    occupiedEvses = occupiedEvses ?: throw Util.missingProperty("occupiedEvses",
                            "OccupiedEvses", reader),
                    outOfWorkingTimeEvses = outOfWorkingTimeEvses 
                            ?: throw Util.missingProperty("outOfWorkingTimeEvses",
                                    "OutOfWorkingTimeEvses", reader),
                    outOfCommunicationEvses = outOfCommunicationEvses 
                            ?: throw Util.missingProperty("outOfCommunicationEvses",
                                    "OutOfCommunicationEvses", reader))
        }
        // Synthetic defaults constructor: declared parameters, then the mask and the marker
        val localConstructor: Constructor<LocationsDetailsScheme> = this.constructorRef
                ?: LocationsDetailsScheme::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType, String::class.java, String::class.java,
                        Address::class.java, LocationsDetailsScheme.AccessTypeScheme::class.java,
                        Access::class.java, List::class.java, List::class.java,
                        Boolean::class.javaObjectType, List::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java,
                        LocationsDetailsScheme.DepartureTimeBehaviourType::class.java,
                        String::class.java, LocationsDetailsScheme.RoamingActor::class.java,
                        Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Arguments are positional and must follow the parameter order of the lookup above
        // exactly, or the call fails at run time. The required-field checks are repeated because
        // this path bypasses the named call. mask0, with bit 19 still set, makes the constructor
        // use its own isFavourite default, and null fills the marker slot.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "Id", reader),
                friendlyName,
                friendlyCode ?: throw Util.missingProperty("friendlyCode",
                        "FriendlyCode", reader),
                address ?: throw Util.missingProperty("address", "Address", reader),
                accessType ?: throw Util.missingProperty("accessType", "AccessType",
                        reader),
                access ?: throw Util.missingProperty("access", "Access", reader),
                poiTypes ?: throw Util.missingProperty("poiTypes", "PoiTypes", reader),
                workingTime ?: throw Util.missingProperty("workingTime",
                        "WorkingTime", reader),
                workingTime247,
                chargePoints ?: throw Util.missingProperty("chargePoints",
                        "ChargePoints", reader),
                totalEvses ?: throw Util.missingProperty("totalEvses", "TotalEvses",
                        reader),
                availableEvses ?: throw Util.missingProperty("availableEvses",
                        "AvailableEvses", reader),
                instanceReservationEnabled
                        ?: throw Util.missingProperty("instanceReservationEnabled",
                        "InstanceReservationEnabled", reader),
                chargePointOwnerId
                        ?: throw Util.missingProperty("chargePointOwnerId", "ChargePointOwnerId",
                        reader),
                chargePointOwnerCompanyName,
                chargePointOwnerLogoImage,
                departureTimeBehaviourType,
                initialLocationPhoto,
                roamingActor,
                isFavourite,
                authTypeAC ?: throw Util.missingProperty("authTypeAC",
                        "AuthenticationTypesAC", reader),
                authTypeDC ?: throw Util.missingProperty("authTypeDC",
                        "AuthenticationTypesDC", reader),
                authTypeOmni ?: throw Util.missingProperty("authTypeOmni",
                        "AuthenticationTypesAny", reader),
                faultyEvses ?: throw Util.missingProperty("faultyEvses",
                        "FaultyEvses", reader),
                parkingOccupiedEvses
                        ?: throw Util.missingProperty("parkingOccupiedEvses",
                        "ParkingOccupiedEvses", reader),
                occupiedEvses ?: throw Util.missingProperty("occupiedEvses",
                        "OccupiedEvses", reader),
                outOfWorkingTimeEvses
                        ?: throw Util.missingProperty("outOfWorkingTimeEvses",
                                "OutOfWorkingTimeEvses", reader),
                outOfCommunicationEvses
                        ?: throw Util.missingProperty("outOfCommunicationEvses",
                                "OutOfCommunicationEvses", reader),
                mask0,
                null)
    }

    /**
     * Writes all 28 keys in the same order as options. A null optional value is handed to the
     * writer as a JSON null, which the writer may drop depending on its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme?) {
        // A null top-level value is rejected rather than written as a JSON null; callers wanting
        // that must wrap the adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Opens the object that endObject closes; every name/value pair below must sit between
        // them.
        writer.beginObject()
        writer.name("Id")
        // Each name call is immediately followed by exactly one value write, as JsonWriter
        // requires; dropping either side leaves the writer in a bad state.
        longAdapter.toJson(writer, value_.id)
        writer.name("FriendlyName")
        nullableStringAdapter.toJson(writer, value_.friendlyName)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value_.friendlyCode)
        writer.name("Address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("AccessType")
        accessTypeSchemeAdapter.toJson(writer, value_.accessType)
        writer.name("Access")
        accessAdapter.toJson(writer, value_.access)
        writer.name("PoiTypes")
        listOfPoiTypeSchemeAdapter.toJson(writer, value_.poiTypes)
        writer.name("WorkingTime")
        listOfWorkingTimeSchemeAdapter.toJson(writer, value_.workingTime)
        // The JSON key WorkingTime24_7 differs from the property name workingTime247, so it must
        // stay in step with the matching entry in options.
        writer.name("WorkingTime24_7")
        nullableBooleanAdapter.toJson(writer, value_.workingTime247)
        writer.name("ChargePoints")
        listOfChargePointSchemeAdapter.toJson(writer, value_.chargePoints)
        writer.name("TotalEvses")
        intAdapter.toJson(writer, value_.totalEvses)
        writer.name("AvailableEvses")
        intAdapter.toJson(writer, value_.availableEvses)
        writer.name("InstanceReservationEnabled")
        // Primitive adapter: this flag is always written as true or false, never null.
        booleanAdapter.toJson(writer, value_.instanceReservationEnabled)
        writer.name("ChargePointOwnerId")
        intAdapter.toJson(writer, value_.chargePointOwnerId)
        writer.name("ChargePointOwnerCompanyName")
        nullableStringAdapter.toJson(writer, value_.chargePointOwnerCompanyName)
        writer.name("ChargePointOwnerLogoImage")
        nullableStringAdapter.toJson(writer, value_.chargePointOwnerLogoImage)
        writer.name("DepartureTimeBehaviourType")
        nullableDepartureTimeBehaviourTypeAdapter.toJson(writer, value_.departureTimeBehaviourType)
        writer.name("InitialLocationPhoto")
        nullableStringAdapter.toJson(writer, value_.initialLocationPhoto)
        writer.name("RoamingActor")
        nullableRoamingActorAdapter.toJson(writer, value_.roamingActor)
        // IsFavourite is always written, so reading this output back finds the key, clears bit 19,
        // and takes the direct-constructor path.
        writer.name("IsFavourite")
        booleanAdapter.toJson(writer, value_.isFavourite)
        writer.name("AuthenticationTypesAC")
        listOfAuthenticationTypeAdapter.toJson(writer, value_.authTypeAC)
        writer.name("AuthenticationTypesDC")
        listOfAuthenticationTypeAdapter.toJson(writer, value_.authTypeDC)
        writer.name("AuthenticationTypesAny")
        // authTypeOmni is written under AuthenticationTypesAny, the same key that fromJson maps
        // back to it.
        listOfAuthenticationTypeAdapter.toJson(writer, value_.authTypeOmni)
        writer.name("FaultyEvses")
        intAdapter.toJson(writer, value_.faultyEvses)
        writer.name("ParkingOccupiedEvses")
        intAdapter.toJson(writer, value_.parkingOccupiedEvses)
        writer.name("OccupiedEvses")
        intAdapter.toJson(writer, value_.occupiedEvses)
        writer.name("OutOfWorkingTimeEvses")
        intAdapter.toJson(writer, value_.outOfWorkingTimeEvses)
        writer.name("OutOfCommunicationEvses")
        intAdapter.toJson(writer, value_.outOfCommunicationEvses)
        // Closes the object; after this the writer is positioned after the value, ready for
        // whatever encloses it.
        writer.endObject()
    }
}
