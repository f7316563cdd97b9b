/*
 * Represents the instance configuration payload and turns it into the app's InstanceData model.
 * The JSON object is split in two: a nested settings object that holds nearly every option, and a
 * list of federation systems. A Moshi adapter builds the scheme from JSON. Callers then use
 * toModel to get the domain form, and the scheme itself holds no other logic.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.InstanceData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The paired adapter reads the JSON keys "InstanceData" and "FederationSystems".
 */
@JsonClass(generateAdapter = true)
data class InstanceDataScheme(
    @Json(name = "InstanceData") val instanceData: InstanceDataObj,
    @Json(name = "FederationSystems") val federationSystems: List<FederationSystemScheme>
    ) {
    /**
     * Builds the model by copying each setting from the nested object under the model's own
     * parameter name. For example, reservationsEnabled becomes isBookingEnabled and
     * hotlinePhoneNumber becomes supportPhone. Nothing is checked or defaulted except the cases
     * noted below, so any null the settings object allows flows straight into the model.
     */
    fun toModel(): InstanceData {
        val data = instanceData
        // Named arguments tie each model parameter to its source field, so renaming a field on
        // either side means editing this list, while argument order has no effect. Three values
        // are derived rather than copied. isFacebookFederationEnabled and
        // isGoogleFederationEnabled are true only when the matching app id is non-null and has a
        // non-whitespace character, so an id of "  " gives false. A null
        // externalSubscriptionPackagesManagementLink becomes an empty string. The facebookAppId is
        // still passed through unchanged, blank or not, and federationSystems is passed in
        // directly.
        return InstanceData(
            instanceId = data.instanceId,
            defaultUiCulture = data.defaultUICulture,
            defaultGeo = data.defaultGeoLocation,
            currency = data.currencyCode,
            paymentEnabled = data.paymentEnabled,
            supportEmail = data.supportEmail,
            supportPhone = data.hotlinePhoneNumber,
            couponsEnabled = data.couponsEnabled,
            externalProfileManagementEnabled = data.externalProfileManagementEnabled,
            externalProfileManagementLink = data.externalProfileManagementLink,
            externalVehicleManagementEnabled = data.externalVehicleManagementEnabled,
            externalVehicleManagementLink = data.externalVehicleManagementLink,
            externalSessionsListEnabled = data.externalSessionListEnabled,
            externalSessionListLink = data.externalSessionListLink,
            externalSupportEnabled = data.externalHelpDeskEnabled,
            externalSupportLink = data.externalHelpDeskLinkRoot,
            ourServiceLink = data.frontEndBusinessSiteURL,
            externalRegistrationEnabled = data.externalRegistrationEnabled,
            externalRegistrationLink = data.externalRegistrationLink,
            externalPaymentDashboardEnabled = data.externalPaymentDashboardEnabled,
            externalPaymentDashboardLink = data.externalPaymentDashboardLink,
            externalPasswordResetEnabled = data.externalPasswordResetEnabled,
            externalPasswordResetLink = data.externalPasswordResetLink,
            minAccountAmountToStartCharging = data.minAccountAmountToStartCharging,
            isBookingEnabled = data.reservationsEnabled,
            checkIfVehicleConnectedBeforeStartCharging = data.checkIfVehicleConnectedBeforeStartCharging,
            adHocRegistrationEnabled = data.adHocRegistrationSupported,
            subscriberRegistrationEnabled = data.subscribersOnlineRegistrationSupported,
            isFacebookFederationEnabled = !data.facebookAppId.isNullOrBlank(),
            isGoogleFederationEnabled = !data.googleAppId.isNullOrBlank(),
            prepaymentTopupAmmounts = data.prepaymentTopUpFundsValuesList,
            topupCustomValueEnabled = data.prepaymentTopUpFundsValueCustom,
            minAdvanceBooking = data.timeReserveBeforeExecution,
            minAdvanceBookingUnlocked = data.timeReservationCannotChange,
            enableQrCodeScanner = data.enableDirectStartChargingOnFrontEnd,
            startChargingPoiOfferEnabled = data.advertisingBeforeSessionEnabled,
            startChargingPoiOfferCloseTimeSeconds = data.advertismentTimeout,
            clusterMapPins = data.showMapPinsInClustersNative,
            searchRadius = data.frontEndSearchRadius,
            showDefaultPricesForAnonUsers = data.displayDefaultPriceForNotLoggedIn,
            hidePoiTypesInFilter = data.hideSearchFilterSelectPOIType,
            rfidConnectorCodePlaceholder = data.connectorCodeExampleFor3rdPartyRFIDCards,
            rfidCompatibleCardsUri = data.listOfCompatible3rdPartyRFIDCards,
            rfidCardActivationEnabled = data.rFIDCardEnableActivatingNonAssignedCards,
            rfidCardActivationThirdPartyEnabled = data.rFIDCardEnableRegistring3rdParty,
            rfidShowListEnabled = data.rFIDCardsListEnabled,
            rfidCardActivationFirstPartyRequireIssueDate = data.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
            minPowerFilterMaxValue = data.maxPowerFilter,
            limitSessionBySocEnabled = data.limitSessionBySOC,
            limitSessionByTimeEnabled = data.limitSessionByTime,
            limitSessionByEnergyEnabled = data.limitSessionByEnergy,
            federationSystems = federationSystems,
            hideSettingsMenuItem = data.hideUserSettings,
            maxTopupAmount = data.maximumFundsPrepaymentTopUp,
            minTopupAmount = data.minimumFundsPrepaymentTopUp,
            maxTopupBalance = data.maximumFundsPrepaymentAccount,
            newsEnabled = data.newsEnabled,
            faqEnabled = data.faqEnabled,
            newsUri = data.newsExternalEndpoint,
            faqUri = data.faqExternalEndpoint,
            isAccountSwitchingEnabled = data.driverCanSwitchBetweenAccountsInDriverApp,
            recaptchaKey = data.recaptchaKey,
            facebookAppId = data.facebookAppId,
            frontEndRoamingShownByDefault = data.frontEndRoamingLocationsShowByDefault,
            contractTypeIdUsedForAdHocUsers = data.contractTypeIdUsedForAdHocUsers,
            externalSubscriptionPackagesManagementEnabled = data.externalSubscriptionPackagesManagementEnabled,
            externalSubscriptionPackagesManagementLink = data.externalSubscriptionPackagesManagementLink ?: "",
            mobileAppEnableAdhocLink = data.mobileAppEnableAdhocLink,
            mobileAppEnabledAdhocLink = data.mobileAppEnabledAdhocLink,
            definesIfValidFromIsRequiredWhenAddingRfidCard = data.definesIfValidFromIsRequiredWhenAddingRfidCard
        )
    }
}
