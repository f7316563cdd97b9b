/*
 * Decodes one payment card entry from JSON with Moshi and maps it to the app's PaymentCard model.
 * Moshi's generated adapter fills PaymentCardScheme from the capitalised keys, and toModel then
 * builds the PaymentCard that the screens use. Decoding must come first, because toModel reads
 * only the fields already parsed.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.payment.payment_card_list.PaymentCardCardholderEnum
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * The generated adapter needs every non-null property that has no default, such as insertedTime,
 * payInMethodId or paymentProviderCode, and fails to decode without it. A missing IsDefault,
 * IsExpired, CanBeDeleted, ValidThru or PayInMethodTypeTitle falls back to false or an empty
 * string.
 */
@JsonClass(generateAdapter = true)
data class PaymentCardScheme(
    @Json(name = "Alias") val alias: String?,
    @Json(name = "InsertedTime") val insertedTime: ZonedDateTime,
    @Json(name = "PayInMethodId") val payInMethodId: Int,
    @Json(name = "PayInMethodProviderId") val payInMethodProviderId: String?,
    @Json(name = "PayInMethodType")
    val payInMethodType: Int,
    @Json(name = "PayInMethodTypeTitle") val payInMethodTypeTitle: String = "",
    @Json(name = "PayInMethodValidity") val payInMethodValidity: Int,
    @Json(name = "PaymentProviderCode") val paymentProviderCode: String,
    @Json(name = "PaymentProviderType") val paymentProviderType: Int,
    @Json(name = "ExpirationDate") val expirationDate: ZonedDateTime?,
    @Json(name = "UserPayerId") val userPayerId: Int,
    @Json(name = "IsDefault") val isDefault: Boolean = false,
    @Json(name = "IsExpired") val isExpired: Boolean = false,
    @Json(name = "CanBeDeleted") val canBeDeleted: Boolean = false,
    @Json(name = "ValidThru") val validThru: String = ""
)
{
    /**
     * Builds a new PaymentCard on each call and widens the id from Int to Long, so 42 becomes 42L.
     * The alias goes into iban, and the cardholder comes from the numeric payInMethodType.
     */
    fun toModel(): PaymentCard{
        // payInMethodValidity is mapped twice: once to a PaymentCardStatus, and once passed
        // through raw as paymentCardValidity, so an id that matches no status still reaches the model as
        // its number.
        return PaymentCard(
            id = payInMethodId.toLong(),
            iban = alias,
            isDefault = isDefault,
            cardholder = PaymentCardCardholderEnum.fromValue(payInMethodType),
            cardholderTitle = payInMethodTypeTitle,
            isExpired = isExpired,
            canBeDeleted = canBeDeleted,
            expirationDate = expirationDate,
            validThru = validThru,
            // Unknown validity ids fall back to DEACTIVATED
            status = PaymentCardStatus.values().firstOrNull { it.id == payInMethodValidity } ?: PaymentCardStatus.DEACTIVATED,
            paymentCardValidity = payInMethodValidity,
            insertedTime = insertedTime,
        )
    }
}
