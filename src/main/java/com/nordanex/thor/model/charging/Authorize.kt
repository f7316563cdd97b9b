/*
 * Moshi's generated adapters parse a charging authorization response into the nested data classes
 * declared here, and each JSON key is bound through its @Json name. Authorize is the root, holding
 * vehicles, an optional default vehicle, GDPR consent versions, terms, a result code and user
 * data. GdprConsentScheme.toModel and UserDataScheme.toModel turn their parsed values into the
 * domain types Consent and AuthorizeUserData. No state is shared, and the conversions may run in
 * any order once parsing is done.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.schemes.consent.TermScheme
import com.nordanex.thor.model.user.AuthorizeUserData
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except defaultVehicle is non-null and has no default, so Moshi's generated
 * adapter rejects a response that lacks any of those keys or sends them as null.
 */
@JsonClass(generateAdapter = true)
data class Authorize(
    @Json(name = "Vehicles")
    val vehicles: List<Vehicle>,

    @Json(name = "DefaultVehicle")
    val defaultVehicle: DefaultVehicle?,

    @Json(name = "GdprConsentVersions")
    val gdprConsentVersions: List<GdprConsentScheme>,

    @Json(name = "TermsAndConditions")
    val termsAndConditions: List<TermScheme>,

    @Json(name = "ResultCode")
    val resultCode: Int,

    @Json(name = "UserData")
    val userData: UserDataScheme
) {

    /**
     * Mirrors one consent version from the server, and toModel is the only way it reaches the
     * app's consent domain.
     */
    @JsonClass(generateAdapter = true)
    data class GdprConsentScheme(
        @Json(name = "Content")
        val content: String,

        @Json(name = "Id")
        val id: Int,

        @Json(name = "Type")
        val type: ConsentType,

        @Json(name = "Version")
        val version: String
    ) {
        /**
         * The match compares only the numeric id, and the first domain ConsentType whose id equals
         * type.id wins. For example, if type.id is 2 and one domain entry has id 2, that entry is
         * used. The fourth constructor argument is always passed as null here.
         */
        fun toModel(): Consent {
            // Unknown consent type ids fall back to the charging service consent
            return Consent(
                id,
                version,
                com.nordanex.thor.model.consent.ConsentType.values().firstOrNull { it.id == this.type.id }
                        ?: com.nordanex.thor.model.consent.ConsentType.CHARGING_SERVICE_CONSENT,
                null,
                content
            )
        }
    }

    /**
     * The property named version holds a UserVehicleDetails object and not a version string.
     */
    @JsonClass(generateAdapter = true)
    data class DefaultVehicle(
        @Json(name = "Id")
        val id: Int,

        @Json(name = "Version")
        val version: UserVehicleDetails,

        @Json(name = "IsDefaultVehicle")
        val isDefaultVehicle: Boolean
    )

    /**
     * isDefaultVehicle falls back to false when the key is absent, because the generated adapter
     * applies Kotlin default values.
     */
    @JsonClass(generateAdapter = true)
    data class Vehicle(
        @Json(name = "Id")
        val id: Int,

        @Json(name = "VehicleBrand")
        val vehicleBrand: VehicleBrand,

        @Json(name = "VehicleModel")
        val vehicleModel: VehicleModel,

        @Json(name = "IsDefaultVehicle")
        val isDefaultVehicle: Boolean = false
    ) {
        /**
         * Both the brand and model wrappers require a non-null Id and Title.
         */
        @JsonClass(generateAdapter = true)
        data class VehicleBrand(
            @Json(name = "Id")
            val id: Int,
            @Json(name = "Title")
            val title: String
        )

        @JsonClass(generateAdapter = true)
        data class VehicleModel(
            @Json(name = "Id")
            val id: Int,
            @Json(name = "Title")
            val title: String
        )
    }

    /**
     * Carries only the id. The fully qualified names in toModel tell this wire type apart from the
     * domain enum of the same name.
     */
    @JsonClass(generateAdapter = true)
    data class ConsentType(
        @Json(name = "Id")
        val id: Int
    )

    /**
     * The keys UiCulture and UICulture differ only in case, and Moshi matches names exactly, so
     * the plain string and the object are parsed into separate fields. The three Allow and Skip
     * flags default to false when they are missing.
     */
    @JsonClass(generateAdapter = true)
    data class UserDataScheme(
        @Json(name = "Id")
        val id: Int,

        @Json(name = "Username")
        val username: String,

        @Json(name = "UserPayerId")
        val userPayerId: Int,

        @Json(name = "PaymentTypeId")
        val paymentTypeId: Int?,

        @Json(name = "UserPayerName")
        val userPayerName: String,

        @Json(name = "Email")
        val email: String,

        @Json(name = "GSMNumber")
        val gSMNumber: String?,

        @Json(name = "UiCulture")
        val uiCulture: String,

        @Json(name = "UICulture")
        val uICulture: UICulture,

        @Json(name = "DefaultTimeZone")
        val defaultTimeZone: Int,

        @Json(name = "RegistrationFormTypeId")
        val registrationFormTypeId: Int?,

        @Json(name = "AllowAddingPaymentCards")
        val allowAddingPaymentCards: Boolean = false,

        @Json(name = "AllowMerchantInitiatedPayment")
        val allowMerchantInitiatedPayment: Boolean = false,

        @Json(name = "SkipPreauthorization")
        val skipPreauthorization: Boolean = false,

        @Json(name = "PaymentProviderId")
        val paymentProviderId: Long?,

        @Json(name = "DisplayPaymentCards")
        val paymentCardsSegmentEnabled: Boolean?,

        @Json(name = "Blocked")
        val blocked: Boolean,

        @Json(name = "PreauthorizationFundsACCharging")
        val preauthFundsAC: Double?,

        @Json(name = "PreauthorizationFundsDCCharging")
        val preauthFundsDC: Double?
    ) {
        @JsonClass(generateAdapter = true)
        data class UICulture(
            @Json(name = "Id")
            val id: String,

            @Json(name = "Title")
            val title: String
        )

        // A null paymentProviderId gives a null paymentProvider without calling
        // PaymentProviderEnum.fromValue. A null DisplayPaymentCards value becomes false, so the
        // segment stays disabled unless the server sends true. All other fields are copied across
        // under the domain's names.
        fun toModel(): AuthorizeUserData {
            return AuthorizeUserData(
                id = id,
                username = username,
                userPayerId = userPayerId,
                paymentTypeId = paymentTypeId,
                paymentProvider = paymentProviderId?.let { PaymentProviderEnum.fromValue(it) },
                paymentCardsDashboardSegmentEnabled = paymentCardsSegmentEnabled ?: false,
                userPayerName = userPayerName,
                email = email,
                gSMNumber = gSMNumber,
                uiCultureString = uiCulture,
                uIculture = uICulture,
                defaultTimeZone = defaultTimeZone,
                registrationFormTypeId = registrationFormTypeId,
                allowAddingPaymentCards = allowAddingPaymentCards,
                blocked = blocked,
                preauthFundsAC = preauthFundsAC,
                preauthFundsDC = preauthFundsDC
            )
        }
    }
}
