/*
 * Holds the per-instance configuration that Moshi reads from JSON through a generated adapter, and
 * lets it be passed as an Android Parcelable. The secondary constructor and writeToParcel form a
 * hand-kept pair: every field is written and read back in one fixed order, so both must be edited
 * together. Booleans travel as ints, and nullable numbers carry a leading presence flag. The
 * federation schemes are nested inline through their own parcel code. A few helpers derive values
 * from the stored fields: a Location built from defaultGeo, whether any session limit is on, and
 * lookups of federation schemes by id.
 */
package com.nordanex.thor.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.schemes.FederationSystemScheme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class InstanceData(
    val instanceId: Int,
    val defaultUiCulture: String,
    val defaultGeo: String?,
    val currency: String,
    val paymentEnabled: Boolean,
    val supportEmail: String?,
    val supportPhone: String?,
    val couponsEnabled: Boolean,
    val externalProfileManagementEnabled: Boolean,
    val externalProfileManagementLink: String?,
    val externalVehicleManagementEnabled: Boolean,
    val externalVehicleManagementLink: String?,
    val externalSessionsListEnabled: Boolean,
    val externalSessionListLink: String?,
    val externalSupportEnabled: Boolean,
    val externalSupportLink: String?,
    val ourServiceLink: String?,
    val externalRegistrationEnabled: Boolean,
    val externalRegistrationLink: String?,
    val externalPaymentDashboardEnabled: Boolean,
    val externalPaymentDashboardLink: String?,
    val externalPasswordResetEnabled: Boolean,
    val externalPasswordResetLink: String?,
    val minAccountAmountToStartCharging: Double?,
    val isBookingEnabled: Boolean,
    val checkIfVehicleConnectedBeforeStartCharging: Boolean,
    val adHocRegistrationEnabled: Boolean,
    val subscriberRegistrationEnabled: Boolean,
    val isFacebookFederationEnabled: Boolean,
    val isGoogleFederationEnabled: Boolean,
    val prepaymentTopupAmmounts: List<String> = emptyList(),
    val minAdvanceBooking: Int?,
    val minAdvanceBookingUnlocked: Int?,
    val enableQrCodeScanner: Boolean,
    val startChargingPoiOfferEnabled: Boolean,
    val startChargingPoiOfferCloseTimeSeconds: Int,
    val clusterMapPins: Boolean,
    val topupCustomValueEnabled: Boolean,
    val searchRadius: Float,
    val showDefaultPricesForAnonUsers: Boolean,
    val hidePoiTypesInFilter: Boolean,
    val rfidConnectorCodePlaceholder: String,
    val rfidCompatibleCardsUri: String,
    val rfidCardActivationEnabled: Boolean,
    val rfidCardActivationThirdPartyEnabled: Boolean,
    val rfidShowListEnabled: Boolean,
    val rfidCardActivationFirstPartyRequireIssueDate: Boolean,
    val minPowerFilterMaxValue: Int,
    val limitSessionBySocEnabled: Boolean,
    val limitSessionByTimeEnabled: Boolean,
    val limitSessionByEnergyEnabled: Boolean,
    val federationSystems: List<FederationSystemScheme>,
    val hideSettingsMenuItem: Boolean,
    val maxTopupAmount: Double,
    val minTopupAmount: Double,
    val maxTopupBalance: Double,
    val newsEnabled: Boolean,
    val faqEnabled: Boolean,
    val newsUri: String?,
    val faqUri: String?,
    val isAccountSwitchingEnabled: Boolean,
    val recaptchaKey: String?,
    val facebookAppId: String?,
    val frontEndRoamingShownByDefault: Boolean,
    @Json(name = "ContractTypeIdUsedForAdHocUsers") val contractTypeIdUsedForAdHocUsers: Int,
    val externalSubscriptionPackagesManagementEnabled: Boolean,
    val externalSubscriptionPackagesManagementLink: String,
    val mobileAppEnableAdhocLink: Boolean,
    val mobileAppEnabledAdhocLink: String?,
    val definesIfValidFromIsRequiredWhenAddingRfidCard: Boolean

) : Parcelable {

    // defaultGeo is stored as "latitude;longitude"
    val defaultLcoation: Location
        get() {
            // Splitting on ';' gives [latitude, longitude], so "59.33;18.06" yields 59.33 and
            // 18.06. A null defaultGeo makes strarr null, and both coordinates then fall back to
            // 0.0.
            val strarr = defaultGeo?.split(';')

            // A new Location is built on every read of the property, so callers never share or
            // mutate a cached instance.
            return Location("").apply {
                latitude = strarr?.get(0)?.toDouble() ?: 0.0
                longitude = strarr?.get(1)?.toDouble() ?: 0.0
            }
        }

    // Consumes values in exactly the order writeToParcel emits them, because a Parcel has no field
    // names and a single shifted read misaligns every value after it. Booleans are restored as
    // readInt() != 0. Nullable Double and Int values first read a presence flag. Strings behind !!
    // throw if a null was written for them.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() ,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        ArrayList<FederationSystemScheme>().apply {
            // The count written by writeToParcel comes first, then that many schemes are rebuilt
            // back to back through the parcelize-generated creator. Each one must consume exactly
            // the bytes its own writeToParcel produced.
            repeat(parcel.readInt()) {
                add(parcelableCreator<FederationSystemScheme>().createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0
    )

    // Emits fields in the same order the parcel constructor reads them, with each Boolean encoded
    // as 1 for true and 0 for false.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(instanceId)
        parcel.writeString(defaultUiCulture)
        parcel.writeString(defaultGeo)
        parcel.writeString(currency)
        parcel.writeInt(if (paymentEnabled) 1 else 0)
        parcel.writeString(supportEmail)
        parcel.writeString(supportPhone)
        parcel.writeInt(if (couponsEnabled) 1 else 0)
        parcel.writeInt(if (externalProfileManagementEnabled) 1 else 0)
        parcel.writeString(externalProfileManagementLink)
        parcel.writeInt(if (externalVehicleManagementEnabled) 1 else 0)
        parcel.writeString(externalVehicleManagementLink)
        parcel.writeInt(if (externalSessionsListEnabled) 1 else 0)
        parcel.writeString(externalSessionListLink)
        parcel.writeInt(if (externalSupportEnabled) 1 else 0)
        parcel.writeString(externalSupportLink)
        parcel.writeString(ourServiceLink)
        parcel.writeInt(if (externalRegistrationEnabled) 1 else 0)
        parcel.writeString(externalRegistrationLink)
        parcel.writeInt(if (externalPaymentDashboardEnabled) 1 else 0)
        parcel.writeString(externalPaymentDashboardLink)
        parcel.writeInt(if (externalPasswordResetEnabled) 1 else 0)
        parcel.writeString(externalPasswordResetLink)
        // Presence-flag scheme: null writes only 0, and a value writes 1 followed by the double.
        // For example, 12.5 becomes 1 and then 12.5. The constructor reads the flag and takes the
        // double only when it is non-zero.
        if (minAccountAmountToStartCharging == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minAccountAmountToStartCharging!!)
        }
        parcel.writeInt(if (isBookingEnabled) 1 else 0)
        parcel.writeInt(if (checkIfVehicleConnectedBeforeStartCharging) 1 else 0)
        parcel.writeInt(if (adHocRegistrationEnabled) 1 else 0)
        parcel.writeInt(if (subscriberRegistrationEnabled) 1 else 0)
        parcel.writeInt(if (isFacebookFederationEnabled) 1 else 0)
        parcel.writeInt(if (isGoogleFederationEnabled) 1 else 0)
        // Written as a string list so the constructor's createStringArrayList() can rebuild it.
        // The constructor's !! means a null list read back would throw.
        parcel.writeStringList(prepaymentTopupAmmounts)
        // Uses the same 0 or 1-then-value flag as the Double above. The smart cast after the null
        // check lets the Int be written without !!.
        if (minAdvanceBooking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minAdvanceBooking)
        }

        // Kept separate from minAdvanceBooking so each nullable Int keeps its own flag. With both
        // null, this stretch writes just 0, 0.
        if (minAdvanceBookingUnlocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minAdvanceBookingUnlocked)
        }

        parcel.writeInt(if (enableQrCodeScanner) 1 else 0)
        parcel.writeInt(if (startChargingPoiOfferEnabled) 1 else 0)
        // Written as a plain int with no flag because the property is non-null. This matches the
        // bare readInt() in the constructor.
        parcel.writeInt(startChargingPoiOfferCloseTimeSeconds)
        parcel.writeInt(if (clusterMapPins) 1 else 0)
        parcel.writeInt(if (topupCustomValueEnabled) 1 else 0)
        parcel.writeFloat(searchRadius)
        parcel.writeInt(if (showDefaultPricesForAnonUsers) 1 else 0)
        parcel.writeInt(if (hidePoiTypesInFilter) 1 else 0)
        parcel.writeString(rfidConnectorCodePlaceholder)
        parcel.writeString(rfidCompatibleCardsUri)
        parcel.writeInt(if (rfidCardActivationEnabled) 1 else 0)
        parcel.writeInt(if (rfidCardActivationThirdPartyEnabled) 1 else 0)
        parcel.writeInt(if (rfidShowListEnabled) 1 else 0)
        parcel.writeInt(if (rfidCardActivationFirstPartyRequireIssueDate) 1 else 0)
        parcel.writeInt(minPowerFilterMaxValue)
        parcel.writeInt(if (limitSessionBySocEnabled) 1 else 0)
        parcel.writeInt(if (limitSessionByTimeEnabled) 1 else 0)
        parcel.writeInt(if (limitSessionByEnergyEnabled) 1 else 0)
        // The list size must precede the elements, since the reader loops that many times to
        // rebuild them.
        parcel.writeInt(federationSystems.size)

        // Each scheme serializes itself into the same parcel in list order. Its fields sit between
        // the size and hideSettingsMenuItem.
        federationSystems.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (hideSettingsMenuItem) 1 else 0)
        parcel.writeDouble(maxTopupAmount)
        parcel.writeDouble(minTopupAmount)
        parcel.writeDouble(maxTopupBalance)
        parcel.writeInt(if (newsEnabled) 1 else 0)
        parcel.writeInt(if (faqEnabled) 1 else 0)
        parcel.writeString(newsUri)
        parcel.writeString(faqUri)
        parcel.writeInt(if (isAccountSwitchingEnabled) 1 else 0)
        parcel.writeString(recaptchaKey)
        parcel.writeString(facebookAppId)
        parcel.writeInt(if (frontEndRoamingShownByDefault) 1 else 0)
        parcel.writeInt(contractTypeIdUsedForAdHocUsers)
        parcel.writeInt(if (externalSubscriptionPackagesManagementEnabled) 1 else 0)
        parcel.writeString(externalSubscriptionPackagesManagementLink)
        parcel.writeInt(if (mobileAppEnableAdhocLink) 1 else 0)
        parcel.writeString(mobileAppEnabledAdhocLink)
        // This is the final value in the stream, so it must stay the last read in the parcel
        // constructor.
        parcel.writeInt(if(definesIfValidFromIsRequiredWhenAddingRfidCard) 1 else 0)
    }

    // Returns 0 because none of the written fields are special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // True if any of the energy, state-of-charge or time session limits is enabled. It is false
    // only when all three are off.
    fun areLimitsEnabled() = limitSessionByEnergyEnabled || limitSessionBySocEnabled || limitSessionByTimeEnabled

    // Returns the instanceFederationSystemId of the first scheme whose id matches, or null when no
    // scheme has that id.
    fun getFederationSystemInstanceId(id: Int) =
        federationSystems.find { it.id == id }?.instanceFederationSystemId

    // Gives back the same id that was passed in if a matching scheme exists, otherwise null, so in
    // effect it checks membership.
    fun getFederationSystemId(id: Int) =
        federationSystems.find { it.id == id }?.id

    // Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
    // machinery looks up. It delegates to the parcel constructor.
    companion object CREATOR : Parcelable.Creator<InstanceData> {
        override fun createFromParcel(parcel: Parcel): InstanceData = InstanceData(parcel)

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate
         * when unparceling arrays.
         */
        override fun newArray(size: Int): Array<InstanceData?> = arrayOfNulls(size)
    }
}
