/*
 * Moshi-generated adapters parse an account status JSON payload into these nested schemes, and
 * toModel then turns them into the app's AccountStatus domain model. The top-level toModel calls
 * each present section's own toModel, so absent subscription, prepay or pay-as-you-go sections
 * stay null in the model. Each nested toModel works on its own data and needs no call order.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.schemes.payment.ContractTypeScheme
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.model.user.PayAsYouGoStatusEnum
import com.nordanex.thor.model.user.PayAsYouGoStatusItem
import com.nordanex.thor.model.user.SubscriptionAccountStatus
import com.nordanex.thor.model.user.TopupAccountStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Contract is the only non-null section here, so the generated adapter throws while parsing if the
 * payload has no Contract object.
 */
@JsonClass(generateAdapter = true)
data class AccountStatusScheme(
    @Json(name = "PaymentType") val contractType: ContractTypeScheme?,
    @Json(name = "Contract") val contract: ContractScheme,
    @Json(name = "SubscriptionMoneyStatus") val subscriptionMoneyStatus: SubscriptionMoneyStatusScheme?,
    @Json(name = "PrepayMoneyStatus") val prepayMoneyStatus: TopupAccountStatusScheme?,
    @Json(name = "PayAsYouGoStatus") val payAsYouGoStatus: List<PayAsYouGoStatusScheme>?,
    @Json(name = "QuantityLimits") val quantityLimits: List<String>?,
    @Json(name = "PublicDescription") val description: String?
) {
    @JsonClass(generateAdapter = true)
    data class ContractScheme(
        @Json(name = "PublicDescription") val publicDescription: String?,
        @Json(name = "TypeTitle") val typeTitle: String?,
        @Json(name = "ValidFrom") val validFrom: ZonedDateTime?
    )

    @JsonClass(generateAdapter = true)
    data class PayAsYouGoStatusScheme(
        @Json(name = "Key") val key: String,
        @Json(name = "ChargingCosts") val chargingCosts: Double
    ) {
        /**
         * Enum constants are checked in declaration order, so if two share a key the first one
         * wins.
         */
        fun toModel(): PayAsYouGoStatusItem {
            // Unknown keys fall back to the current month
            val statusEnum =
                PayAsYouGoStatusEnum.values().firstOrNull { it.key == key } ?: PayAsYouGoStatusEnum.THIS_MONTH
            return PayAsYouGoStatusItem(statusEnum, chargingCosts)
        }
    }

    @JsonClass(generateAdapter = true)
    data class Status(
        @Json(name = "Id") val id: Int
    )

    @JsonClass(generateAdapter = true)
    data class SubscriptionMoneyStatusScheme(
        @Json(name = "FixedMonthlySubscriptionCosts") val fixedMonthlySubscriptionCosts: Double,
        @Json(name = "ChargingCostsThisMonth") val chargingCostsThisMonth: Double,
        @Json(name = "ChargingCostsWithoutTaxThisMonth") val chargingCostsWithoutTaxThisMonth: Double,
        @Json(name = "LastInvoicePeriodFrom") val lastInvoicePeriodFrom: ZonedDateTime,
        @Json(name = "LastInvoicePeriodTo") val lastInvoicePeriodTo: ZonedDateTime,
        @Json(name = "LastInvoiceTotalAmountWithoutTax") val lastInvoiceTotalAmountWithoutTax: Double,
        @Json(name = "LastInvoiceTotalAmountWithTax") val lastInvoiceTotalAmountWithTax: Double
    ) {
        /**
         * Only three of the seven parsed values reach the model; the invoice period dates and the
         * tax-exclusive amounts are dropped.
         */
        fun toModel(): SubscriptionAccountStatus = SubscriptionAccountStatus(
            fixedMonthlySubscriptionCosts,
            chargingCostsThisMonth,
            lastInvoiceTotalAmountWithTax
        )
    }

    /**
     * With codegen, a missing BalanceAmount takes the 0.0 default, but an explicit null fails
     * parsing because the type is non-null; the same goes for CurrencyCode, IsPayerAccount and
     * DisplayUserPayerAccountStatusToUser, which have no defaults.
     */
    @JsonClass(generateAdapter = true)
    data class TopupAccountStatusScheme(
        @Json(name = "BalanceAmount") val balanceAmount: Double = 0.0,
        @Json(name = "CurrencyCode") val currencyCode: String,
        @Json(name = "LastIncreaseTime") val lastIncreaseTime: ZonedDateTime?,
        @Json(name = "LastDecreaseTime") val lastDecreaseTime: String?,
        @Json(name = "PayerName") val payerName: String?,
        @Json(name = "IsPayerAccount") val isPayer: Boolean,
        @Json(name = "DisplayUserPayerAccountStatusToUser") val displayPayerData: Boolean
    ) {
        /**
         * The placeholder uses the device's default zone, so the exact instant it stands for
         * differs between devices.
         */
        fun toModel(): TopupAccountStatus = TopupAccountStatus(
            balanceAmount,
            currencyCode,
            // Placeholder date when no last increase time is given
            lastIncreaseTime ?: ZonedDateTime.of(1900, 1, 1, 1, 1, 1, 1, ZoneId.systemDefault()),
            payerName,
            isPayer,
            displayPayerData
        )
    }

    /**
     * Both a null and an empty QuantityLimits list become emptyList(). A null PublicDescription
     * becomes "", while typeTitle and validFrom are passed on even when null.
     */
    fun toModel(): AccountStatus = AccountStatus(
        contractType?.toModel(),
        subscriptionMoneyStatus?.toModel(),
        prepayMoneyStatus?.toModel(),
        payAsYouGoStatus?.map { it.toModel() },
        quantityLimits?.takeIf { it.isNotEmpty() } ?: emptyList(),
        false,
        contract.publicDescription ?: "",
        contract.typeTitle,
        contract.validFrom
    )
}
