package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen adapter for the instance configuration payload; property names match the JSON keys
 * exactly, so renaming a property changes the key it reads. Parameters with defaults may be absent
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
data class InstanceDataObj(val InstanceId: Int,
                           val DefaultUICulture: String,
                           val DefaultGeoLocation: String?,
                           val CurrencyCode: String,
                           val AdHocRegistrationSupported: Boolean,
                           val SubscribersOnlineRegistrationSupported: Boolean,
                           val FrontEndBusinessSiteURL: String?,
                           val FrontEndSearchRadius: Float,
                           val AdvertisingBeforeSessionEnabled: Boolean,
                           val CheckIfVehicleConnectedBeforeStartCharging: Boolean,
                           val EnableDirectStartChargingOnFrontEnd: Boolean,
                           val MinAccountAmountToStartCharging: Double?,
                           val ReservationsEnabled: Boolean,
                           val SupportEmail: String?,
                           val PaymentEnabled: Boolean,
                           val HotlinePhoneNumber: String?,
                           val ExternalPaymentDashboardLink: String?,
                           val ExternalPaymentDashboardEnabled: Boolean,
                           val ExternalRegistrationLink: String?,
                           val ExternalProfileManagementLink: String?,
                           val ExternalVehicleManagementLink: String?,
                           val ExternalHelpDeskLinkRoot: String?,
                           val ExternalHelpDeskEnabled: Boolean,
                           val ExternalVehicleManagementEnabled: Boolean,
                           val ExternalProfileManagementEnabled: Boolean,
                           val ExternalRegistrationEnabled: Boolean,
                           val ExternalSessionListEnabled: Boolean,
                           val ExternalSessionListLink: String?,
                           val TimeReserveBeforeExecution: Int?,
                           val TimeReservationCannotChange: Int?,
                           val ExternalPasswordResetEnabled: Boolean,
                           val ExternalPasswordResetLink: String?,
                           val FrontEndRoamingLocationsShowByDefault: Boolean,
                           val ContractTypeIdUsedForAdHocUsers: Int,
                           val ShowMapPinsInClustersNative: Boolean,
                           val PrepaymentTopUpFundsValuesList: List<String> = listOf(),
                           val PrepaymentTopUpFundsValueCustom: Boolean,
                           val CouponsEnabled: Boolean,
                           val GoogleAppId: String?,
                           val FacebookAppId: String?,
                           val AdvertismentTimeout: Int = 10,
                           val DisplayDefaultPriceForNotLoggedIn: Boolean = false,
                           val HideSearchFilterSelectPOIType: Boolean = false,
                           val ConnectorCodeExampleFor3rdPartyRFIDCards: String = "",
                           val ListOfCompatible3rdPartyRFIDCards: String = "",
                           val RFIDCardEnableActivatingNonAssignedCards: Boolean = false,
                           val RFIDCardEnableRegistring3rdParty: Boolean = false,
                           val RFIDCardsListEnabled: Boolean = false,
                           val DefinesIfValidFromIsRequiredWhenAddingRfidCard: Boolean = false,
                           val RequireEnteringValidFromDateToDisplayTopUpAccountStatus: Boolean = false,
                           val MaxPowerFilter: Int = 50,
                           val LimitSessionBySOC: Boolean = false,
                           val LimitSessionByTime: Boolean = false,
                           val LimitSessionByEnergy: Boolean = false,
                           val HideUserSettings: Boolean = false,
                           val MaximumFundsPrepaymentTopUp: Double = 1000.0,
                           val MinimumFundsPrepaymentTopUp: Double = 1000.0,
                           val MaximumFundsPrepaymentAccount: Double = 1000.0,
                           val NewsEnabled: Boolean = false,
                           val FaqEnabled: Boolean = false,
                           val NewsExternalEndpoint: String? = null,
                           val FaqExternalEndpoint: String? = null,
                           val DriverCanSwitchBetweenAccountsInDriverApp: Boolean,
                           val RecaptchaKey: String? = "",
                           val ExternalSubscriptionPackagesManagementEnabled: Boolean = false,
                           val ExternalSubscriptionPackagesManagementLink: String? = "",
                           val MobileAppEnableAdhocLink: Boolean = false,
                           val MobileAppEnabledAdhocLink: String? = "")
