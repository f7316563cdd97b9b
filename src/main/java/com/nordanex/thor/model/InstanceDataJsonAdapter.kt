/*
 * Converts InstanceData to and from a JSON object with Moshi, one property per JSON key. fromJson
 * walks the object once. It matches each key to a position in the options table, reads the value
 * with the adapter for its type into a nullable local, and then builds InstanceData. It uses the
 * ordinary constructor when prepaymentTopupAmmounts was present. Otherwise it uses a cached
 * reflective constructor that fills in that parameter's default from a bit mask. toJson writes
 * every property back under the same keys in the same order, so the options table, the when
 * branches, both constructor calls and the writes must stay aligned.
 */
package com.nordanex.thor.model

import com.nordanex.thor.model.schemes.FederationSystemScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds one adapter per distinct property type, looked up once from the supplied Moshi instance at
 * construction and shared by every property of that type. After that, each call only reads or
 * writes, and the only field that changes is the lazily cached constructor.
 */
class InstanceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstanceData>() {

    /**
     * The position of each name here is the number selectName returns, and fromJson's when
     * branches rely on it. For example, "currency" is at index 3, so it lands in branch 3.
     * Inserting a name anywhere but the end shifts every later branch. Names match exactly and
     * case-sensitively, so "ContractTypeIdUsedForAdHocUsers" must stay capitalised to match
     * incoming JSON.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("instanceId",
        "defaultUiCulture", "defaultGeo", "currency", "paymentEnabled", "supportEmail",
        "supportPhone", "couponsEnabled", "externalProfileManagementEnabled",
        "externalProfileManagementLink", "externalVehicleManagementEnabled",
        "externalVehicleManagementLink", "externalSessionsListEnabled",
        "externalSessionListLink", "externalSupportEnabled", "externalSupportLink",
        "ourServiceLink", "externalRegistrationEnabled", "externalRegistrationLink",
        "externalPaymentDashboardEnabled", "externalPaymentDashboardLink",
        "externalPasswordResetEnabled", "externalPasswordResetLink",
        "minAccountAmountToStartCharging", "isBookingEnabled",
        "checkIfVehicleConnectedBeforeStartCharging", "adHocRegistrationEnabled",
        "subscriberRegistrationEnabled", "isFacebookFederationEnabled",
        "isGoogleFederationEnabled", "prepaymentTopupAmmounts", "minAdvanceBooking",
        "minAdvanceBookingUnlocked", "enableQrCodeScanner", "startChargingPoiOfferEnabled",
        "startChargingPoiOfferCloseTimeSeconds", "clusterMapPins",
        "topupCustomValueEnabled", "searchRadius", "showDefaultPricesForAnonUsers",
        "hidePoiTypesInFilter", "rfidConnectorCodePlaceholder", "rfidCompatibleCardsUri",
        "rfidCardActivationEnabled", "rfidCardActivationThirdPartyEnabled",
        "rfidShowListEnabled", "rfidCardActivationFirstPartyRequireIssueDate",
        "minPowerFilterMaxValue", "limitSessionBySocEnabled", "limitSessionByTimeEnabled",
        "limitSessionByEnergyEnabled", "federationSystems", "hideSettingsMenuItem",
        "maxTopupAmount", "minTopupAmount", "maxTopupBalance", "newsEnabled", "faqEnabled",
        "newsUri", "faqUri", "isAccountSwitchingEnabled", "recaptchaKey",
        "facebookAppId", "frontEndRoamingShownByDefault", "ContractTypeIdUsedForAdHocUsers",
        "externalSubscriptionPackagesManagementEnabled", "externalSubscriptionPackagesManagementLink",
        "mobileAppEnableAdhocLink", "mobileAppEnabledAdhocLink", "definesIfValidFromIsRequiredWhenAddingRfidCard")

    /**
     * Reads and writes non-null Ints for instanceId, startChargingPoiOfferCloseTimeSeconds,
     * minPowerFilterMaxValue and ContractTypeIdUsedForAdHocUsers. The trailing name only labels
     * errors raised while Moshi looks up the adapter; it does not limit which properties may use
     * it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "instanceId")

    /**
     * Handles the String properties that must not be null: defaultUiCulture, currency,
     * rfidConnectorCodePlaceholder, rfidCompatibleCardsUri and
     * externalSubscriptionPackagesManagementLink. A JSON null for any of them is rejected in
     * fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "defaultUiCulture")

    /**
     * Handles the same Java String class as stringAdapter but is typed as nullable. The properties
     * read through it, such as defaultGeo, supportEmail and the various links and URIs, accept a
     * JSON null and keep it as a Kotlin null without any exception.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "defaultGeo")

    /**
     * Uses the primitive boolean type. Every Boolean property of InstanceData goes through this
     * one adapter, and each read is followed by a null check that rejects a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "paymentEnabled")

    /**
     * Uses the boxed Double class so that a JSON null can come back as a Kotlin null. Only
     * minAccountAmountToStartCharging is read this way; the top-up amounts use the primitive
     * doubleAdapter below.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "minAccountAmountToStartCharging")

    /**
     * Reads prepaymentTopupAmmounts as a list whose elements go through Moshi's String adapter.
     * This list is the only property in the file whose constructor parameter is treated as having
     * a default.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java), emptySet(), "prepaymentTopupAmmounts")

    /**
     * Uses the boxed Integer class so that minAdvanceBooking and minAdvanceBookingUnlocked may be
     * absent or null. This matches the Int::class.javaObjectType entries in the reflective
     * constructor lookup below.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "minAdvanceBooking")

    /**
     * Reads the single Float property, searchRadius, with the primitive float type.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "searchRadius")

    /**
     * Reads federationSystems as a list whose elements are converted by whatever adapter Moshi
     * resolves for FederationSystemScheme. An empty JSON array gives an empty list, while a JSON
     * null or an absent key is rejected in fromJson.
     */
    private val listOfFederationSystemSchemeAdapter: JsonAdapter<List<FederationSystemScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java, FederationSystemScheme::class.java), emptySet(), "federationSystems")

    /**
     * Reads maxTopupAmount, minTopupAmount and maxTopupBalance as non-null primitive doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "maxTopupAmount")

    @Volatile
    private var constructorRef: Constructor<InstanceData>? = null

    /**
     * Returns a fixed label naming the target type. It does not reflect any state of the adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(InstanceData)"

    /**
     * Runs in two phases. First it consumes the whole JSON object, storing each recognised value
     * in a local and skipping the rest. Then it checks required properties and calls a
     * constructor. Nothing is built until the closing brace has been read, so a failure anywhere
     * leaves no partial InstanceData.
     */
    override fun fromJson(reader: JsonReader): InstanceData {
        reader.beginObject()
        // Bit mask for constructor parameters 0 to 31. A set bit tells Kotlin's default-argument
        // constructor to use the declared default for that parameter, and that constructor checks
        // only the bits of parameters that have defaults. Only bit 30, which belongs to
        // prepaymentTopupAmmounts, is ever cleared here, so mask0 ends as either -1 or 0xbfffffff.
        var mask0 = -1
        // Every local starts as null, meaning not seen yet. For nullable properties, an absent key
        // and an explicit JSON null both leave null, and the code cannot tell them apart.
        var instanceId: Int? = null
        var defaultUiCulture: String? = null
        var defaultGeo: String? = null
        var currency: String? = null
        var paymentEnabled: Boolean? = null
        var supportEmail: String? = null
        var supportPhone: String? = null
        var couponsEnabled: Boolean? = null
        var externalProfileManagementEnabled: Boolean? = null
        var externalProfileManagementLink: String? = null
        var externalVehicleManagementEnabled: Boolean? = null
        var externalVehicleManagementLink: String? = null
        var externalSessionsListEnabled: Boolean? = null
        var externalSessionListLink: String? = null
        var externalSupportEnabled: Boolean? = null
        var externalSupportLink: String? = null
        var ourServiceLink: String? = null
        var externalRegistrationEnabled: Boolean? = null
        var externalRegistrationLink: String? = null
        var externalPaymentDashboardEnabled: Boolean? = null
        var externalPaymentDashboardLink: String? = null
        var externalPasswordResetEnabled: Boolean? = null
        var externalPasswordResetLink: String? = null
        var minAccountAmountToStartCharging: Double? = null
        var isBookingEnabled: Boolean? = null
        var checkIfVehicleConnectedBeforeStartCharging: Boolean? = null
        var adHocRegistrationEnabled: Boolean? = null
        var subscriberRegistrationEnabled: Boolean? = null
        var isFacebookFederationEnabled: Boolean? = null
        var isGoogleFederationEnabled: Boolean? = null
        // The only local whose absence is not an error. It stays null when the key is missing, and
        // the reflective constructor then replaces that null with the declared default.
        var prepaymentTopupAmmounts: List<String>? = null
        var minAdvanceBooking: Int? = null
        var minAdvanceBookingUnlocked: Int? = null
        var enableQrCodeScanner: Boolean? = null
        var startChargingPoiOfferEnabled: Boolean? = null
        var startChargingPoiOfferCloseTimeSeconds: Int? = null
        var clusterMapPins: Boolean? = null
        var topupCustomValueEnabled: Boolean? = null
        var searchRadius: Float? = null
        var showDefaultPricesForAnonUsers: Boolean? = null
        var hidePoiTypesInFilter: Boolean? = null
        var rfidConnectorCodePlaceholder: String? = null
        var rfidCompatibleCardsUri: String? = null
        var rfidCardActivationEnabled: Boolean? = null
        var rfidCardActivationThirdPartyEnabled: Boolean? = null
        var rfidShowListEnabled: Boolean? = null
        var rfidCardActivationFirstPartyRequireIssueDate: Boolean? = null
        var minPowerFilterMaxValue: Int? = null
        var limitSessionBySocEnabled: Boolean? = null
        var limitSessionByTimeEnabled: Boolean? = null
        var limitSessionByEnergyEnabled: Boolean? = null
        var federationSystems: List<FederationSystemScheme>? = null
        var hideSettingsMenuItem: Boolean? = null
        var maxTopupAmount: Double? = null
        var minTopupAmount: Double? = null
        var maxTopupBalance: Double? = null
        var newsEnabled: Boolean? = null
        var faqEnabled: Boolean? = null
        var newsUri: String? = null
        var faqUri: String? = null
        var isAccountSwitchingEnabled: Boolean? = null
        var recaptchaKey: String? = null
        var facebookAppId: String? = null
        var frontEndRoamingShownByDefault: Boolean? = null
        // The local uses a lowercase first letter, while the JSON key, the error labels and the
        // written name all keep the capitalised "ContractTypeIdUsedForAdHocUsers".
        var contractTypeIdUsedForAdHocUsers: Int? = null
        var externalSubscriptionPackagesManagementEnabled: Boolean? = null
        var externalSubscriptionPackagesManagementLink: String? = null
        // This Boolean is easy to confuse with the String on the next line: the two keys differ
        // only by "Enable" versus "Enabled". Each has its own options index, 67 and 68, and its
        // own type.
        var mobileAppEnableAdhocLink: Boolean? = null
        var mobileAppEnabledAdhocLink: String? = null
        var definesIfValidFromIsRequiredWhenAddingRfidCard: Boolean? = null
        // Loops until the reader reports the end of the current object. If a key appears twice,
        // the later value overwrites the earlier local, and for prepaymentTopupAmmounts clearing
        // bit 30 twice leaves the same mask.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            // Each branch then reads exactly one value so the reader stays positioned at the next
            // name.
            when (reader.selectName(options)) {
                // For a required property, a JSON null here throws unexpectedNull at once. A
                // missing key is only detected after the loop, by missingProperty. The two
                // exceptions let a caller tell "present but null" from "absent".
                0 ->
                    instanceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instanceId",
                        "instanceId", reader)
                1 ->
                    defaultUiCulture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultUiCulture",
                        "defaultUiCulture", reader)
                // A nullable property needs no check. Whatever the adapter returns, including
                // null, is kept, and a later duplicate key overwrites it.
                2 ->
                    defaultGeo = nullableStringAdapter.fromJson(reader)
                3 ->
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)
                4 ->
                    paymentEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentEnabled",
                        "paymentEnabled", reader)
                5 ->
                    supportEmail = nullableStringAdapter.fromJson(reader)
                6 ->
                    supportPhone = nullableStringAdapter.fromJson(reader)
                7 ->
                    couponsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponsEnabled",
                        "couponsEnabled", reader)
                8 ->
                    externalProfileManagementEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("externalProfileManagementEnabled", "externalProfileManagementEnabled",
                            reader)
                9 ->
                    externalProfileManagementLink = nullableStringAdapter.fromJson(reader)
                10 ->
                    externalVehicleManagementEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("externalVehicleManagementEnabled",
                            "externalVehicleManagementEnabled", reader)
                11 ->
                    externalVehicleManagementLink = nullableStringAdapter.fromJson(reader)
                12 ->
                    externalSessionsListEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("externalSessionsListEnabled",
                            "externalSessionsListEnabled", reader)
                13 ->
                    externalSessionListLink = nullableStringAdapter.fromJson(reader)
                14 ->
                    externalSupportEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("externalSupportEnabled",
                            "externalSupportEnabled", reader)
                15 ->
                    externalSupportLink = nullableStringAdapter.fromJson(reader)
                16 ->
                    ourServiceLink = nullableStringAdapter.fromJson(reader)
                17 ->
                    externalRegistrationEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("externalRegistrationEnabled",
                            "externalRegistrationEnabled", reader)
                18 ->
                    externalRegistrationLink = nullableStringAdapter.fromJson(reader)
                19 ->
                    externalPaymentDashboardEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("externalPaymentDashboardEnabled",
                            "externalPaymentDashboardEnabled", reader)
                20 ->
                    externalPaymentDashboardLink = nullableStringAdapter.fromJson(reader)
                21 ->
                    externalPasswordResetEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("externalPasswordResetEnabled",
                            "externalPasswordResetEnabled", reader)
                22 ->
                    externalPasswordResetLink = nullableStringAdapter.fromJson(reader)
                // The only nullable Double. The value is kept even when the JSON holds null, and
                // it is passed straight through to both constructor calls.
                23 ->
                    minAccountAmountToStartCharging = nullableDoubleAdapter.fromJson(reader)
                24 ->
                    isBookingEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBookingEnabled",
                        "isBookingEnabled", reader)
                25 ->
                    checkIfVehicleConnectedBeforeStartCharging = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("checkIfVehicleConnectedBeforeStartCharging",
                            "checkIfVehicleConnectedBeforeStartCharging", reader)
                26 ->
                    adHocRegistrationEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("adHocRegistrationEnabled",
                            "adHocRegistrationEnabled", reader)
                27 ->
                    subscriberRegistrationEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriberRegistrationEnabled",
                            "subscriberRegistrationEnabled", reader)
                28 ->
                    isFacebookFederationEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFacebookFederationEnabled",
                            "isFacebookFederationEnabled", reader)
                29 ->
                    isGoogleFederationEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isGoogleFederationEnabled",
                            "isGoogleFederationEnabled", reader)
                // Besides storing the list, this branch is the one place that records presence in
                // the mask, so both constructor paths depend on it.
                30 -> {
                    // An explicit JSON null is rejected, so reaching the mask update below
                    // guarantees a non-null list. The direct constructor path later relies on that
                    // when it casts without a check.
                    prepaymentTopupAmmounts = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("prepaymentTopupAmmounts",
                            "prepaymentTopupAmmounts", reader)
                    // Clear the bit of this defaulted parameter: its value was read.
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                // Both minAdvanceBooking fields are nullable Ints, so neither an absent key nor a
                // null value raises an error.
                31 ->
                    minAdvanceBooking = nullableIntAdapter.fromJson(reader)
                32 ->
                    minAdvanceBookingUnlocked = nullableIntAdapter.fromJson(reader)
                33 ->
                    enableQrCodeScanner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableQrCodeScanner",
                        "enableQrCodeScanner", reader)
                34 ->
                    startChargingPoiOfferEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startChargingPoiOfferEnabled",
                        "startChargingPoiOfferEnabled", reader)
                // Unlike the neighbouring booleans, this is an Int read with the primitive
                // adapter, and it is required like them.
                35 ->
                    startChargingPoiOfferCloseTimeSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startChargingPoiOfferCloseTimeSeconds",
                        "startChargingPoiOfferCloseTimeSeconds", reader)
                36 ->
                    clusterMapPins = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clusterMapPins",
                        "clusterMapPins", reader)
                37 ->
                    topupCustomValueEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topupCustomValueEnabled", "topupCustomValueEnabled", reader)
                // searchRadius is the only Float. It must be present and non-null.
                38 ->
                    searchRadius = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchRadius", "searchRadius", reader)
                39 ->
                    showDefaultPricesForAnonUsers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDefaultPricesForAnonUsers", "showDefaultPricesForAnonUsers", reader)
                40 ->
                    hidePoiTypesInFilter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidePoiTypesInFilter", "hidePoiTypesInFilter", reader)
                // Although these two names read like optional links, they go through the non-null
                // stringAdapter. A JSON null or a missing key for either one fails the whole
                // parse.
                41 ->
                    rfidConnectorCodePlaceholder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rfidConnectorCodePlaceholder", "rfidConnectorCodePlaceholder", reader)
                42 ->
                    rfidCompatibleCardsUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rfidCompatibleCardsUri", "rfidCompatibleCardsUri", reader)
                43 ->
                    rfidCardActivationEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rfidCardActivationEnabled", "rfidCardActivationEnabled", reader)
                44 ->
                    rfidCardActivationThirdPartyEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rfidCardActivationThirdPartyEnabled", "rfidCardActivationThirdPartyEnabled", reader)
                45 ->
                    rfidShowListEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rfidShowListEnabled", "rfidShowListEnabled", reader)
                46 ->
                    rfidCardActivationFirstPartyRequireIssueDate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rfidCardActivationFirstPartyRequireIssueDate", "rfidCardActivationFirstPartyRequireIssueDate", reader)
                47 ->
                    minPowerFilterMaxValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPowerFilterMaxValue", "minPowerFilterMaxValue", reader)
                48 ->
                    limitSessionBySocEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limitSessionBySocEnabled", "limitSessionBySocEnabled", reader)
                49 ->
                    limitSessionByTimeEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limitSessionByTimeEnabled", "limitSessionByTimeEnabled", reader)
                50 ->
                    limitSessionByEnergyEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limitSessionByEnergyEnabled", "limitSessionByEnergyEnabled", reader)
                // The list itself must be present and non-null, but it may be empty. Errors inside
                // an element surface from the element adapter during this call.
                51 ->
                    federationSystems = listOfFederationSystemSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("federationSystems", "federationSystems", reader)
                52 ->
                    hideSettingsMenuItem = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hideSettingsMenuItem", "hideSettingsMenuItem", reader)
                // Each of the three top-up amounts is a required primitive double. Unlike
                // minAccountAmountToStartCharging, a null here throws.
                53 ->
                    maxTopupAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTopupAmount", "maxTopupAmount", reader)
                54 ->
                    minTopupAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minTopupAmount", "minTopupAmount", reader)
                55 ->
                    maxTopupBalance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTopupBalance", "maxTopupBalance", reader)
                56 ->
                    newsEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newsEnabled", "newsEnabled", reader)
                57 ->
                    faqEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("faqEnabled", "faqEnabled", reader)
                58 ->
                    newsUri = nullableStringAdapter.fromJson(reader)
                59 ->
                    faqUri = nullableStringAdapter.fromJson(reader)
                60 ->
                    isAccountSwitchingEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAccountSwitchingEnabled",
                            "isAccountSwitchingEnabled", reader)
                61 ->
                    recaptchaKey = nullableStringAdapter.fromJson(reader)
                62 ->
                    facebookAppId = nullableStringAdapter.fromJson(reader)
                63 ->
                    frontEndRoamingShownByDefault = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frontEndRoamingShownByDefault",
                            "frontEndRoamingShownByDefault", reader)
                // selectName matched the capitalised key at index 64, and the error labels repeat
                // that exact spelling.
                64 ->
                    contractTypeIdUsedForAdHocUsers = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ContractTypeIdUsedForAdHocUsers",
                            "ContractTypeIdUsedForAdHocUsers", reader)
                65 ->
                    externalSubscriptionPackagesManagementEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("externalSubscriptionPackagesManagementEnabled",
                            "externalSubscriptionPackagesManagementEnabled", reader)
                // Unlike the other external links, which are nullable, this one is required and
                // non-null.
                66 ->
                    externalSubscriptionPackagesManagementLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("externalSubscriptionPackagesManagementLink",
                            "externalSubscriptionPackagesManagementLink", reader)
                67 ->
                    mobileAppEnableAdhocLink = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mobileAppEnableAdhocLink",
                            "mobileAppEnableAdhocLink", reader)
                68 ->
                    mobileAppEnabledAdhocLink = nullableStringAdapter.fromJson(reader)
                // Index 69 is the last entry in options. A new key appended to the table needs a
                // branch numbered 70 here.
                69 ->
                    definesIfValidFromIsRequiredWhenAddingRfidCard = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("definesIfValidFromIsRequiredWhenAddingRfidCard",
                    "definesIfValidFromIsRequiredWhenAddingRfidCard", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName, this discards the value together with any nested objects or
                    // arrays, so unknown keys of any shape are ignored without affecting the loop.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace of this object before any constructor runs. This leaves the
        // reader positioned after the object when an enclosing adapter continues.
        reader.endObject()
        // With the prepayment key present, mask0 is -1 AND 0xbfffffff, which equals 0xbfffffff, so
        // the ordinary constructor is called and no reflection is needed. With it absent, mask0
        // stays -1 and the else branch runs. Required arguments are checked left to right, so if
        // both instanceId and currency are missing, the error names instanceId.
        if (mask0 == 0xbfffffff.toInt()) {
            // Every defaulted parameter was read, so the constructor is invoked directly.
            return InstanceData(instanceId ?: throw Util.missingProperty("instanceId", "instanceId",
                reader), defaultUiCulture ?: throw Util.missingProperty("defaultUiCulture",
                "defaultUiCulture", reader), defaultGeo, currency ?:
            throw Util.missingProperty("currency", "currency", reader), paymentEnabled
            ?: throw Util.missingProperty("paymentEnabled", "paymentEnabled", reader), supportEmail,
                supportPhone, couponsEnabled ?: throw Util.missingProperty("couponsEnabled",
                "couponsEnabled", reader), externalProfileManagementEnabled ?:
                throw Util.missingProperty("externalProfileManagementEnabled",
                    "externalProfileManagementEnabled", reader),
                externalProfileManagementLink,
                externalVehicleManagementEnabled ?: throw Util.missingProperty(
                "externalVehicleManagementEnabled", "externalVehicleManagementEnabled", reader),
                externalVehicleManagementLink, externalSessionsListEnabled ?:
                throw Util.missingProperty("externalSessionsListEnabled",
                    "externalSessionsListEnabled", reader),
                externalSessionListLink, externalSupportEnabled ?:
                throw Util.missingProperty("externalSupportEnabled", "externalSupportEnabled", reader),
                externalSupportLink, ourServiceLink,
                externalRegistrationEnabled ?: throw Util.missingProperty("externalRegistrationEnabled",
                "externalRegistrationEnabled", reader), externalRegistrationLink,
                externalPaymentDashboardEnabled ?: throw Util.missingProperty("externalPaymentDashboardEnabled",
                "externalPaymentDashboardEnabled", reader), externalPaymentDashboardLink,
                externalPasswordResetEnabled ?: throw Util.missingProperty("externalPasswordResetEnabled",
                "externalPasswordResetEnabled", reader), externalPasswordResetLink,
                minAccountAmountToStartCharging, isBookingEnabled ?:
                throw Util.missingProperty("isBookingEnabled", "isBookingEnabled", reader),
                checkIfVehicleConnectedBeforeStartCharging ?: throw Util.missingProperty("checkIfVehicleConnectedBeforeStartCharging",
                "checkIfVehicleConnectedBeforeStartCharging", reader), adHocRegistrationEnabled ?:
                throw Util.missingProperty("adHocRegistrationEnabled", "adHocRegistrationEnabled",
                    reader), subscriberRegistrationEnabled ?: throw Util.missingProperty("subscriberRegistrationEnabled",
                "subscriberRegistrationEnabled", reader), isFacebookFederationEnabled ?:
                throw Util.missingProperty("isFacebookFederationEnabled",
                    "isFacebookFederationEnabled", reader),
                isGoogleFederationEnabled ?: throw Util.missingProperty("isGoogleFederationEnabled",
                "isGoogleFederationEnabled", reader), prepaymentTopupAmmounts as List<String>,
                minAdvanceBooking, minAdvanceBookingUnlocked, enableQrCodeScanner ?: throw Util.missingProperty("enableQrCodeScanner",
                    "enableQrCodeScanner", reader), startChargingPoiOfferEnabled ?: throw Util.missingProperty("startChargingPoiOfferEnabled",
                "startChargingPoiOfferEnabled", reader), startChargingPoiOfferCloseTimeSeconds ?: throw Util.missingProperty("startChargingPoiOfferCloseTimeSeconds","startChargingPoiOfferCloseTimeSeconds", reader), clusterMapPins ?: throw Util.missingProperty("clusterMapPins", "clusterMapPins", reader),
                topupCustomValueEnabled ?: throw Util.missingProperty("topupCustomValueEnabled", "topupCustomValueEnabled", reader), searchRadius ?: throw Util.missingProperty("searchRadius", "searchRadius", reader), showDefaultPricesForAnonUsers ?:
                throw Util.missingProperty("showDefaultPricesForAnonUsers",
                    "showDefaultPricesForAnonUsers", reader), hidePoiTypesInFilter ?: throw Util.missingProperty("hidePoiTypesInFilter", "hidePoiTypesInFilter", reader), rfidConnectorCodePlaceholder ?: throw Util.missingProperty("rfidConnectorCodePlaceholder",
                "rfidConnectorCodePlaceholder", reader), rfidCompatibleCardsUri ?:
                throw Util.missingProperty("rfidCompatibleCardsUri", "rfidCompatibleCardsUri", reader),
                rfidCardActivationEnabled ?: throw Util.missingProperty("rfidCardActivationEnabled",
                    "rfidCardActivationEnabled", reader), rfidCardActivationThirdPartyEnabled ?: throw Util.missingProperty("rfidCardActivationThirdPartyEnabled",
                    "rfidCardActivationThirdPartyEnabled", reader), rfidShowListEnabled ?: throw Util.missingProperty("rfidShowListEnabled",
                "rfidShowListEnabled", reader), rfidCardActivationFirstPartyRequireIssueDate ?: throw Util.missingProperty(
                "rfidCardActivationFirstPartyRequireIssueDate", "rfidCardActivationFirstPartyRequireIssueDate",
                reader), minPowerFilterMaxValue ?: throw Util.missingProperty("minPowerFilterMaxValue",
                "minPowerFilterMaxValue", reader), limitSessionBySocEnabled ?: throw Util.missingProperty(
                "limitSessionBySocEnabled", "limitSessionBySocEnabled", reader),
                limitSessionByTimeEnabled ?: throw Util.missingProperty("limitSessionByTimeEnabled", "limitSessionByTimeEnabled", reader),
                limitSessionByEnergyEnabled ?: throw Util.missingProperty("limitSessionByEnergyEnabled",
                    "limitSessionByEnergyEnabled", reader), federationSystems ?: throw Util.missingProperty(
                "federationSystems", "federationSystems", reader), hideSettingsMenuItem
            ?: throw Util.missingProperty("hideSettingsMenuItem", "hideSettingsMenuItem", reader), maxTopupAmount ?: throw Util.missingProperty("maxTopupAmount", "maxTopupAmount",
                reader), minTopupAmount ?: throw Util.missingProperty("minTopupAmount", "minTopupAmount", reader), maxTopupBalance ?: throw Util.missingProperty(
                "maxTopupBalance", "maxTopupBalance", reader), newsEnabled ?: throw Util.missingProperty("newsEnabled",
                "newsEnabled", reader), faqEnabled ?: throw Util.missingProperty("faqEnabled",
                "faqEnabled", reader), newsUri, faqUri, isAccountSwitchingEnabled ?:
                throw Util.missingProperty("isAccountSwitchingEnabled", "isAccountSwitchingEnabled",
                    reader), recaptchaKey, facebookAppId, frontEndRoamingShownByDefault ?:
                throw Util.missingProperty("frontEndRoamingShownByDefault","frontEndRoamingShownByDefault", reader),
                contractTypeIdUsedForAdHocUsers ?: throw Util.missingProperty("ContractTypeIdUsedForAdHocUsers",
                "ContractTypeIdUsedForAdHocUsers", reader), externalSubscriptionPackagesManagementEnabled ?: throw Util.missingProperty("externalSubscriptionPackagesManagementEnabled",
                "externalSubscriptionPackagesManagementEnabled", reader), externalSubscriptionPackagesManagementLink ?:
                throw Util.missingProperty("externalSubscriptionPackagesManagementLink", "externalSubscriptionPackagesManagementLink",
                    reader), mobileAppEnableAdhocLink ?: throw Util.missingProperty("mobileAppEnableAdhocLink",
                "mobileAppEnableAdhocLink", reader), mobileAppEnabledAdhocLink,
                definesIfValidFromIsRequiredWhenAddingRfidCard ?: throw Util.missingProperty("definesIfValidFromIsRequiredWhenAddingRfidCard",
                "definesIfValidFromIsRequiredWhenAddingRfidCard", reader))
        } else {
            // Some defaulted parameters are missing: use the synthetic constructor with the bit mask.
            val localConstructor: Constructor<InstanceData> = this.constructorRef
                ?: InstanceData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Double::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
                    Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow InstanceData's parameter order, then mask0 for parameters 0 to 31,
            // two further mask words passed as -1, and the marker slot as null. Any exception
            // thrown by InstanceData's own initialisation arrives wrapped in
            // InvocationTargetException here, but unwrapped on the direct path.
            return localConstructor.newInstance(
                instanceId ?: throw Util.missingProperty("instanceId", "instanceId", reader),
                defaultUiCulture ?: throw Util.missingProperty("defaultUiCulture", "defaultUiCulture", reader),
                defaultGeo,
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                paymentEnabled ?: throw Util.missingProperty("paymentEnabled", "paymentEnabled", reader),
                supportEmail,
                supportPhone,
                couponsEnabled ?: throw Util.missingProperty("couponsEnabled", "couponsEnabled", reader),
                externalProfileManagementEnabled ?: throw Util.missingProperty("externalProfileManagementEnabled",
                    "externalProfileManagementEnabled", reader),
                externalProfileManagementLink,
                externalVehicleManagementEnabled ?: throw Util.missingProperty("externalVehicleManagementEnabled",
                    "externalVehicleManagementEnabled", reader),
                externalVehicleManagementLink,
                externalSessionsListEnabled ?: throw Util.missingProperty("externalSessionsListEnabled",
                    "externalSessionsListEnabled", reader),
                externalSessionListLink,
                externalSupportEnabled ?: throw Util.missingProperty("externalSupportEnabled",
                    "externalSupportEnabled", reader),
                externalSupportLink,
                ourServiceLink,
                externalRegistrationEnabled ?: throw Util.missingProperty("externalRegistrationEnabled",
                    "externalRegistrationEnabled", reader),
                externalRegistrationLink,
                externalPaymentDashboardEnabled ?: throw Util.missingProperty("externalPaymentDashboardEnabled",
                    "externalPaymentDashboardEnabled", reader),
                externalPaymentDashboardLink,
                externalPasswordResetEnabled ?: throw Util.missingProperty("externalPasswordResetEnabled",
                    "externalPasswordResetEnabled", reader),
                externalPasswordResetLink,
                minAccountAmountToStartCharging,
                isBookingEnabled ?: throw Util.missingProperty("isBookingEnabled", "isBookingEnabled", reader),
                checkIfVehicleConnectedBeforeStartCharging ?: throw Util.missingProperty(
                    "checkIfVehicleConnectedBeforeStartCharging", "checkIfVehicleConnectedBeforeStartCharging", reader),
                adHocRegistrationEnabled ?: throw Util.missingProperty("adHocRegistrationEnabled",
                    "adHocRegistrationEnabled", reader),
                subscriberRegistrationEnabled ?: throw Util.missingProperty("subscriberRegistrationEnabled",
                    "subscriberRegistrationEnabled", reader),
                isFacebookFederationEnabled ?: throw Util.missingProperty("isFacebookFederationEnabled",
                    "isFacebookFederationEnabled", reader),
                isGoogleFederationEnabled ?: throw Util.missingProperty("isGoogleFederationEnabled",
                    "isGoogleFederationEnabled", reader),
                prepaymentTopupAmmounts,
                minAdvanceBooking,
                minAdvanceBookingUnlocked,
                enableQrCodeScanner ?: throw Util.missingProperty("enableQrCodeScanner", "enableQrCodeScanner", reader),
                startChargingPoiOfferEnabled ?: throw Util.missingProperty("startChargingPoiOfferEnabled",
                    "startChargingPoiOfferEnabled", reader),
                startChargingPoiOfferCloseTimeSeconds ?: throw Util.missingProperty("startChargingPoiOfferCloseTimeSeconds",
                    "startChargingPoiOfferCloseTimeSeconds", reader),
                clusterMapPins ?: throw Util.missingProperty("clusterMapPins", "clusterMapPins", reader),
                topupCustomValueEnabled ?: throw Util.missingProperty("topupCustomValueEnabled",
                    "topupCustomValueEnabled", reader),
                searchRadius ?: throw Util.missingProperty("searchRadius", "searchRadius", reader),
                showDefaultPricesForAnonUsers ?: throw Util.missingProperty("showDefaultPricesForAnonUsers",
                    "showDefaultPricesForAnonUsers", reader),
                hidePoiTypesInFilter ?: throw Util.missingProperty("hidePoiTypesInFilter", "hidePoiTypesInFilter", reader),
                rfidConnectorCodePlaceholder ?: throw Util.missingProperty("rfidConnectorCodePlaceholder",
                    "rfidConnectorCodePlaceholder", reader),
                rfidCompatibleCardsUri ?: throw Util.missingProperty("rfidCompatibleCardsUri",
                    "rfidCompatibleCardsUri", reader),
                rfidCardActivationEnabled ?: throw Util.missingProperty("rfidCardActivationEnabled",
                    "rfidCardActivationEnabled", reader),
                rfidCardActivationThirdPartyEnabled ?: throw Util.missingProperty("rfidCardActivationThirdPartyEnabled",
                    "rfidCardActivationThirdPartyEnabled", reader),
                rfidShowListEnabled ?: throw Util.missingProperty("rfidShowListEnabled", "rfidShowListEnabled", reader),
                rfidCardActivationFirstPartyRequireIssueDate ?: throw Util.missingProperty(
                    "rfidCardActivationFirstPartyRequireIssueDate", "rfidCardActivationFirstPartyRequireIssueDate", reader),
                minPowerFilterMaxValue ?: throw Util.missingProperty("minPowerFilterMaxValue",
                    "minPowerFilterMaxValue", reader),
                limitSessionBySocEnabled ?: throw Util.missingProperty("limitSessionBySocEnabled",
                    "limitSessionBySocEnabled", reader),
                limitSessionByTimeEnabled ?: throw Util.missingProperty("limitSessionByTimeEnabled",
                    "limitSessionByTimeEnabled", reader),
                limitSessionByEnergyEnabled ?: throw Util.missingProperty("limitSessionByEnergyEnabled",
                    "limitSessionByEnergyEnabled", reader),
                federationSystems ?: throw Util.missingProperty("federationSystems", "federationSystems", reader),
                hideSettingsMenuItem ?: throw Util.missingProperty("hideSettingsMenuItem", "hideSettingsMenuItem", reader),
                maxTopupAmount ?: throw Util.missingProperty("maxTopupAmount", "maxTopupAmount", reader),
                minTopupAmount ?: throw Util.missingProperty("minTopupAmount", "minTopupAmount", reader),
                maxTopupBalance ?: throw Util.missingProperty("maxTopupBalance", "maxTopupBalance", reader),
                newsEnabled ?: throw Util.missingProperty("newsEnabled", "newsEnabled", reader),
                faqEnabled ?: throw Util.missingProperty("faqEnabled", "faqEnabled", reader),
                newsUri,
                faqUri,
                isAccountSwitchingEnabled ?: throw Util.missingProperty("isAccountSwitchingEnabled",
                    "isAccountSwitchingEnabled", reader),
                recaptchaKey,
                facebookAppId,
                frontEndRoamingShownByDefault ?: throw Util.missingProperty("frontEndRoamingShownByDefault",
                    "frontEndRoamingShownByDefault", reader),
                contractTypeIdUsedForAdHocUsers ?: throw Util.missingProperty("ContractTypeIdUsedForAdHocUsers",
                    "ContractTypeIdUsedForAdHocUsers", reader),
                externalSubscriptionPackagesManagementEnabled ?: throw Util.missingProperty(
                    "externalSubscriptionPackagesManagementEnabled", "externalSubscriptionPackagesManagementEnabled", reader),
                externalSubscriptionPackagesManagementLink ?: throw Util.missingProperty(
                    "externalSubscriptionPackagesManagementLink", "externalSubscriptionPackagesManagementLink", reader),
                mobileAppEnableAdhocLink ?: throw Util.missingProperty("mobileAppEnableAdhocLink",
                    "mobileAppEnableAdhocLink", reader),
                mobileAppEnabledAdhocLink,
                definesIfValidFromIsRequiredWhenAddingRfidCard ?: throw Util.missingProperty(
                    "definesIfValidFromIsRequiredWhenAddingRfidCard", "definesIfValidFromIsRequiredWhenAddingRfidCard", reader),
                mask0, -1, -1,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes one JSON object whose keys are the same names, in the same order, as the options
     * table, including the capitalised contract-type key. The output can therefore be read back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: InstanceData?) {
        // A null top-level value is rejected with an exception instead of being written as a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written as a name followed by its value, and that pairing must not be
        // split or reordered. Writing a value without its preceding name would leave the object
        // malformed.
        writer.beginObject()
        writer.name("instanceId")
        intAdapter.toJson(writer, value_.instanceId)
        writer.name("defaultUiCulture")
        stringAdapter.toJson(writer, value_.defaultUiCulture)
        writer.name("defaultGeo")
        // For nullable properties the adapter is given null as is. Whether the writer then emits a
        // JSON null or drops the name and value together depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.defaultGeo)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("paymentEnabled")
        booleanAdapter.toJson(writer, value_.paymentEnabled)
        writer.name("supportEmail")
        nullableStringAdapter.toJson(writer, value_.supportEmail)
        writer.name("supportPhone")
        nullableStringAdapter.toJson(writer, value_.supportPhone)
        writer.name("couponsEnabled")
        booleanAdapter.toJson(writer, value_.couponsEnabled)
        writer.name("externalProfileManagementEnabled")
        booleanAdapter.toJson(writer, value_.externalProfileManagementEnabled)
        writer.name("externalProfileManagementLink")
        nullableStringAdapter.toJson(writer, value_.externalProfileManagementLink)
        writer.name("externalVehicleManagementEnabled")
        booleanAdapter.toJson(writer, value_.externalVehicleManagementEnabled)
        writer.name("externalVehicleManagementLink")
        nullableStringAdapter.toJson(writer, value_.externalVehicleManagementLink)
        writer.name("externalSessionsListEnabled")
        booleanAdapter.toJson(writer, value_.externalSessionsListEnabled)
        writer.name("externalSessionListLink")
        nullableStringAdapter.toJson(writer, value_.externalSessionListLink)
        writer.name("externalSupportEnabled")
        booleanAdapter.toJson(writer, value_.externalSupportEnabled)
        writer.name("externalSupportLink")
        nullableStringAdapter.toJson(writer, value_.externalSupportLink)
        writer.name("ourServiceLink")
        nullableStringAdapter.toJson(writer, value_.ourServiceLink)
        writer.name("externalRegistrationEnabled")
        booleanAdapter.toJson(writer, value_.externalRegistrationEnabled)
        writer.name("externalRegistrationLink")
        nullableStringAdapter.toJson(writer, value_.externalRegistrationLink)
        writer.name("externalPaymentDashboardEnabled")
        booleanAdapter.toJson(writer, value_.externalPaymentDashboardEnabled)
        writer.name("externalPaymentDashboardLink")
        nullableStringAdapter.toJson(writer, value_.externalPaymentDashboardLink)
        writer.name("externalPasswordResetEnabled")
        booleanAdapter.toJson(writer, value_.externalPasswordResetEnabled)
        writer.name("externalPasswordResetLink")
        nullableStringAdapter.toJson(writer, value_.externalPasswordResetLink)
        writer.name("minAccountAmountToStartCharging")
        // A null minAccountAmountToStartCharging passes through unchanged, while the top-up
        // amounts further down always have a number to write.
        nullableDoubleAdapter.toJson(writer, value_.minAccountAmountToStartCharging)
        writer.name("isBookingEnabled")
        booleanAdapter.toJson(writer, value_.isBookingEnabled)
        writer.name("checkIfVehicleConnectedBeforeStartCharging")
        booleanAdapter.toJson(writer, value_.checkIfVehicleConnectedBeforeStartCharging)
        writer.name("adHocRegistrationEnabled")
        booleanAdapter.toJson(writer, value_.adHocRegistrationEnabled)
        writer.name("subscriberRegistrationEnabled")
        booleanAdapter.toJson(writer, value_.subscriberRegistrationEnabled)
        writer.name("isFacebookFederationEnabled")
        booleanAdapter.toJson(writer, value_.isFacebookFederationEnabled)
        writer.name("isGoogleFederationEnabled")
        booleanAdapter.toJson(writer, value_.isGoogleFederationEnabled)
        writer.name("prepaymentTopupAmmounts")
        // The list is always non-null on the object, so the key is always written. Reading this
        // output back therefore always takes fromJson's direct constructor path.
        listOfStringAdapter.toJson(writer, value_.prepaymentTopupAmmounts)
        writer.name("minAdvanceBooking")
        nullableIntAdapter.toJson(writer, value_.minAdvanceBooking)
        writer.name("minAdvanceBookingUnlocked")
        nullableIntAdapter.toJson(writer, value_.minAdvanceBookingUnlocked)
        writer.name("enableQrCodeScanner")
        booleanAdapter.toJson(writer, value_.enableQrCodeScanner)
        writer.name("startChargingPoiOfferEnabled")
        booleanAdapter.toJson(writer, value_.startChargingPoiOfferEnabled)
        writer.name("startChargingPoiOfferCloseTimeSeconds")
        intAdapter.toJson(writer, value_.startChargingPoiOfferCloseTimeSeconds)
        writer.name("clusterMapPins")
        booleanAdapter.toJson(writer, value_.clusterMapPins)
        writer.name("topupCustomValueEnabled")
        booleanAdapter.toJson(writer, value_.topupCustomValueEnabled)
        writer.name("searchRadius")
        floatAdapter.toJson(writer, value_.searchRadius)
        writer.name("showDefaultPricesForAnonUsers")
        booleanAdapter.toJson(writer, value_.showDefaultPricesForAnonUsers)
        writer.name("hidePoiTypesInFilter")
        booleanAdapter.toJson(writer, value_.hidePoiTypesInFilter)
        writer.name("rfidConnectorCodePlaceholder")
        // Written with the non-null stringAdapter, matching how fromJson requires this value.
        stringAdapter.toJson(writer, value_.rfidConnectorCodePlaceholder)
        writer.name("rfidCompatibleCardsUri")
        stringAdapter.toJson(writer, value_.rfidCompatibleCardsUri)
        writer.name("rfidCardActivationEnabled")
        booleanAdapter.toJson(writer, value_.rfidCardActivationEnabled)
        writer.name("rfidCardActivationThirdPartyEnabled")
        booleanAdapter.toJson(writer, value_.rfidCardActivationThirdPartyEnabled)
        writer.name("rfidShowListEnabled")
        booleanAdapter.toJson(writer, value_.rfidShowListEnabled)
        writer.name("rfidCardActivationFirstPartyRequireIssueDate")
        booleanAdapter.toJson(writer, value_.rfidCardActivationFirstPartyRequireIssueDate)
        writer.name("minPowerFilterMaxValue")
        intAdapter.toJson(writer, value_.minPowerFilterMaxValue)
        writer.name("limitSessionBySocEnabled")
        booleanAdapter.toJson(writer, value_.limitSessionBySocEnabled)
        writer.name("limitSessionByTimeEnabled")
        booleanAdapter.toJson(writer, value_.limitSessionByTimeEnabled)
        writer.name("limitSessionByEnergyEnabled")
        booleanAdapter.toJson(writer, value_.limitSessionByEnergyEnabled)
        writer.name("federationSystems")
        // Delegates each element to the FederationSystemScheme adapter; an empty list is written
        // as an empty array.
        listOfFederationSystemSchemeAdapter.toJson(writer, value_.federationSystems)
        writer.name("hideSettingsMenuItem")
        booleanAdapter.toJson(writer, value_.hideSettingsMenuItem)
        writer.name("maxTopupAmount")
        doubleAdapter.toJson(writer, value_.maxTopupAmount)
        writer.name("minTopupAmount")
        doubleAdapter.toJson(writer, value_.minTopupAmount)
        writer.name("maxTopupBalance")
        doubleAdapter.toJson(writer, value_.maxTopupBalance)
        writer.name("newsEnabled")
        booleanAdapter.toJson(writer, value_.newsEnabled)
        writer.name("faqEnabled")
        booleanAdapter.toJson(writer, value_.faqEnabled)
        writer.name("newsUri")
        nullableStringAdapter.toJson(writer, value_.newsUri)
        writer.name("faqUri")
        nullableStringAdapter.toJson(writer, value_.faqUri)
        writer.name("isAccountSwitchingEnabled")
        booleanAdapter.toJson(writer, value_.isAccountSwitchingEnabled)
        writer.name("recaptchaKey")
        nullableStringAdapter.toJson(writer, value_.recaptchaKey)
        writer.name("facebookAppId")
        nullableStringAdapter.toJson(writer, value_.facebookAppId)
        writer.name("frontEndRoamingShownByDefault")
        booleanAdapter.toJson(writer, value_.frontEndRoamingShownByDefault)
        // The JSON name keeps its capital first letter even though the Kotlin property starts
        // lowercase, so round trips keep matching options index 64.
        writer.name("ContractTypeIdUsedForAdHocUsers")
        intAdapter.toJson(writer, value_.contractTypeIdUsedForAdHocUsers)
        writer.name("externalSubscriptionPackagesManagementEnabled")
        booleanAdapter.toJson(writer, value_.externalSubscriptionPackagesManagementEnabled)
        writer.name("externalSubscriptionPackagesManagementLink")
        // Uses stringAdapter, not the nullable one, because this link is required on read.
        stringAdapter.toJson(writer, value_.externalSubscriptionPackagesManagementLink)
        writer.name("mobileAppEnableAdhocLink")
        booleanAdapter.toJson(writer, value_.mobileAppEnableAdhocLink)
        writer.name("mobileAppEnabledAdhocLink")
        nullableStringAdapter.toJson(writer, value_.mobileAppEnabledAdhocLink)
        writer.name("definesIfValidFromIsRequiredWhenAddingRfidCard")
        booleanAdapter.toJson(writer, value_.definesIfValidFromIsRequiredWhenAddingRfidCard)
        // Closes the object opened by beginObject. Every property of the shown fields has been
        // written once before this point.
        writer.endObject()
    }
}
