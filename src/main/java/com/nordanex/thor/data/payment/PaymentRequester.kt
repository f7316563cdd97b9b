/*
 * Turns app-level payment arguments into request bodies for the injected PaymentService and
 * returns its RxJava Single results. Most methods pass straight through. Some reorder arguments,
 * convert provider enums or ids to the numeric form a body expects, or map the service response to
 * an app model with toModel(). The class keeps no state of its own, so calls can be made in any
 * order. None of the methods handle errors, so a failure from the service reaches the subscriber
 * through the returned Single.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.payment.AddCardRedirectUrlBody
import com.nordanex.thor.model.bodies.payment.ConfirmPreauthorizationBody
import com.nordanex.thor.model.bodies.payment.NoncePayType
import com.nordanex.thor.model.bodies.payment.PreauthorizeWithNonceBody
import com.nordanex.thor.model.bodies.payment.PreauthorizeWithNonceBodyPayuRussia
import com.nordanex.thor.model.bodies.payment.PurchaseWithNonceBody
import com.nordanex.thor.model.bodies.payment.UpdatePreauthorizationBody
import com.nordanex.thor.model.bodies.payment.VerifyCardBody
import com.nordanex.thor.model.bodies.payment.VerifyCardResponse
import com.nordanex.thor.model.bodies.payment.bepaid.RedirectUrlBody
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.CreatePayInMethod
import com.nordanex.thor.model.payment.GetRedirectUrlForCardAdditionResponse
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse
import com.nordanex.thor.model.payment.PurchaseWithNonceResponse
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.nets.NetsPurchaseBody
import com.nordanex.thor.model.payment.nets.NetsPurchaseResponse
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.schemes.payment.PaymentCardScheme
import com.nordanex.thor.model.wallet.CardDeleteResponse

import io.reactivex.Single

import javax.inject.Inject

/**
 * Stateless wrapper whose only dependency is the PaymentService used by every method.
 */
class PaymentRequester @Inject constructor(
    private val paymentService: PaymentService,
) {

    fun getPrerequisites(
        chargePointId: Long?,
        connectorId: Long?,
        paymentProviderId: Long,
        purchaseType: Int?
    ): Single<PaymentPrerequisites> {
        // The service takes paymentProviderId first, so the arguments are passed in a different
        // order from this method's own parameters.
        return paymentService.getPrerequisites(paymentProviderId, chargePointId, connectorId, purchaseType)
    }

    /**
     * Sends the amount as text made by Double.toString, so 12.5 becomes "12.5" and 10.0 becomes
     * "10.0". purchaseId and providerPurchaseId are passed by name and default to null when the
     * caller omits them.
     */
    fun purchaseWithNonce(amount: Double, provider: PaymentProviderEnum, nonce: String?, desc: String, payInMethodId: Long?, paymentType: Int?, purchaseId: Int? = null, providerPurchaseId: String? = null): Single<PurchaseWithNonceResponse> {
        return paymentService.purchaseWithNonce(PurchaseWithNonceBody(
            amount.toString(),
            nonce,
            desc,
            provider.providerId,
            payInMethodId,
            paymentType,
            purchaseId = purchaseId,
            providerPurchaseId = providerPurchaseId
        ))
    }

    /**
     * Pays an invoice through the same purchase endpoint as purchaseWithNonce. The amount is sent
     * as null and the pay type is always INVOICE_REPAYMENT, so invoiceId identifies what is paid.
     * The provider defaults to BRAINTREE.
     */
    fun payInvoiceWithNonce(nonce: String, description: String, invoiceId: Int, paymentProvider: PaymentProviderEnum = PaymentProviderEnum.BRAINTREE, payInMethodId: Long? = null, deviceData: String?= null): Single<PurchaseWithNonceResponse> {
        return paymentService.purchaseWithNonce(PurchaseWithNonceBody(
            null,
            nonce,
            description,
            paymentProvider.providerId,
            payInMethodId,
            NoncePayType.INVOICE_REPAYMENT.value,
            invoiceId = invoiceId,
            deviceData = deviceData
        ))
    }

    /**
     * Sends connectorId as the body's evseId. preauthId and deviceData default to null when
     * omitted.
     */
    fun preauthorizeWithNonce(connectorId: Long, chargePointId: Long, nonce: String,
                              desc: String, provider: PaymentProviderEnum, payInMethodId: Int?,
                              purchaseTypeId: Int?, currency: String, providerCardId: String?,
                              maskedCardNumber: String?, preauthId: Long? = null,
                              deviceData: String? = null
    ): Single<PreauthorizeWithNonceResponse> {
        // The unnamed false fills the constructor parameter that follows currency. It must stay in
        // that position, because Kotlin only accepts a positional argument after named ones when
        // it sits in its own slot. The service response is converted with toModel().
        return paymentService.preauthorizeWithNonce(
            PreauthorizeWithNonceBody(
                evseId = connectorId,
                chargePointId = chargePointId,
                nonce = nonce,
                desc = desc,
                paymentProviderId = provider.providerId,
                payInMethodId = payInMethodId,
                purchaseTypeId = purchaseTypeId,
                currency = currency,
                false,
                providerCardId = providerCardId,
                providerCardMaskedNumber = maskedCardNumber,
                preauthId = preauthId,
                deviceData = deviceData
            )
        ).map { it.toModel() }
    }


    /**
     * Unlike preauthorizeWithNonce, connector and charge point ids may be null here, and an
     * optional prefilled top-up amount is sent as the body's amount.
     */
    fun preauthorizeWithNoncePayuRussia(
        connectorId: Long?,
        chargePointId: Long?,
        nonce: String,
        description: String,
        paymentProvider: PaymentProviderEnum,
        payInMethodId: Int?,
        payType: Int?,
        currency: String,
        providerPurchaseId: String,
        cardNumber: String,
        prefilledTopupAmount: Double?
    ): Single<PreauthorizeWithNonceResponse> {
        // providerPurchaseId is placed in the providerCardId field and cardNumber in the
        // masked-number field. The same positional false as in preauthorizeWithNonce must keep its
        // slot after currency.
        return paymentService.preauthorizeWithNoncePayuRussia(
                PreauthorizeWithNonceBodyPayuRussia(evseId = connectorId,
                        chargePointId = chargePointId,
                        nonce = nonce,
                        desc = description,
                        paymentProviderId = paymentProvider.providerId,
                        payInMethodId = payInMethodId,
                        purchaseTypeId = payType,
                        currency = currency,
                        false,
                        providerCardId = providerPurchaseId,
                        providerCardMaskedNumber = cardNumber,
                        amount = prefilledTopupAmount)
        ).map { it.toModel() }
    }

    /**
     * Returns the service's integer result as received, without mapping it.
     */
    fun confirmPreauth(preauthId: Long, providerPreauthId: String): Single<Int> {
        return paymentService.confirmPreauthorization(ConfirmPreauthorizationBody(preauthId, providerPreauthId))
    }

    /**
     * The provider id is narrowed with toInt() because the body takes an Int. Only the low 32 bits
     * of the id are kept.
     */
    fun updatePreauth(isAuth: Boolean, paymentProvider: PaymentProviderEnum, preauthId: String, preauthProviderId: String, resultMessage: String): Single<Any> {
        return paymentService.updatePreauthorization(UpdatePreauthorizationBody(isAuth, paymentProvider.providerId.toInt(), preauthId, preauthProviderId, resultMessage))
    }

    fun getPaymentProviders(): Single<List<PaymentProvider>> {
        // Converts each provider entry into a PaymentProvider. The enum comes from
        // PaymentProviderEnum.fromValue(id), and the two back-end addresses and the username come
        // from the entry's connection. An empty list maps to an empty list.
        return paymentService.getPaymentProviders()
            .map { list ->
                list.map {
                    PaymentProvider(
                        provider = PaymentProviderEnum.fromValue(it.id),
                        primaryBackEndUri = it.connection.backEndAddressPrimary,
                        secondaryBackEndUri = it.connection.backEndAddressSecondary,
                        username = it.connection.username
                    )
                }
            }
    }

    fun getPaymentCards(paymentProviderId: Long): Single<List<PaymentCardScheme>> {
        return paymentService.getUserPaymentCards(paymentProviderId)
    }

    fun getPaymentCard(payInMethodId: Long, paymentProviderId: Long): Single<List<PaymentCard>> {
        // Each card returned by the service is converted with toModel(), and the order of the list
        // is kept.
        return paymentService.getUserPaymentCard(payInMethodId, paymentProviderId).map { list -> list.map { it.toModel() } }
    }

    fun setCardAsDefault(cardId: Long): Single<ResultCodeResponse> {
        return paymentService.setCardAsDefault(cardId)
    }

    /**
     * nonce is nullable and is passed to the service unchanged. The result is converted with
     * toModel().
     */
    fun addPaymentCard(paymentProviderId: Long, nonce: String?): Single<CreatePayInMethod> {
        return paymentService.createPayInMethod(paymentProviderId, nonce)
            .map { it.toModel() }
    }

    /**
     * Wraps the transaction id in a VerifyCardBody, which is the only data sent.
     */
    fun verifyPaymentCard(transcationId: String): Single<VerifyCardResponse> {
        return paymentService.verifyPayInMethod(VerifyCardBody(transcationId))
    }

    fun deletePaymentCard(cardId: Long): Single<CardDeleteResponse> {
        return paymentService.deletePayInMethod(cardId)
    }

    /**
     * Every argument goes by name into a RedirectUrlBody for the getBepaidRedirectUrl endpoint.
     * Nullable values such as amount and evseId are passed through as they are.
     */
    fun getPaymentRedirectUrl(chargePointId: Long?, paymentProviderId: Int, purchaseTypeId: Int, amount: Double?, evseId: String?, connectorId: Long?): Single<RedirectUrlResponse> {
        return paymentService.getBepaidRedirectUrl(RedirectUrlBody(
                amount = amount, evseId = evseId, connectorId = connectorId,
                chargePointId = chargePointId, paymentProviderId = paymentProviderId,
                purchaseTypeId = purchaseTypeId))
    }

    /**
     * Uses the same V2 card-addition endpoint as getAddCardRedirectUrlV2, but takes a raw Int
     * provider id instead of the enum.
     */
    fun getPaymentRedirectUrlForNewCard(paymentProviderId: Int): Single<GetRedirectUrlForCardAdditionResponse> {
        return paymentService.getRedirectUrlForCardAdditionV2(AddCardRedirectUrlBody(paymentProviderId = paymentProviderId))
    }

    /**
     * Reuses the getBepaidRedirectUrl endpoint with a fixed purchase type of 6 and the invoice id.
     * The Long provider id is narrowed with toInt().
     */
    fun getPaymentRedirectUrlForInvoice(invoiceId: Long, paymentProviderId: Long): Single<RedirectUrlResponse> {
        return paymentService.getBepaidRedirectUrl(RedirectUrlBody(
                paymentProviderId = paymentProviderId.toInt(), purchaseTypeId = 6, invoiceId = invoiceId))
    }

    fun getAddCardRedirectUrlV2(paymentProvider: PaymentProviderEnum): Single<GetRedirectUrlForCardAdditionResponse> {
        return paymentService.getRedirectUrlForCardAdditionV2(AddCardRedirectUrlBody(
            paymentProviderId = paymentProvider.providerId.toInt()))
    }

    /**
     * Calls the older card-addition endpoint, whose response is a plain String instead of a
     * GetRedirectUrlForCardAdditionResponse.
     */
    fun getAddCardRedirectUrl(paymentProvider: PaymentProviderEnum): Single<String> {
        return paymentService.getRedirectUrlForCardAddition(AddCardRedirectUrlBody(
            paymentProviderId = paymentProvider.providerId.toInt()))
    }

    fun getPaymentPurchaseStatus(paymentProviderId: Long, purchaseId: String): Single<Int> {
        return paymentService.getPaymentPurchaseStatus(paymentProviderId, purchaseId)
    }

    /**
     * Always calls the Bepaid preauthorization status endpoint, whatever provider id is given.
     */
    fun getPaymentPreauthStatus(paymentProviderId: Long, preauthId: String): Single<Int> {
        return paymentService.getBepaidPreauthorizationStatus(paymentProviderId, preauthId)
    }

    /**
     * url and secret are passed to the service unchanged together with the purchase body, so this
     * class builds no part of the Nets request.
     */
    fun getNetsPaymentData(url: String, secret: String, purchaseBody: NetsPurchaseBody): Single<NetsPurchaseResponse> {
        return paymentService.getNetPaymentData(url, secret, purchaseBody)
    }

}
