/*
 * Converts between JSON objects and InstanceDataObj for Moshi, in both directions. Reading matches
 * each JSON name against a fixed table of 68 keys and decodes the value with one of nine shared
 * type adapters into a local variable. It also records, in two bit masks, which parameters with
 * default values were supplied. When every such parameter was present, fromJson calls the
 * constructor directly; otherwise it looks up the constructor that takes default masks once,
 * caches it, and calls it by reflection so that missing values fall back to the class defaults.
 * Writing emits all 68 properties in the same key order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The adapter keeps no per-call state besides the cached constructor, so one instance can serve
 * many reads and writes. All nine delegate adapters are resolved once, from the Moshi instance
 * given here, when the adapter is built.
 */
class InstanceDataObjJsonAdapter(moshi: Moshi) : JsonAdapter<InstanceDataObj>() {
    /**
     * The position of each name in this table is the index that selectName returns and that the
     * when branches in fromJson switch on. For parameters 32 to 67 it also fixes which mask bit a
     * name clears. Reordering, inserting or removing a name therefore shifts every later branch
     * and bit, and the constructor argument order must still match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("InstanceId", "DefaultUICulture",
            "DefaultGeoLocation", "CurrencyCode", "AdHocRegistrationSupported",
            "SubscribersOnlineRegistrationSupported", "FrontEndBusinessSiteURL",
            "FrontEndSearchRadius", "AdvertisingBeforeSessionEnabled",
            "CheckIfVehicleConnectedBeforeStartCharging", "EnableDirectStartChargingOnFrontEnd",
            "MinAccountAmountToStartCharging", "ReservationsEnabled", "SupportEmail",
            "PaymentEnabled", "HotlinePhoneNumber", "ExternalPaymentDashboardLink",
            "ExternalPaymentDashboardEnabled", "ExternalRegistrationLink", "ExternalProfileManagementLink", 
            "ExternalVehicleManagementLink", "ExternalHelpDeskLinkRoot", "ExternalHelpDeskEnabled", 
            "ExternalVehicleManagementEnabled", "ExternalProfileManagementEnabled", "ExternalRegistrationEnabled", 
            "ExternalSessionListEnabled", "ExternalSessionListLink", "TimeReserveBeforeExecution", "TimeReservationCannotChange",
            "ExternalPasswordResetEnabled", "ExternalPasswordResetLink", "FrontEndRoamingLocationsShowByDefault",
            "ContractTypeIdUsedForAdHocUsers", "ShowMapPinsInClustersNative", "PrepaymentTopUpFundsValuesList",
            "PrepaymentTopUpFundsValueCustom", "CouponsEnabled", "GoogleAppId", "FacebookAppId",
            "AdvertismentTimeout", "DisplayDefaultPriceForNotLoggedIn", "HideSearchFilterSelectPOIType", 
            "ConnectorCodeExampleFor3rdPartyRFIDCards", "ListOfCompatible3rdPartyRFIDCards",
            "RFIDCardEnableActivatingNonAssignedCards", "RFIDCardEnableRegistring3rdParty",
            "RFIDCardsListEnabled", "DefinesIfValidFromIsRequiredWhenAddingRfidCard",
            "RequireEnteringValidFromDateToDisplayTopUpAccountStatus", "MaxPowerFilter",
            "LimitSessionBySOC", "LimitSessionByTime", "LimitSessionByEnergy", "HideUserSettings",
            "MaximumFundsPrepaymentTopUp", "MinimumFundsPrepaymentTopUp", "MaximumFundsPrepaymentAccount",
            "NewsEnabled", "FaqEnabled", "NewsExternalEndpoint", "FaqExternalEndpoint", "DriverCanSwitchBetweenAccountsInDriverApp",
            "RecaptchaKey", "ExternalSubscriptionPackagesManagementEnabled", "ExternalSubscriptionPackagesManagementLink",
            "MobileAppEnableAdhocLink", "MobileAppEnabledAdhocLink")

    /**
     * One adapter per Kotlin type is shared by every property of that type. The last argument only
     * labels the lookup, so "InstanceId" names just the first field that uses the adapter.
     * Int::class.java resolves to the primitive int type, unlike the javaObjectType lookup below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "InstanceId")

    /**
     * This adapter and nullableStringAdapter are looked up with the same Java type. They differ
     * only in their declared Kotlin type, which decides whether fromJson must turn a JSON null
     * into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "DefaultUICulture")

    /**
     * Used for String? properties, where a JSON null is stored as null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "DefaultGeoLocation")

    /**
     * Backs every required or defaulted Boolean property; a JSON null for those is never stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "AdHocRegistrationSupported")

    /**
     * Only FrontEndSearchRadius uses this Float adapter.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "FrontEndSearchRadius")

    /**
     * Built from the boxed Double type so that a JSON null reads as null for the single nullable
     * Double property, MinAccountAmountToStartCharging.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "MinAccountAmountToStartCharging")

    /**
     * Built from the boxed Integer type and used for the two Int? reservation time properties,
     * which accept a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "TimeReserveBeforeExecution")

    /**
     * The element type is passed through Types.newParameterizedType because a plain List class
     * would lose the String argument. A JSON null list is still rejected in fromJson.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "PrepaymentTopUpFundsValuesList")

    /**
     * Unlike nullableDoubleAdapter, this one is looked up with the primitive double type and backs
     * the three defaulted prepayment amounts.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "MaximumFundsPrepaymentTopUp")

    @Volatile
    private var constructorRef: Constructor<InstanceDataObj>? = null

    /**
     * Gives the adapter a readable name in Moshi error messages and logs.
     */
    override fun toString(): String {
        // The capacity 37 is exactly the length of the result: 21 characters of prefix and
        // parenthesis, 15 for the class name and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("InstanceDataObj")
            append(')')
        }
    }

    /**
     * Reads one JSON object and returns a fully built InstanceDataObj, or throws. A JSON null for
     * a non-nullable property raises unexpectedNull while reading. A required key that never
     * appears raises missingProperty after the object is closed. Unknown keys are skipped. If a
     * key repeats, the later value overwrites the earlier one, and any mask bit it clears stays
     * cleared.
     */
    override fun fromJson(reader: JsonReader): InstanceDataObj {
        // Properties without defaults start as null so that, after the loop, null means the key
        // was absent (or, for nullable properties, explicitly null).
        var instanceId: Int? = null
        var defaultUICulture: String? = null
        var defaultGeoLocation: String? = null
        var currencyCode: String? = null
        var adHocRegistrationSupported: Boolean? = null
        var subscribersOnlineRegistrationSupported: Boolean? = null
        var frontEndBusinessSiteURL: String? = null
        var frontEndSearchRadius: Float? = null
        var advertisingBeforeSessionEnabled: Boolean? = null
        var checkIfVehicleConnectedBeforeStartCharging: Boolean? = null
        var enableDirectStartChargingOnFrontEnd: Boolean? = null
        var minAccountAmountToStartCharging: Double? = null
        var reservationsEnabled: Boolean? = null
        var supportEmail: String? = null
        var paymentEnabled: Boolean? = null
        var hotlinePhoneNumber: String? = null
        var externalPaymentDashboardLink: String? = null
        var externalPaymentDashboardEnabled: Boolean? = null
        var externalRegistrationLink: String? = null
        var externalProfileManagementLink: String? = null
        var externalVehicleManagementLink: String? = null
        var externalHelpDeskLinkRoot: String? = null
        var externalHelpDeskEnabled: Boolean? = null
        var externalVehicleManagementEnabled: Boolean? = null
        var externalProfileManagementEnabled: Boolean? = null
        var externalRegistrationEnabled: Boolean? = null
        var externalSessionListEnabled: Boolean? = null
        var externalSessionListLink: String? = null
        var timeReserveBeforeExecution: Int? = null
        var timeReservationCannotChange: Int? = null
        var externalPasswordResetEnabled: Boolean? = null
        var externalPasswordResetLink: String? = null
        var frontEndRoamingLocationsShowByDefault: Boolean? = null
        var contractTypeIdUsedForAdHocUsers: Int? = null
        var showMapPinsInClustersNative: Boolean? = null
        var prepaymentTopUpFundsValuesList: List<String>? = null
        var prepaymentTopUpFundsValueCustom: Boolean? = null
        var couponsEnabled: Boolean? = null
        var googleAppId: String? = null
        var facebookAppId: String? = null
        // Defaulted properties start at a zero value rather than null. When their key is absent
        // they are still handed to the reflective constructor, whose parameters for these are
        // primitives, and reflection cannot unbox a null there. The set mask bit then makes the
        // constructor ignore the placeholder.
        var advertismentTimeout: Int? = 0
        var displayDefaultPriceForNotLoggedIn: Boolean? = false
        var hideSearchFilterSelectPOIType: Boolean? = false
        // This defaulted String starts as null because its constructor parameter is an object
        // type, so null can be passed through reflection. Its mask bit makes the constructor
        // substitute the default.
        var connectorCodeExampleFor3rdPartyRFIDCards: String? = null
        var listOfCompatible3rdPartyRFIDCards: String? = null
        var rfidCardEnableActivatingNonAssignedCards: Boolean? = false
        var rfidCardEnableRegistring3rdParty: Boolean? = false
        var rfidCardsListEnabled: Boolean? = false
        var definesIfValidFromIsRequiredWhenAddingRfidCard: Boolean? = false
        var requireEnteringValidFromDateToDisplayTopUpAccountStatus: Boolean? = false
        var maxPowerFilter: Int? = 0
        var limitSessionBySOC: Boolean? = false
        var limitSessionByTime: Boolean? = false
        var limitSessionByEnergy: Boolean? = false
        var hideUserSettings: Boolean? = false
        var maximumFundsPrepaymentTopUp: Double? = 0.0
        var minimumFundsPrepaymentTopUp: Double? = 0.0
        var maximumFundsPrepaymentAccount: Double? = 0.0
        var newsEnabled: Boolean? = false
        var faqEnabled: Boolean? = false
        var newsExternalEndpoint: String? = null
        var faqExternalEndpoint: String? = null
        var driverCanSwitchBetweenAccountsInDriverApp: Boolean? = null
        var recaptchaKey: String? = null
        var externalSubscriptionPackagesManagementEnabled: Boolean? = false
        var externalSubscriptionPackagesManagementLink: String? = null
        var mobileAppEnableAdhocLink: Boolean? = false
        var mobileAppEnabledAdhocLink: String? = null
        // mask0 covers parameters 32-63, mask1 parameters 64-67; a cleared bit marks a
        // parameter with a default value that was present in the JSON.
        var mask0 = -1
        // The expected final value 0xfffffff0 means bits 0 to 3 were all cleared, one for each of
        // parameters 64 to 67. The upper 28 bits are never touched.
        var mask1 = -1
        // Consumes the opening brace; a JSON value that is not an object fails here before any
        // field is read.
        reader.beginObject()
        // Loops until the reader reports no more names in the current object, so the keys may
        // appear in any order.
        while (reader.hasNext()) {
            // selectName compares the next name against the prepared options and returns its
            // index, or -1 when the name is not in the table, without allocating a String for
            // known names.
            when (reader.selectName(options)) {
                // Index 0 to 31 branches never touch a mask: these parameters have no default, so
                // presence is checked only by null tests after the loop.
                0 -> {
                    // Each branch reads the value right after its name. The elvis throw fires when
                    // the non-nullable adapter yields null for a JSON null, reporting both the
                    // property and the JSON name together with the reader path.
                    instanceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("InstanceId", "InstanceId", reader)
                }
                1 -> {
                    // A JSON null here fails immediately, whereas an absent DefaultUICulture key
                    // only fails after the loop through missingProperty.
                    defaultUICulture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DefaultUICulture", "DefaultUICulture", reader)
                }
                2 -> {
                    // Nullable property without a default: a JSON null and a missing key both
                    // leave null, and neither is an error.
                    defaultGeoLocation = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // CurrencyCode is required and non-null, so both an explicit null and an
                    // absent key end in an exception.
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CurrencyCode", "CurrencyCode", reader)
                }
                4 -> {
                    // Required Boolean; the same unexpectedNull-or-value pattern repeats for every
                    // non-nullable Boolean below.
                    adHocRegistrationSupported = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AdHocRegistrationSupported", "AdHocRegistrationSupported",
                            reader)
                }
                5 -> {
                    subscribersOnlineRegistrationSupported = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SubscribersOnlineRegistrationSupported",
                            "SubscribersOnlineRegistrationSupported", reader)
                }
                6 -> {
                    frontEndBusinessSiteURL = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    // The only Float field; it is required and uses the primitive Float adapter.
                    frontEndSearchRadius = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FrontEndSearchRadius", "FrontEndSearchRadius", reader)
                }
                8 -> {
                    advertisingBeforeSessionEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AdvertisingBeforeSessionEnabled", "AdvertisingBeforeSessionEnabled",
                            reader)
                }
                9 -> {
                    checkIfVehicleConnectedBeforeStartCharging = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CheckIfVehicleConnectedBeforeStartCharging",
                            "CheckIfVehicleConnectedBeforeStartCharging", reader)
                }
                10 -> {
                    enableDirectStartChargingOnFrontEnd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("EnableDirectStartChargingOnFrontEnd",
                            "EnableDirectStartChargingOnFrontEnd", reader)
                }
                11 -> {
                    // The only nullable Double; null is kept, so callers of InstanceDataObj must
                    // allow for an absent minimum amount.
                    minAccountAmountToStartCharging = nullableDoubleAdapter.fromJson(reader)
                }
                12 -> {
                    reservationsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ReservationsEnabled", "ReservationsEnabled", reader)
                }
                13 -> {
                    // SupportEmail may be null and has no mask bit, so an absent key simply passes
                    // null to the constructor.
                    supportEmail = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    paymentEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PaymentEnabled", "PaymentEnabled", reader)
                }
                15 -> {
                    hotlinePhoneNumber = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    externalPaymentDashboardLink = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    externalPaymentDashboardEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalPaymentDashboardEnabled",
                            "ExternalPaymentDashboardEnabled", reader)
                }
                18 -> {
                    externalRegistrationLink = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    externalProfileManagementLink = nullableStringAdapter.fromJson(reader)
                }
                20 -> {
                    externalVehicleManagementLink = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    externalHelpDeskLinkRoot = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    externalHelpDeskEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalHelpDeskEnabled", "ExternalHelpDeskEnabled", reader)
                }
                23 -> {
                    externalVehicleManagementEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalVehicleManagementEnabled",
                            "ExternalVehicleManagementEnabled", reader)
                }
                24 -> {
                    externalProfileManagementEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalProfileManagementEnabled",
                            "ExternalProfileManagementEnabled", reader)
                }
                25 -> {
                    externalRegistrationEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalRegistrationEnabled", "ExternalRegistrationEnabled",
                            reader)
                }
                26 -> {
                    externalSessionListEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalSessionListEnabled", "ExternalSessionListEnabled",
                            reader)
                }
                27 -> {
                    externalSessionListLink = nullableStringAdapter.fromJson(reader)
                }
                28 -> {
                    // Both reservation time fields may be null and carry no default bit; absent
                    // and null are treated alike.
                    timeReserveBeforeExecution = nullableIntAdapter.fromJson(reader)
                }
                29 -> {
                    timeReservationCannotChange = nullableIntAdapter.fromJson(reader)
                }
                30 -> {
                    externalPasswordResetEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalPasswordResetEnabled", "ExternalPasswordResetEnabled",
                            reader)
                }
                31 -> {
                    externalPasswordResetLink = nullableStringAdapter.fromJson(reader)
                }
                32 -> {
                    // Index 32 is the first parameter covered by mask0 (bit 0). It has no default,
                    // so its bit is never cleared and stays set in both the observed and the
                    // expected masks.
                    frontEndRoamingLocationsShowByDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FrontEndRoamingLocationsShowByDefault",
                            "FrontEndRoamingLocationsShowByDefault", reader)
                }
                33 -> {
                    // ContractTypeIdUsedForAdHocUsers is required; index 33 keeps mask0 bit 1 set
                    // for the same reason as index 32.
                    contractTypeIdUsedForAdHocUsers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ContractTypeIdUsedForAdHocUsers",
                            "ContractTypeIdUsedForAdHocUsers", reader)
                }
                34 -> {
                    showMapPinsInClustersNative = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ShowMapPinsInClustersNative",
                            "ShowMapPinsInClustersNative", reader)
                }
                35 -> {
                    // A JSON null list is rejected, so once this branch completes the list is
                    // non-null. That is why the direct constructor path can cast it with as
                    // List<String>.
                    prepaymentTopUpFundsValuesList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PrepaymentTopUpFundsValuesList",
                            "PrepaymentTopUpFundsValuesList", reader)

                    // Index 35 minus 32 gives bit 3, and 0xfffffff7 is all ones except bit 3.
                    // Clearing it records that the defaulted list was supplied.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                36 -> {
                    prepaymentTopUpFundsValueCustom = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PrepaymentTopUpFundsValueCustom",
                            "PrepaymentTopUpFundsValueCustom", reader)
                }
                37 -> {
                    couponsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CouponsEnabled", "CouponsEnabled",
                            reader)
                }
                38 -> {
                    // GoogleAppId and FacebookAppId (indices 38 and 39) are nullable without
                    // defaults, so their bits 6 and 7 stay set, as do bits 4 and 5 for indices 36
                    // and 37.
                    googleAppId = nullableStringAdapter.fromJson(reader)
                }
                39 -> {
                    facebookAppId = nullableStringAdapter.fromJson(reader)
                }
                40 -> {
                    // Although AdvertismentTimeout has a default, a JSON null is still an error: a
                    // present key must carry a number.
                    advertismentTimeout = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AdvertismentTimeout", "AdvertismentTimeout", reader)

                    // Index 40 maps to bit 8, and 0xfffffeff clears only that bit. Each later
                    // defaulted branch up to index 61 clears the next bit in the same way.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                41 -> {
                    displayDefaultPriceForNotLoggedIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DisplayDefaultPriceForNotLoggedIn",
                            "DisplayDefaultPriceForNotLoggedIn", reader)
                    // Index 41 gives bit 9 (0xfffffdff). The bit is cleared only after a
                    // successful read, so a throwing adapter leaves the mask untouched, but the
                    // exception ends the call anyway.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                42 -> {
                    hideSearchFilterSelectPOIType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("HideSearchFilterSelectPOIType",
                            "HideSearchFilterSelectPOIType", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                43 -> {
                    // This defaulted String uses the non-nullable adapter, so once the key is
                    // present a JSON null is rejected rather than falling back to the default.
                    connectorCodeExampleFor3rdPartyRFIDCards = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ConnectorCodeExampleFor3rdPartyRFIDCards",
                            "ConnectorCodeExampleFor3rdPartyRFIDCards", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                44 -> {
                    // Index 44 gives bit 12, cleared by 0xffffefff.
                    listOfCompatible3rdPartyRFIDCards = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ListOfCompatible3rdPartyRFIDCards",
                            "ListOfCompatible3rdPartyRFIDCards", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                45 -> {
                    rfidCardEnableActivatingNonAssignedCards = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RFIDCardEnableActivatingNonAssignedCards",
                            "RFIDCardEnableActivatingNonAssignedCards", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                46 -> {
                    rfidCardEnableRegistring3rdParty = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RFIDCardEnableRegistring3rdParty",
                            "RFIDCardEnableRegistring3rdParty", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                47 -> {
                    rfidCardsListEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RFIDCardsListEnabled", "RFIDCardsListEnabled", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                48 -> {
                    definesIfValidFromIsRequiredWhenAddingRfidCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DefinesIfValidFromIsRequiredWhenAddingRfidCard",
                            "DefinesIfValidFromIsRequiredWhenAddingRfidCard", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                49 -> {
                    requireEnteringValidFromDateToDisplayTopUpAccountStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RequireEnteringValidFromDateToDisplayTopUpAccountStatus",
                            "RequireEnteringValidFromDateToDisplayTopUpAccountStatus", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                50 -> {
                    // MaxPowerFilter uses the primitive Int adapter; its placeholder 0 above is
                    // only used when the key is absent and the bit stays set.
                    maxPowerFilter = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MaxPowerFilter", "MaxPowerFilter", reader)

                    // Index 50 gives bit 18, and 0xfffbffff clears it. Example: if this key were
                    // the only defaulted one missing, mask0 would end as 0x400000f7 plus bit 18,
                    // which is 0x400400f7. That fails the direct-path test, so the reflective
                    // constructor supplies the default.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                51 -> {
                    limitSessionBySOC = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("LimitSessionBySOC", "LimitSessionBySOC", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                52 -> {
                    limitSessionByTime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("LimitSessionByTime", "LimitSessionByTime", reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                53 -> {
                    limitSessionByEnergy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("LimitSessionByEnergy", "LimitSessionByEnergy", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                54 -> {
                    hideUserSettings = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("HideUserSettings", "HideUserSettings", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                55 -> {
                    // The three prepayment amount fields use the primitive double adapter and
                    // reject JSON null even though they have defaults.
                    maximumFundsPrepaymentTopUp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MaximumFundsPrepaymentTopUp", "MaximumFundsPrepaymentTopUp",
                            reader)
                    // Index 55 gives bit 23, cleared by 0xff7fffff.
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                56 -> {
                    minimumFundsPrepaymentTopUp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MinimumFundsPrepaymentTopUp", "MinimumFundsPrepaymentTopUp",
                            reader)
                    // Index 56 gives bit 24, cleared by 0xfeffffff.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                57 -> {
                    maximumFundsPrepaymentAccount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MaximumFundsPrepaymentAccount", "MaximumFundsPrepaymentAccount",
                            reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                58 -> {
                    newsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("NewsEnabled", "NewsEnabled", reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                59 -> {
                    faqEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FaqEnabled", "FaqEnabled", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                60 -> {
                    // Nullable property that also has a default. An explicit JSON null is stored
                    // as null, and because the bit below is cleared anyway, the constructor
                    // receives that null instead of the default.
                    newsExternalEndpoint = nullableStringAdapter.fromJson(reader)
                    // Index 60 gives bit 28, cleared by 0xefffffff; the same applies to
                    // FaqExternalEndpoint with bit 29.
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                61 -> {
                    // Index 61 gives bit 29, cleared by 0xdfffffff; an explicit null again
                    // overrides the default.
                    faqExternalEndpoint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                62 -> {
                    // Index 62 is required and has no default, so bit 30 is never cleared. That is
                    // where the 0x40000000 part of the expected mask0 value comes from.
                    driverCanSwitchBetweenAccountsInDriverApp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DriverCanSwitchBetweenAccountsInDriverApp",
                            "DriverCanSwitchBetweenAccountsInDriverApp", reader)
                }
                63 -> {
                    recaptchaKey = nullableStringAdapter.fromJson(reader)
                    // Index 63 maps to bit 31, the sign bit. 0x7fffffff already fits in an Int, so
                    // it needs no toInt conversion, unlike the other masks, which exceed
                    // Int.MAX_VALUE as literals.
                    mask0 = mask0 and 0x7fffffff
                }
                64 -> {
                    externalSubscriptionPackagesManagementEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalSubscriptionPackagesManagementEnabled",
                            "ExternalSubscriptionPackagesManagementEnabled", reader)
                    // From index 64 on, the bit number is index minus 64 in mask1; this clears bit
                    // 0.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                65 -> {
                    // Nullable with a default: a JSON null is kept as null and clears mask1 bit 1,
                    // so the default is not used.
                    externalSubscriptionPackagesManagementLink = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                66 -> {
                    mobileAppEnableAdhocLink = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MobileAppEnableAdhocLink", "MobileAppEnableAdhocLink",
                            reader)
                    // Index 66 gives mask1 bit 2 (0xfffffffb).
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                67 -> {
                    mobileAppEnabledAdhocLink = nullableStringAdapter.fromJson(reader)
                    // Index 67 gives mask1 bit 3 (0xfffffff7), the last defaulted parameter.
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // For a name not in the table, the unmatched name must be consumed before its
                    // value, and skipValue discards a nested object or array as a whole, keeping
                    // the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object. Required-property checks run only after this, so missingProperty
        // reports the path of the finished object.
        reader.endObject()
        // All parameters with default values were present: call the primary constructor directly.
        if (mask0 == 0x400000f7 && mask1 == 0xfffffff0.toInt()) {
            // The expected mask0 of 0x400000f7 has exactly bits 0, 1, 2, 4, 5, 6, 7 and 30 set,
            // the bits of indices 32 to 34, 36 to 39 and 62, which no branch clears. Every
            // defaulted parameter was therefore read non-null, or, for nullable ones, present, so
            // the as casts below cannot fail and no defaults are needed. Required properties still
            // go through the elvis checks.
            return InstanceDataObj(instanceId ?: throw Util.missingProperty("InstanceId", "InstanceId", reader),
                    defaultUICulture ?: throw Util.missingProperty("DefaultUICulture", "DefaultUICulture", reader),
                    defaultGeoLocation,
                    currencyCode ?: throw Util.missingProperty("CurrencyCode", "CurrencyCode", reader),
                    adHocRegistrationSupported ?: throw Util.missingProperty("AdHocRegistrationSupported", "AdHocRegistrationSupported", reader),
                    subscribersOnlineRegistrationSupported ?: throw Util.missingProperty("SubscribersOnlineRegistrationSupported", "SubscribersOnlineRegistrationSupported",
                            reader),
                    frontEndBusinessSiteURL,
                    frontEndSearchRadius ?: throw Util.missingProperty("FrontEndSearchRadius", "FrontEndSearchRadius", reader),
                    advertisingBeforeSessionEnabled ?: throw Util.missingProperty("AdvertisingBeforeSessionEnabled", "AdvertisingBeforeSessionEnabled", reader),
                    checkIfVehicleConnectedBeforeStartCharging ?: throw Util.missingProperty("CheckIfVehicleConnectedBeforeStartCharging", "CheckIfVehicleConnectedBeforeStartCharging",
                            reader),
                    enableDirectStartChargingOnFrontEnd ?: throw Util.missingProperty("EnableDirectStartChargingOnFrontEnd", "EnableDirectStartChargingOnFrontEnd", reader),
                    minAccountAmountToStartCharging,
                    reservationsEnabled ?: throw Util.missingProperty("ReservationsEnabled", "ReservationsEnabled", reader),
                    supportEmail,
                    paymentEnabled ?: throw Util.missingProperty("PaymentEnabled", "PaymentEnabled", reader),
                    hotlinePhoneNumber,
                    externalPaymentDashboardLink,
                    externalPaymentDashboardEnabled ?: throw Util.missingProperty("ExternalPaymentDashboardEnabled", "ExternalPaymentDashboardEnabled", reader),
                    externalRegistrationLink,
                    externalProfileManagementLink,
                    externalVehicleManagementLink,
                    externalHelpDeskLinkRoot,
                    externalHelpDeskEnabled ?: throw Util.missingProperty("ExternalHelpDeskEnabled", "ExternalHelpDeskEnabled", reader),
                    externalVehicleManagementEnabled ?: throw Util.missingProperty("ExternalVehicleManagementEnabled", "ExternalVehicleManagementEnabled", reader),
                    externalProfileManagementEnabled ?: throw Util.missingProperty("ExternalProfileManagementEnabled", "ExternalProfileManagementEnabled", reader),
                    externalRegistrationEnabled ?: throw Util.missingProperty("ExternalRegistrationEnabled", "ExternalRegistrationEnabled", reader),
                    externalSessionListEnabled ?: throw Util.missingProperty("ExternalSessionListEnabled", "ExternalSessionListEnabled", reader),
                    externalSessionListLink,
                    timeReserveBeforeExecution,
                    timeReservationCannotChange,
                    externalPasswordResetEnabled ?: throw Util.missingProperty("ExternalPasswordResetEnabled", "ExternalPasswordResetEnabled", reader),
                    externalPasswordResetLink,
                    frontEndRoamingLocationsShowByDefault ?: throw Util.missingProperty("FrontEndRoamingLocationsShowByDefault", "FrontEndRoamingLocationsShowByDefault", reader),
                    contractTypeIdUsedForAdHocUsers ?: throw Util.missingProperty("ContractTypeIdUsedForAdHocUsers", "ContractTypeIdUsedForAdHocUsers", reader),
                    showMapPinsInClustersNative ?: throw Util.missingProperty("ShowMapPinsInClustersNative", "ShowMapPinsInClustersNative", reader),
                    prepaymentTopUpFundsValuesList as List<String>,
                    prepaymentTopUpFundsValueCustom ?: throw Util.missingProperty("PrepaymentTopUpFundsValueCustom", "PrepaymentTopUpFundsValueCustom", reader),
                    couponsEnabled ?: throw Util.missingProperty("CouponsEnabled", "CouponsEnabled", reader),
                    googleAppId,
                    facebookAppId,
                    advertismentTimeout as Int,
                    displayDefaultPriceForNotLoggedIn as Boolean,
                    hideSearchFilterSelectPOIType as Boolean,
                    connectorCodeExampleFor3rdPartyRFIDCards as String,
                    listOfCompatible3rdPartyRFIDCards as String,
                    rfidCardEnableActivatingNonAssignedCards as Boolean,
                    rfidCardEnableRegistring3rdParty as Boolean,
                    rfidCardsListEnabled as Boolean,
                    definesIfValidFromIsRequiredWhenAddingRfidCard as Boolean,
                    requireEnteringValidFromDateToDisplayTopUpAccountStatus as Boolean,
                    maxPowerFilter as Int,
                    limitSessionBySOC as Boolean,
                    limitSessionByTime as Boolean,
                    limitSessionByEnergy as Boolean,
                    hideUserSettings as Boolean,
                    maximumFundsPrepaymentTopUp as Double,
                    minimumFundsPrepaymentTopUp as Double,
                    maximumFundsPrepaymentAccount as Double,
                    newsEnabled as Boolean,
                    faqEnabled as Boolean,
                    newsExternalEndpoint,
                    faqExternalEndpoint,
                    driverCanSwitchBetweenAccountsInDriverApp ?: throw Util.missingProperty("DriverCanSwitchBetweenAccountsInDriverApp", "DriverCanSwitchBetweenAccountsInDriverApp",
                            reader),
                    recaptchaKey,
                    externalSubscriptionPackagesManagementEnabled as Boolean,
                    externalSubscriptionPackagesManagementLink,
                    mobileAppEnableAdhocLink as Boolean,
                    mobileAppEnabledAdhocLink)
        } else {
            // Reached when at least one defaulted key was absent. The parameter list must match
            // the class's default-arguments constructor exactly: 68 value types with the same
            // primitive or boxed choice as the Kotlin declarations, three Int masks and the marker
            // type. Any mismatch makes getDeclaredConstructor throw NoSuchMethodException. The
            // lookup runs only while constructorRef is null.
            val localConstructor: Constructor<InstanceDataObj> = this.constructorRef ?: InstanceDataObj::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Float::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Required properties are checked before reflection because newInstance would
            // otherwise reach the constructor with null for a primitive or non-null parameter and
            // fail with a less specific error than missingProperty.
            if (instanceId == null) throw Util.missingProperty("InstanceId", "InstanceId", reader)
            if(defaultUICulture == null) throw Util.missingProperty("DefaultUICulture", "DefaultUICulture", reader)
            if(currencyCode == null) throw Util.missingProperty("CurrencyCode", "CurrencyCode", reader)
            if(adHocRegistrationSupported == null) throw Util.missingProperty("AdHocRegistrationSupported", "AdHocRegistrationSupported", reader)
            if(subscribersOnlineRegistrationSupported == null) throw Util.missingProperty("SubscribersOnlineRegistrationSupported", "SubscribersOnlineRegistrationSupported", reader)
            if(frontEndSearchRadius == null) throw Util.missingProperty("FrontEndSearchRadius", "FrontEndSearchRadius", reader)
            if(advertisingBeforeSessionEnabled == null) throw Util.missingProperty("AdvertisingBeforeSessionEnabled", "AdvertisingBeforeSessionEnabled", reader)
            if(checkIfVehicleConnectedBeforeStartCharging == null) throw Util.missingProperty("CheckIfVehicleConnectedBeforeStartCharging", "CheckIfVehicleConnectedBeforeStartCharging", reader)
            if(enableDirectStartChargingOnFrontEnd == null) throw Util.missingProperty("EnableDirectStartChargingOnFrontEnd", "EnableDirectStartChargingOnFrontEnd", reader)
            if(reservationsEnabled == null) throw Util.missingProperty("ReservationsEnabled", "ReservationsEnabled", reader)
            if(paymentEnabled == null) throw Util.missingProperty("PaymentEnabled", "PaymentEnabled", reader)
            if(externalPaymentDashboardEnabled == null) throw Util.missingProperty("ExternalPaymentDashboardEnabled", "ExternalPaymentDashboardEnabled", reader)
            if(externalHelpDeskEnabled == null) throw Util.missingProperty("ExternalHelpDeskEnabled", "ExternalHelpDeskEnabled", reader)
            if(externalVehicleManagementEnabled == null) throw Util.missingProperty("ExternalVehicleManagementEnabled", "ExternalVehicleManagementEnabled", reader)
            if(externalProfileManagementEnabled == null) throw Util.missingProperty("ExternalProfileManagementEnabled", "ExternalProfileManagementEnabled", reader)
            if(externalRegistrationEnabled == null) throw Util.missingProperty("ExternalRegistrationEnabled", "ExternalRegistrationEnabled", reader)
            if(externalSessionListEnabled == null) throw Util.missingProperty("ExternalSessionListEnabled", "ExternalSessionListEnabled", reader)
            if(externalPasswordResetEnabled == null) throw Util.missingProperty("ExternalPasswordResetEnabled", "ExternalPasswordResetEnabled", reader)
            if(frontEndRoamingLocationsShowByDefault == null) throw Util.missingProperty("FrontEndRoamingLocationsShowByDefault", "FrontEndRoamingLocationsShowByDefault", reader)
            if(contractTypeIdUsedForAdHocUsers == null) throw Util.missingProperty("ContractTypeIdUsedForAdHocUsers", "ContractTypeIdUsedForAdHocUsers", reader)
            if(showMapPinsInClustersNative == null) throw Util.missingProperty("ShowMapPinsInClustersNative", "ShowMapPinsInClustersNative", reader)
            if(prepaymentTopUpFundsValueCustom == null) throw Util.missingProperty("PrepaymentTopUpFundsValueCustom", "PrepaymentTopUpFundsValueCustom", reader)
            if(couponsEnabled == null) throw Util.missingProperty("CouponsEnabled", "CouponsEnabled", reader)
            if(driverCanSwitchBetweenAccountsInDriverApp == null) throw Util.missingProperty("DriverCanSwitchBetweenAccountsInDriverApp", "DriverCanSwitchBetweenAccountsInDriverApp", reader)
            // Arguments follow the constructor's parameter order, then masks for parameters 0 to
            // 31, 32 to 63 and 64 to 67, then null in the marker slot. A set bit in a mask makes
            // the constructor compute that parameter's default and ignore the passed placeholder.
            // Exceptions thrown by the constructor arrive wrapped in reflection's
            // InvocationTargetException.
            return localConstructor.newInstance(instanceId,
                    defaultUICulture,
                    defaultGeoLocation,
                    currencyCode,
                    adHocRegistrationSupported,
                    subscribersOnlineRegistrationSupported,
                    frontEndBusinessSiteURL,
                    frontEndSearchRadius,
                    advertisingBeforeSessionEnabled,
                    checkIfVehicleConnectedBeforeStartCharging,
                    enableDirectStartChargingOnFrontEnd,
                    minAccountAmountToStartCharging,
                    reservationsEnabled,
                    supportEmail,
                    paymentEnabled,
                    hotlinePhoneNumber,
                    externalPaymentDashboardLink,
                    externalPaymentDashboardEnabled,
                    externalRegistrationLink,
                    externalProfileManagementLink,
                    externalVehicleManagementLink,
                    externalHelpDeskLinkRoot,
                    externalHelpDeskEnabled,
                    externalVehicleManagementEnabled,
                    externalProfileManagementEnabled,
                    externalRegistrationEnabled,
                    externalSessionListEnabled,
                    externalSessionListLink,
                    timeReserveBeforeExecution,
                    timeReservationCannotChange,
                    externalPasswordResetEnabled,
                    externalPasswordResetLink,
                    frontEndRoamingLocationsShowByDefault,
                    contractTypeIdUsedForAdHocUsers,
                    showMapPinsInClustersNative,
                    prepaymentTopUpFundsValuesList,
                    prepaymentTopUpFundsValueCustom,
                    couponsEnabled,
                    googleAppId,
                    facebookAppId,
                    advertismentTimeout,
                    displayDefaultPriceForNotLoggedIn,
                    hideSearchFilterSelectPOIType,
                    connectorCodeExampleFor3rdPartyRFIDCards,
                    listOfCompatible3rdPartyRFIDCards,
                    rfidCardEnableActivatingNonAssignedCards,
                    rfidCardEnableRegistring3rdParty,
                    rfidCardsListEnabled,
                    definesIfValidFromIsRequiredWhenAddingRfidCard,
                    requireEnteringValidFromDateToDisplayTopUpAccountStatus,
                    maxPowerFilter,
                    limitSessionBySOC,
                    limitSessionByTime,
                    limitSessionByEnergy,
                    hideUserSettings,maximumFundsPrepaymentTopUp,
                    minimumFundsPrepaymentTopUp,
                    maximumFundsPrepaymentAccount,
                    newsEnabled,
                    faqEnabled,
                    newsExternalEndpoint,
                    faqExternalEndpoint,
                    driverCanSwitchBetweenAccountsInDriverApp,
                    recaptchaKey,
                    externalSubscriptionPackagesManagementEnabled,
                    externalSubscriptionPackagesManagementLink,
                    mobileAppEnableAdhocLink,
                    mobileAppEnabledAdhocLink,
                    -1, mask0, mask1, null)
        }
    }

    /**
     * Writes every property of the value as one JSON object, under the same names and in the same
     * order as the options table. Each property uses the adapter paired with it in fromJson, so a
     * written object can be read back by this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: InstanceDataObj?) {
        // A null top-level value is refused here. A caller that needs null must use the nullSafe
        // wrapper, which handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object; each writer.name call below must be followed by exactly one value
        // before the next name.
        writer.beginObject()
        // Properties are written unconditionally, including those equal to their defaults.
        writer.name("InstanceId")
        intAdapter.toJson(writer, value_.instanceId)
        writer.name("DefaultUICulture")
        stringAdapter.toJson(writer, value_.defaultUICulture)
        writer.name("DefaultGeoLocation")
        // Nullable properties go through the nullable adapter. Whether a null is emitted or its
        // name and value are dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.defaultGeoLocation)
        writer.name("CurrencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("AdHocRegistrationSupported")
        booleanAdapter.toJson(writer, value_.adHocRegistrationSupported)
        writer.name("SubscribersOnlineRegistrationSupported")
        booleanAdapter.toJson(writer, value_.subscribersOnlineRegistrationSupported)
        writer.name("FrontEndBusinessSiteURL")
        nullableStringAdapter.toJson(writer, value_.frontEndBusinessSiteURL)
        writer.name("FrontEndSearchRadius")
        floatAdapter.toJson(writer, value_.frontEndSearchRadius)
        writer.name("AdvertisingBeforeSessionEnabled")
        booleanAdapter.toJson(writer, value_.advertisingBeforeSessionEnabled)
        writer.name("CheckIfVehicleConnectedBeforeStartCharging")
        booleanAdapter.toJson(writer, value_.checkIfVehicleConnectedBeforeStartCharging)
        writer.name("EnableDirectStartChargingOnFrontEnd")
        booleanAdapter.toJson(writer, value_.enableDirectStartChargingOnFrontEnd)
        writer.name("MinAccountAmountToStartCharging")
        nullableDoubleAdapter.toJson(writer, value_.minAccountAmountToStartCharging)
        writer.name("ReservationsEnabled")
        booleanAdapter.toJson(writer, value_.reservationsEnabled)
        writer.name("SupportEmail")
        nullableStringAdapter.toJson(writer, value_.supportEmail)
        writer.name("PaymentEnabled")
        booleanAdapter.toJson(writer, value_.paymentEnabled)
        writer.name("HotlinePhoneNumber")
        nullableStringAdapter.toJson(writer, value_.hotlinePhoneNumber)
        writer.name("ExternalPaymentDashboardLink")
        nullableStringAdapter.toJson(writer, value_.externalPaymentDashboardLink)
        writer.name("ExternalPaymentDashboardEnabled")
        booleanAdapter.toJson(writer, value_.externalPaymentDashboardEnabled)
        writer.name("ExternalRegistrationLink")
        nullableStringAdapter.toJson(writer, value_.externalRegistrationLink)
        writer.name("ExternalProfileManagementLink")
        nullableStringAdapter.toJson(writer, value_.externalProfileManagementLink)
        writer.name("ExternalVehicleManagementLink")
        nullableStringAdapter.toJson(writer, value_.externalVehicleManagementLink)
        writer.name("ExternalHelpDeskLinkRoot")
        nullableStringAdapter.toJson(writer, value_.externalHelpDeskLinkRoot)
        writer.name("ExternalHelpDeskEnabled")
        booleanAdapter.toJson(writer, value_.externalHelpDeskEnabled)
        writer.name("ExternalVehicleManagementEnabled")
        booleanAdapter.toJson(writer, value_.externalVehicleManagementEnabled)
        writer.name("ExternalProfileManagementEnabled")
        booleanAdapter.toJson(writer, value_.externalProfileManagementEnabled)
        writer.name("ExternalRegistrationEnabled")
        booleanAdapter.toJson(writer, value_.externalRegistrationEnabled)
        writer.name("ExternalSessionListEnabled")
        booleanAdapter.toJson(writer, value_.externalSessionListEnabled)
        writer.name("ExternalSessionListLink")
        nullableStringAdapter.toJson(writer, value_.externalSessionListLink)
        writer.name("TimeReserveBeforeExecution")
        nullableIntAdapter.toJson(writer, value_.timeReserveBeforeExecution)
        writer.name("TimeReservationCannotChange")
        nullableIntAdapter.toJson(writer, value_.timeReservationCannotChange)
        writer.name("ExternalPasswordResetEnabled")
        booleanAdapter.toJson(writer, value_.externalPasswordResetEnabled)
        writer.name("ExternalPasswordResetLink")
        nullableStringAdapter.toJson(writer, value_.externalPasswordResetLink)
        writer.name("FrontEndRoamingLocationsShowByDefault")
        booleanAdapter.toJson(writer, value_.frontEndRoamingLocationsShowByDefault)
        writer.name("ContractTypeIdUsedForAdHocUsers")
        intAdapter.toJson(writer, value_.contractTypeIdUsedForAdHocUsers)
        writer.name("ShowMapPinsInClustersNative")
        booleanAdapter.toJson(writer, value_.showMapPinsInClustersNative)
        writer.name("PrepaymentTopUpFundsValuesList")
        // The list is written as a JSON array of strings through the parameterized list adapter.
        listOfStringAdapter.toJson(writer, value_.prepaymentTopUpFundsValuesList)
        writer.name("PrepaymentTopUpFundsValueCustom")
        booleanAdapter.toJson(writer, value_.prepaymentTopUpFundsValueCustom)
        writer.name("CouponsEnabled")
        booleanAdapter.toJson(writer, value_.couponsEnabled)
        writer.name("GoogleAppId")
        nullableStringAdapter.toJson(writer, value_.googleAppId)
        writer.name("FacebookAppId")
        nullableStringAdapter.toJson(writer, value_.facebookAppId)
        writer.name("AdvertismentTimeout")
        intAdapter.toJson(writer, value_.advertismentTimeout)
        writer.name("DisplayDefaultPriceForNotLoggedIn")
        booleanAdapter.toJson(writer, value_.displayDefaultPriceForNotLoggedIn)
        writer.name("HideSearchFilterSelectPOIType")
        booleanAdapter.toJson(writer, value_.hideSearchFilterSelectPOIType)
        writer.name("ConnectorCodeExampleFor3rdPartyRFIDCards")
        stringAdapter.toJson(writer, value_.connectorCodeExampleFor3rdPartyRFIDCards)
        writer.name("ListOfCompatible3rdPartyRFIDCards")
        stringAdapter.toJson(writer, value_.listOfCompatible3rdPartyRFIDCards)
        writer.name("RFIDCardEnableActivatingNonAssignedCards")
        // The three RFID card flags are read from the value through the rFID-prefixed property
        // names and written under the upper-case JSON keys.
        booleanAdapter.toJson(writer, value_.rFIDCardEnableActivatingNonAssignedCards)
        writer.name("RFIDCardEnableRegistring3rdParty")
        booleanAdapter.toJson(writer, value_.rFIDCardEnableRegistring3rdParty)
        writer.name("RFIDCardsListEnabled")
        booleanAdapter.toJson(writer, value_.rFIDCardsListEnabled)
        writer.name("DefinesIfValidFromIsRequiredWhenAddingRfidCard")
        booleanAdapter.toJson(writer, value_.definesIfValidFromIsRequiredWhenAddingRfidCard)
        writer.name("RequireEnteringValidFromDateToDisplayTopUpAccountStatus")
        booleanAdapter.toJson(writer, value_.requireEnteringValidFromDateToDisplayTopUpAccountStatus)
        writer.name("MaxPowerFilter")
        intAdapter.toJson(writer, value_.maxPowerFilter)
        writer.name("LimitSessionBySOC")
        booleanAdapter.toJson(writer, value_.limitSessionBySOC)
        writer.name("LimitSessionByTime")
        booleanAdapter.toJson(writer, value_.limitSessionByTime)
        writer.name("LimitSessionByEnergy")
        booleanAdapter.toJson(writer, value_.limitSessionByEnergy)
        writer.name("HideUserSettings")
        booleanAdapter.toJson(writer, value_.hideUserSettings)
        writer.name("MaximumFundsPrepaymentTopUp")
        doubleAdapter.toJson(writer, value_.maximumFundsPrepaymentTopUp)
        writer.name("MinimumFundsPrepaymentTopUp")
        doubleAdapter.toJson(writer, value_.minimumFundsPrepaymentTopUp)
        writer.name("MaximumFundsPrepaymentAccount")
        doubleAdapter.toJson(writer, value_.maximumFundsPrepaymentAccount)
        writer.name("NewsEnabled")
        booleanAdapter.toJson(writer, value_.newsEnabled)
        writer.name("FaqEnabled")
        booleanAdapter.toJson(writer, value_.faqEnabled)
        writer.name("NewsExternalEndpoint")
        nullableStringAdapter.toJson(writer, value_.newsExternalEndpoint)
        writer.name("FaqExternalEndpoint")
        nullableStringAdapter.toJson(writer, value_.faqExternalEndpoint)
        writer.name("DriverCanSwitchBetweenAccountsInDriverApp")
        // Required Boolean written like the others; since the constructor demands it, it is always
        // present on any instance being written.
        booleanAdapter.toJson(writer, value_.driverCanSwitchBetweenAccountsInDriverApp)
        writer.name("RecaptchaKey")
        nullableStringAdapter.toJson(writer, value_.recaptchaKey)
        writer.name("ExternalSubscriptionPackagesManagementEnabled")
        booleanAdapter.toJson(writer, value_.externalSubscriptionPackagesManagementEnabled)
        writer.name("ExternalSubscriptionPackagesManagementLink")
        nullableStringAdapter.toJson(writer, value_.externalSubscriptionPackagesManagementLink)
        writer.name("MobileAppEnableAdhocLink")
        booleanAdapter.toJson(writer, value_.mobileAppEnableAdhocLink)
        writer.name("MobileAppEnabledAdhocLink")
        nullableStringAdapter.toJson(writer, value_.mobileAppEnabledAdhocLink)
        // Closes the object. Together with beginObject this leaves the writer at the same nesting
        // depth it had before the call.
        writer.endObject()
    }
}
