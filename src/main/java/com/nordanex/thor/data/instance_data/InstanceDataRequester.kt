/*
 * Fetches instance configuration through InstanceDataService and turns each reply into the app's
 * InstanceData model, handed back as an RxJava Single. The three public methods differ only in
 * which service call they make: one with a language code, one with no arguments, and the Anon
 * variant with a language code. All three run the same mapping. Most values are copied from the
 * reply's nested instanceData object, federationSystems comes from the outer reply, two flags are
 * derived from whether app IDs are present, and one link defaults to an empty string. The class
 * keeps no state of its own between calls, so the methods can be called in any order and as often
 * as needed.
 */
package com.nordanex.thor.data.instance_data

import com.nordanex.thor.model.InstanceData
import com.squareup.moshi.Moshi

import io.reactivex.Single

import javax.inject.Inject

/**
 * Both dependencies come in through constructor injection. Only service is read by the shown
 * methods. The InstanceData construction is written out three times, one per method, so a field
 * added to or removed from InstanceData has to be changed in all three blocks, each in the same
 * position. Otherwise the methods compile against different constructors or disagree about what
 * they produce.
 */
class InstanceDataRequester @Inject constructor(
        private val service: InstanceDataService,
        private val moshi: Moshi
) {
    /**
     * Asks the service for instance data in the language given by lang and maps the single emitted
     * reply into InstanceData. The lang value is forwarded unchanged, with no check for blank or
     * malformed codes. If the service's Single fails, map never runs and the same error reaches
     * the subscriber.
     */
    fun getInstanceData(lang: String): Single<InstanceData> =
            service.getInstanceData(
                    lang
            ).map {
                // it is the whole reply and response is the nested instanceData object inside it.
                // Nearly every argument below reads from response, but federationSystems is taken
                // from it, the outer reply. Moving that argument onto response would fail to
                // compile or read a different value.
                val response = it.instanceData
                // The arguments are positional, so their order must match the InstanceData
                // constructor exactly. Many neighbouring parameters are Booleans or Strings, and
                // swapping two of them still compiles but silently moves one setting into
                // another's slot. Two flags are derived rather than copied. The flag computed from
                // facebookAppId is false when the ID is null, "" or "   ", and true for any
                // non-blank value; the googleAppId flag works the same way.
                // externalSubscriptionPackagesManagementLink.orEmpty() turns a null link into ""
                // and passes any other string through unchanged.
                return@map InstanceData(
                        response.instanceId,
                        response.defaultUICulture,
                        response.defaultGeoLocation,
                        response.currencyCode,
                        response.paymentEnabled,
                        response.supportEmail,
                        response.hotlinePhoneNumber,
                        response.couponsEnabled,
                        response.externalProfileManagementEnabled,
                        response.externalProfileManagementLink,
                        response.externalVehicleManagementEnabled,
                        response.externalVehicleManagementLink,
                        response.externalSessionListEnabled,
                        response.externalSessionListLink,
                        response.externalHelpDeskEnabled,
                        response.externalHelpDeskLinkRoot,

                        response.frontEndBusinessSiteURL,
                        response.externalRegistrationEnabled,
                        response.externalRegistrationLink,
                        response.externalPaymentDashboardEnabled,
                        response.externalPaymentDashboardLink,
                        response.externalPasswordResetEnabled,
                        response.externalPasswordResetLink,
                        response.minAccountAmountToStartCharging,
                        response.reservationsEnabled,
                        response.checkIfVehicleConnectedBeforeStartCharging,
                        response.adHocRegistrationSupported,
                        response.subscribersOnlineRegistrationSupported,
                        !response.facebookAppId.isNullOrBlank(),
                        !response.googleAppId.isNullOrBlank(),
                        response.prepaymentTopUpFundsValuesList,
                        response.timeReserveBeforeExecution,
                        response.timeReservationCannotChange,
                        response.enableDirectStartChargingOnFrontEnd,
                        response.advertisingBeforeSessionEnabled,
                        response.advertismentTimeout,
                        response.showMapPinsInClustersNative,
                        response.prepaymentTopUpFundsValueCustom,
                        response.frontEndSearchRadius,
                        response.displayDefaultPriceForNotLoggedIn,
                        response.hideSearchFilterSelectPOIType,
                        response.connectorCodeExampleFor3rdPartyRFIDCards,
                        response.listOfCompatible3rdPartyRFIDCards,
                        response.rFIDCardEnableActivatingNonAssignedCards,
                        response.rFIDCardEnableRegistring3rdParty,
                        response.rFIDCardsListEnabled,
                        response.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
                        response.maxPowerFilter,
                        response.limitSessionBySOC,
                        response.limitSessionByTime,
                        response.limitSessionByEnergy,
                        it.federationSystems,
                        response.hideUserSettings,
                        response.maximumFundsPrepaymentTopUp,
                        response.minimumFundsPrepaymentTopUp,
                        response.maximumFundsPrepaymentAccount,
                        response.newsEnabled,
                        response.faqEnabled,
                        response.newsExternalEndpoint,
                        response.faqExternalEndpoint,
                        response.driverCanSwitchBetweenAccountsInDriverApp,
                        response.recaptchaKey,
                        response.facebookAppId,
                        response.frontEndRoamingLocationsShowByDefault,
                        response.contractTypeIdUsedForAdHocUsers,
                        response.externalSubscriptionPackagesManagementEnabled,
                        response.externalSubscriptionPackagesManagementLink.orEmpty(),
                        response.mobileAppEnableAdhocLink,
                        response.mobileAppEnabledAdhocLink,
                        response.definesIfValidFromIsRequiredWhenAddingRfidCard


                )
            }

    /**
     * Same mapping as the language-taking overload, but service.getInstanceData is called with no
     * language. Any language choice is left entirely to the service. Because Kotlin resolves the
     * overload by argument count, callers choose between the two by whether they pass lang.
     */
    fun getInstanceData(): Single<InstanceData> =
            service.getInstanceData().map {
                // As in the other methods, the outer reply is kept as it so that federationSystems
                // can still be read from it while everything else comes from the nested response
                // object.
                val response = it.instanceData
                // An exception thrown inside this lambda does not escape to the caller. RxJava
                // catches it in map and delivers it to the subscriber as an error, so the returned
                // Single then signals onError instead of a value. The argument list here is
                // identical to the other two blocks, apart from blank lines.
                return@map InstanceData(
                        response.instanceId,
                        response.defaultUICulture,
                        response.defaultGeoLocation,
                        response.currencyCode,
                        response.paymentEnabled,
                        response.supportEmail,
                        response.hotlinePhoneNumber,
                        response.couponsEnabled,
                        response.externalProfileManagementEnabled,
                        response.externalProfileManagementLink,
                        response.externalVehicleManagementEnabled,
                        response.externalVehicleManagementLink,
                        response.externalSessionListEnabled,
                        response.externalSessionListLink,
                        response.externalHelpDeskEnabled,
                        response.externalHelpDeskLinkRoot,
                        response.frontEndBusinessSiteURL,
                        response.externalRegistrationEnabled,
                        response.externalRegistrationLink,
                        response.externalPaymentDashboardEnabled,
                        response.externalPaymentDashboardLink,
                        response.externalPasswordResetEnabled,
                        response.externalPasswordResetLink,
                        response.minAccountAmountToStartCharging,
                        response.reservationsEnabled,
                        response.checkIfVehicleConnectedBeforeStartCharging,
                        response.adHocRegistrationSupported,
                        response.subscribersOnlineRegistrationSupported,
                        !response.facebookAppId.isNullOrBlank(),
                        !response.googleAppId.isNullOrBlank(),
                        response.prepaymentTopUpFundsValuesList,
                        response.timeReserveBeforeExecution,
                        response.timeReservationCannotChange,
                        response.enableDirectStartChargingOnFrontEnd,
                        response.advertisingBeforeSessionEnabled,
                        response.advertismentTimeout,
                        response.showMapPinsInClustersNative,
                        response.prepaymentTopUpFundsValueCustom,
                        response.frontEndSearchRadius,
                        response.displayDefaultPriceForNotLoggedIn,
                        response.hideSearchFilterSelectPOIType,
                        response.connectorCodeExampleFor3rdPartyRFIDCards,
                        response.listOfCompatible3rdPartyRFIDCards,
                        response.rFIDCardEnableActivatingNonAssignedCards,
                        response.rFIDCardEnableRegistring3rdParty,
                        response.rFIDCardsListEnabled,
                        response.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
                        response.maxPowerFilter,
                        response.limitSessionBySOC,
                        response.limitSessionByTime,
                        response.limitSessionByEnergy,
                        it.federationSystems,
                        response.hideUserSettings,
                        response.maximumFundsPrepaymentTopUp,
                        response.minimumFundsPrepaymentTopUp,
                        response.maximumFundsPrepaymentAccount,
                        response.newsEnabled,
                        response.faqEnabled,
                        response.newsExternalEndpoint,
                        response.faqExternalEndpoint,
                        response.driverCanSwitchBetweenAccountsInDriverApp,
                        response.recaptchaKey,
                        response.facebookAppId,
                        response.frontEndRoamingLocationsShowByDefault,
                        response.contractTypeIdUsedForAdHocUsers,
                        response.externalSubscriptionPackagesManagementEnabled,
                        response.externalSubscriptionPackagesManagementLink.orEmpty(),
                        response.mobileAppEnableAdhocLink,
                        response.mobileAppEnabledAdhocLink,
                        response.definesIfValidFromIsRequiredWhenAddingRfidCard

                )
            }

    /**
     * Builds InstanceData from service.getInstanceDataAnon, forwarding lang unchanged. The reply
     * is mapped exactly as in getInstanceData(lang), so a subscriber receives the same
     * InstanceData shape whichever of the three methods produced it. Only the service endpoint
     * differs.
     */
    fun getInstanceDataAnon(lang: String): Single<InstanceData> =
            service.getInstanceDataAnon(
                    lang
            ).map {
                // federationSystems is again read from the outer reply it, and every other value
                // comes from the nested response object.
                val response = it.instanceData
                // facebookAppId is passed twice: once as the derived presence flag near the middle
                // of the list and once as the raw value near the end. With an ID of "   ", the
                // flag is false while the raw argument still carries "   ", so code that reads
                // InstanceData sees both. googleAppId is only passed as a flag and its raw value
                // is dropped. The subscription packages link is the one argument defaulted with
                // orEmpty(), so its InstanceData value is "" when the reply has null; every other
                // value, nullable or not, is passed as received.
                return@map InstanceData(
                        response.instanceId,
                        response.defaultUICulture,
                        response.defaultGeoLocation,
                        response.currencyCode,
                        response.paymentEnabled,
                        response.supportEmail,
                        response.hotlinePhoneNumber,
                        response.couponsEnabled,
                        response.externalProfileManagementEnabled,
                        response.externalProfileManagementLink,
                        response.externalVehicleManagementEnabled,
                        response.externalVehicleManagementLink,
                        response.externalSessionListEnabled,
                        response.externalSessionListLink,
                        response.externalHelpDeskEnabled,
                        response.externalHelpDeskLinkRoot,
                        response.frontEndBusinessSiteURL,
                        response.externalRegistrationEnabled,
                        response.externalRegistrationLink,
                        response.externalPaymentDashboardEnabled,
                        response.externalPaymentDashboardLink,
                        response.externalPasswordResetEnabled,
                        response.externalPasswordResetLink,
                        response.minAccountAmountToStartCharging,
                        response.reservationsEnabled,
                        response.checkIfVehicleConnectedBeforeStartCharging,
                        response.adHocRegistrationSupported,
                        response.subscribersOnlineRegistrationSupported,
                        !response.facebookAppId.isNullOrBlank(),
                        !response.googleAppId.isNullOrBlank(),
                        response.prepaymentTopUpFundsValuesList,
                        response.timeReserveBeforeExecution,
                        response.timeReservationCannotChange,
                        response.enableDirectStartChargingOnFrontEnd,
                        response.advertisingBeforeSessionEnabled,
                        response.advertismentTimeout,
                        response.showMapPinsInClustersNative,
                        response.prepaymentTopUpFundsValueCustom,
                        response.frontEndSearchRadius,
                        response.displayDefaultPriceForNotLoggedIn,
                        response.hideSearchFilterSelectPOIType,
                        response.connectorCodeExampleFor3rdPartyRFIDCards,
                        response.listOfCompatible3rdPartyRFIDCards,
                        response.rFIDCardEnableActivatingNonAssignedCards,
                        response.rFIDCardEnableRegistring3rdParty,
                        response.rFIDCardsListEnabled,
                        response.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
                        response.maxPowerFilter,
                        response.limitSessionBySOC,
                        response.limitSessionByTime,
                        response.limitSessionByEnergy,
                        it.federationSystems,
                        response.hideUserSettings,
                        response.maximumFundsPrepaymentTopUp,
                        response.minimumFundsPrepaymentTopUp,
                        response.maximumFundsPrepaymentAccount,
                        response.newsEnabled,
                        response.faqEnabled,
                        response.newsExternalEndpoint,
                        response.faqExternalEndpoint,
                        response.driverCanSwitchBetweenAccountsInDriverApp,
                        response.recaptchaKey,
                        response.facebookAppId,
                        response.frontEndRoamingLocationsShowByDefault,
                        response.contractTypeIdUsedForAdHocUsers,
                        response.externalSubscriptionPackagesManagementEnabled,
                        response.externalSubscriptionPackagesManagementLink.orEmpty(),
                        response.mobileAppEnableAdhocLink,
                        response.mobileAppEnabledAdhocLink,
                        response.definesIfValidFromIsRequiredWhenAddingRfidCard
                )
            }

}
