package com.nordanex.thor.model.schemes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen adapter for the instance configuration payload; each property reads the JSON key
 * named in its @Json annotation. Parameters with defaults may be absent
 * from the JSON and take the default; parameters without a default must be present, and non-null
 * ones must not be null, or parsing fails. Nullable ones such as DefaultGeoLocation or
 * SupportEmail may be missing or null. Note that MinimumFundsPrepaymentTopUp defaults to the same
 * 1000.0 as MaximumFundsPrepaymentTopUp, so when both are absent the allowed top-up range is the
 * single value 1000.0. PrepaymentTopUpFundsValuesList falls back to an empty list when absent, so
 * callers should handle having no preset amounts. RecaptchaKey,
 * ExternalSubscriptionPackagesManagementLink and MobileAppEnabledAdhocLink default to an empty
 * string rather than null yet accept an explicit null, so callers must check both.
 * AdvertismentTimeout defaults to 10 and MaxPowerFilter to 50 when the server omits them.
 */
@JsonClass(generateAdapter = true)
data class InstanceDataObj(@Json(name = "InstanceId") val instanceId: Int,
                           @Json(name = "DefaultUICulture") val defaultUICulture: String,
                           @Json(name = "DefaultGeoLocation") val defaultGeoLocation: String?,
                           @Json(name = "CurrencyCode") val currencyCode: String,
                           @Json(name = "AdHocRegistrationSupported") val adHocRegistrationSupported: Boolean,
                           @Json(name = "SubscribersOnlineRegistrationSupported") val subscribersOnlineRegistrationSupported: Boolean,
                           @Json(name = "FrontEndBusinessSiteURL") val frontEndBusinessSiteURL: String?,
                           @Json(name = "FrontEndSearchRadius") val frontEndSearchRadius: Float,
                           @Json(name = "AdvertisingBeforeSessionEnabled") val advertisingBeforeSessionEnabled: Boolean,
                           @Json(name = "CheckIfVehicleConnectedBeforeStartCharging") val checkIfVehicleConnectedBeforeStartCharging: Boolean,
                           @Json(name = "EnableDirectStartChargingOnFrontEnd") val enableDirectStartChargingOnFrontEnd: Boolean,
                           @Json(name = "MinAccountAmountToStartCharging") val minAccountAmountToStartCharging: Double?,
                           @Json(name = "ReservationsEnabled") val reservationsEnabled: Boolean,
                           @Json(name = "SupportEmail") val supportEmail: String?,
                           @Json(name = "PaymentEnabled") val paymentEnabled: Boolean,
                           @Json(name = "HotlinePhoneNumber") val hotlinePhoneNumber: String?,
                           @Json(name = "ExternalPaymentDashboardLink") val externalPaymentDashboardLink: String?,
                           @Json(name = "ExternalPaymentDashboardEnabled") val externalPaymentDashboardEnabled: Boolean,
                           @Json(name = "ExternalRegistrationLink") val externalRegistrationLink: String?,
                           @Json(name = "ExternalProfileManagementLink") val externalProfileManagementLink: String?,
                           @Json(name = "ExternalVehicleManagementLink") val externalVehicleManagementLink: String?,
                           @Json(name = "ExternalHelpDeskLinkRoot") val externalHelpDeskLinkRoot: String?,
                           @Json(name = "ExternalHelpDeskEnabled") val externalHelpDeskEnabled: Boolean,
                           @Json(name = "ExternalVehicleManagementEnabled") val externalVehicleManagementEnabled: Boolean,
                           @Json(name = "ExternalProfileManagementEnabled") val externalProfileManagementEnabled: Boolean,
                           @Json(name = "ExternalRegistrationEnabled") val externalRegistrationEnabled: Boolean,
                           @Json(name = "ExternalSessionListEnabled") val externalSessionListEnabled: Boolean,
                           @Json(name = "ExternalSessionListLink") val externalSessionListLink: String?,
                           @Json(name = "TimeReserveBeforeExecution") val timeReserveBeforeExecution: Int?,
                           @Json(name = "TimeReservationCannotChange") val timeReservationCannotChange: Int?,
                           @Json(name = "ExternalPasswordResetEnabled") val externalPasswordResetEnabled: Boolean,
                           @Json(name = "ExternalPasswordResetLink") val externalPasswordResetLink: String?,
                           @Json(name = "FrontEndRoamingLocationsShowByDefault") val frontEndRoamingLocationsShowByDefault: Boolean,
                           @Json(name = "ContractTypeIdUsedForAdHocUsers") val contractTypeIdUsedForAdHocUsers: Int,
                           @Json(name = "ShowMapPinsInClustersNative") val showMapPinsInClustersNative: Boolean,
                           @Json(name = "PrepaymentTopUpFundsValuesList") val prepaymentTopUpFundsValuesList: List<String> = listOf(),
                           @Json(name = "PrepaymentTopUpFundsValueCustom") val prepaymentTopUpFundsValueCustom: Boolean,
                           @Json(name = "CouponsEnabled") val couponsEnabled: Boolean,
                           @Json(name = "GoogleAppId") val googleAppId: String?,
                           @Json(name = "FacebookAppId") val facebookAppId: String?,
                           @Json(name = "AdvertismentTimeout") val advertismentTimeout: Int = 10,
                           @Json(name = "DisplayDefaultPriceForNotLoggedIn") val displayDefaultPriceForNotLoggedIn: Boolean = false,
                           @Json(name = "HideSearchFilterSelectPOIType") val hideSearchFilterSelectPOIType: Boolean = false,
                           @Json(name = "ConnectorCodeExampleFor3rdPartyRFIDCards") val connectorCodeExampleFor3rdPartyRFIDCards: String = "",
                           @Json(name = "ListOfCompatible3rdPartyRFIDCards") val listOfCompatible3rdPartyRFIDCards: String = "",
                           @Json(name = "RFIDCardEnableActivatingNonAssignedCards") val rFIDCardEnableActivatingNonAssignedCards: Boolean = false,
                           @Json(name = "RFIDCardEnableRegistring3rdParty") val rFIDCardEnableRegistring3rdParty: Boolean = false,
                           @Json(name = "RFIDCardsListEnabled") val rFIDCardsListEnabled: Boolean = false,
                           @Json(name = "DefinesIfValidFromIsRequiredWhenAddingRfidCard") val definesIfValidFromIsRequiredWhenAddingRfidCard: Boolean = false,
                           @Json(name = "RequireEnteringValidFromDateToDisplayTopUpAccountStatus") val requireEnteringValidFromDateToDisplayTopUpAccountStatus: Boolean = false,
                           @Json(name = "MaxPowerFilter") val maxPowerFilter: Int = 50,
                           @Json(name = "LimitSessionBySOC") val limitSessionBySOC: Boolean = false,
                           @Json(name = "LimitSessionByTime") val limitSessionByTime: Boolean = false,
                           @Json(name = "LimitSessionByEnergy") val limitSessionByEnergy: Boolean = false,
                           @Json(name = "HideUserSettings") val hideUserSettings: Boolean = false,
                           @Json(name = "MaximumFundsPrepaymentTopUp") val maximumFundsPrepaymentTopUp: Double = 1000.0,
                           @Json(name = "MinimumFundsPrepaymentTopUp") val minimumFundsPrepaymentTopUp: Double = 1000.0,
                           @Json(name = "MaximumFundsPrepaymentAccount") val maximumFundsPrepaymentAccount: Double = 1000.0,
                           @Json(name = "NewsEnabled") val newsEnabled: Boolean = false,
                           @Json(name = "FaqEnabled") val faqEnabled: Boolean = false,
                           @Json(name = "NewsExternalEndpoint") val newsExternalEndpoint: String? = null,
                           @Json(name = "FaqExternalEndpoint") val faqExternalEndpoint: String? = null,
                           @Json(name = "DriverCanSwitchBetweenAccountsInDriverApp") val driverCanSwitchBetweenAccountsInDriverApp: Boolean,
                           @Json(name = "RecaptchaKey") val recaptchaKey: String? = "",
                           @Json(name = "ExternalSubscriptionPackagesManagementEnabled") val externalSubscriptionPackagesManagementEnabled: Boolean = false,
                           @Json(name = "ExternalSubscriptionPackagesManagementLink") val externalSubscriptionPackagesManagementLink: String? = "",
                           @Json(name = "MobileAppEnableAdhocLink") val mobileAppEnableAdhocLink: Boolean = false,
                           @Json(name = "MobileAppEnabledAdhocLink") val mobileAppEnabledAdhocLink: String? = "")
