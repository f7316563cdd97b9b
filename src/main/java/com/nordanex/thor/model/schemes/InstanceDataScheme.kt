package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.InstanceData
import com.squareup.moshi.JsonClass

/**
 * Property names are capitalised to match the JSON keys exactly, because the paired adapter reads
 * the keys "InstanceData" and "FederationSystems" by these spellings.
 */
@JsonClass(generateAdapter = true)
data class InstanceDataScheme(
    val InstanceData: InstanceDataObj,
    val FederationSystems: List<FederationSystemScheme>
    ) {
    /**
     * Flattens the wire object into the app model. Most fields pass through unchanged, but a few
     * are derived or defaulted along the way.
     */
    fun toModel(): InstanceData {
        // The local copy keeps the field reads below pointing at the property. Inside this class,
        // the call on the next line resolves to the model class constructor, not to this property.
        val data = InstanceData
        return InstanceData(
            instanceId = data.instanceId,
            defaultUiCulture = data.defaultUICulture,
            defaultGeoLocation = data.defaultGeoLocation,
            currencyCode = data.currencyCode,
            paymentEnabled = data.paymentEnabled,
            supportEmail = data.supportEmail,
            hotlinePhoneNumber = data.hotlinePhoneNumber,
            couponsEnabled = data.couponsEnabled,
            externalProfileManagementEnabled = data.externalProfileManagementEnabled,
            externalProfileManagementLink = data.externalProfileManagementLink,
            externalVehicleManagementEnabled = data.externalVehicleManagementEnabled,
            externalVehicleManagementLink = data.externalVehicleManagementLink,
            externalSessionListEnabled = data.externalSessionListEnabled,
            externalSessionListLink = data.externalSessionListLink,
            externalHelpDeskEnabled = data.externalHelpDeskEnabled,
            externalHelpDeskLinkRoot = data.externalHelpDeskLinkRoot,
            frontEndBusinessSiteURL = data.frontEndBusinessSiteURL,
            externalRegistrationEnabled = data.externalRegistrationEnabled,
            externalRegistrationLink = data.externalRegistrationLink,
            externalPaymentDashboardEnabled = data.externalPaymentDashboardEnabled,
            externalPaymentDashboardLink = data.externalPaymentDashboardLink,
            externalPasswordResetEnabled = data.externalPasswordResetEnabled,
            externalPasswordResetLink = data.externalPasswordResetLink,
            minAccountAmountToStartCharging = data.minAccountAmountToStartCharging,
            reservationsEnabled = data.reservationsEnabled,
            checkIfVehicleConnectedBeforeStartCharging = data.checkIfVehicleConnectedBeforeStartCharging,
            adHocRegistrationSupported = data.adHocRegistrationSupported,
            subscribersOnlineRegistrationSupported = data.subscribersOnlineRegistrationSupported,
            redirectToFacebookEnabled = !data.facebookAppId.isNullOrBlank(),
            redirectToGoogleEnabled = !data.googleAppId.isNullOrBlank(),
            prepaymentTopUpFundsValuesList = data.prepaymentTopUpFundsValuesList,
            prepaymentTopUpFundsValueCustom = data.prepaymentTopUpFundsValueCustom,
            timeReserveBeforeExecution = data.timeReserveBeforeExecution,
            timeReservationCannotChange = data.timeReservationCannotChange,
            enableDirectStartChargingOnFrontEnd = data.enableDirectStartChargingOnFrontEnd,
            advertisingBeforeSessionEnabled = data.advertisingBeforeSessionEnabled,
            advertisementTimeOutSec = data.advertismentTimeout,
            showMapPinsInClustersNative = data.showMapPinsInClustersNative,
            frontEndSearchRadius = data.frontEndSearchRadius,
            displayDefaultPriceForNotLoggedIn = data.displayDefaultPriceForNotLoggedIn,
            hideSearchFilterSelectPOIType = data.hideSearchFilterSelectPOIType,
            connectorCodeExampleFor3rdPartyRFIDCards = data.connectorCodeExampleFor3rdPartyRFIDCards,
            listOfCompatible3rdPartyRFIDCards = data.listOfCompatible3rdPartyRFIDCards,
            rfidCardEnableActivatingNonAssignedCards = data.RFIDCardEnableActivatingNonAssignedCards,
            rfidCardEnableRegistring3rdParty = data.RFIDCardEnableRegistring3rdParty,
            rfidCardsListEnabled = data.RFIDCardsListEnabled,
            requireEnteringValidFromDateToDisplayTopUpAccountStatus = data.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
            maxPowerFilter = data.maxPowerFilter,
            limitSessionBySOC = data.limitSessionBySOC,
            limitSessionByTime = data.limitSessionByTime,
            limitSessionByEnergy = data.limitSessionByEnergy,
            federationSystems = FederationSystems,
            hideUserSettings = data.hideUserSettings,
            maximumFundsPrepaymentTopUp = data.maximumFundsPrepaymentTopUp,
            minimumFundsPrepaymentTopUp = data.minimumFundsPrepaymentTopUp,
            maximumFundsPrepaymentAccount = data.maximumFundsPrepaymentAccount,
            newsEnabled = data.newsEnabled,
            faqEnabled = data.faqEnabled,
            newsExternalEndpoint = data.newsExternalEndpoint,
            faqExternalEndpoint = data.faqExternalEndpoint,
            driverCanSwitchBetweenAccountsInDriverApp = data.driverCanSwitchBetweenAccountsInDriverApp,
            recaptchaKey = data.recaptchaKey,
            facebookAppId = data.facebookAppId,
            frontEndRoamingLocationsShowByDefault = data.frontEndRoamingLocationsShowByDefault,
            contractTypeIdUsedForAdHocUsers = data.contractTypeIdUsedForAdHocUsers,
            externalSubscriptionPackagesManagementEnabled = data.externalSubscriptionPackagesManagementEnabled,
            externalSubscriptionPackagesManagementLink = data.externalSubscriptionPackagesManagementLink ?: "",
            mobileAppEnableAdhocLink = data.mobileAppEnableAdhocLink,
            mobileAppEnabledAdhocLink = data.mobileAppEnabledAdhocLink,
            definesIfValidFromIsRequiredWhenAddingRfidCard = data.definesIfValidFromIsRequiredWhenAddingRfidCard
        )
    }
}
