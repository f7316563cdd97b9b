/*
 * Wraps the payment back end behind RxJava Singles that run their network calls on the injected
 * network scheduler, often turning failures into Result values or logged errors. Many operations
 * first resolve the user's payment provider and then call a freshly obtained PaymentRequester with
 * that provider's id. The provider comes from a session cache of the provider list, and that cache
 * is handed cacheValidRelay, which is pushed false whenever the authentication state changes.
 * Periodic account data fills three relays that the UI observes as warning flags, and two polling
 * methods query a purchase or preauthorization every three seconds until it reaches a terminal
 * status.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateService
import com.nordanex.thor.data.user.SessionCacheService
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.bodies.payment.NoncePayType
import com.nordanex.thor.model.bodies.payment.VerifyCardResponse
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.CreatePayInMethod
import com.nordanex.thor.model.payment.GetRedirectUrlForCardAdditionResponse
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse
import com.nordanex.thor.model.payment.PurchaseWithNonceResponse
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.nets.NetsPurchaseBody
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.wallet.CardDeleteResponse
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.payment.PaymentProviderSelector
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

/**
 * As a singleton, the warning relays and the provider cache are shared by every caller, so a value
 * pushed by checkPeriodicData reaches all observers.
 */
@Singleton
class PaymentRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val paymentRequesterProvider: Provider<PaymentRequester>,
    moshi: Moshi,
    private val httpResultParser: HttpResultParser,
    private val authRepository: AuthRepository,

    private val privateRepository: DuskyPrivateRepository,
    internal val paymentProviderSelector: PaymentProviderSelector,
    private val privateService: DuskyPrivateService
) : BaseRepository(moshi, httpResultParser) {

    //caches the payment providers to avoid repeated calls
    private val paymentProvidersCacheService: SessionCacheService<List<PaymentProvider>>

    /**
     * Starts true and is passed to the provider cache as its validity signal; the init block
     * pushes false into it on each authentication change.
     */
    private val cacheValidRelay = BehaviorRelay.createDefault(true)

    /** True if the periodic data reports at least one unpaid invoice
     */
    private val invoiceWarningRelay = BehaviorRelay.createDefault(false)

    /** True if the periodic data reports a missing active pay-in method
     */
    private val paymentWarningRelay = BehaviorRelay.createDefault(false)

    /** The pending user request count from the periodic data
     */
    private val helpdeskWarningRelay = BehaviorRelay.createDefault(0)

    /**
     * Returning the relays typed as Observable keeps accept out of callers' reach, so only
     * checkPeriodicData writes these values.
     */
    fun invoiceWarningObservable() = invoiceWarningRelay as Observable<Boolean>
    fun paymentWarningObservable() = paymentWarningRelay as Observable<Boolean>
    fun helpdeskWarningObservable() = helpdeskWarningRelay as Observable<Int>

    /**
     * The authentication subscription is never disposed and lives as long as this singleton.
     * distinctUntilChanged also lets the first emitted value through, so the current state pushes
     * false once at startup as well as on each later change.
     */
    init {
        authRepository
            .isUserAuthenticated()
            .distinctUntilChanged()
            .subscribe({ cacheValidRelay.accept(false) }, Timber::e)

        // Called before paymentProvidersCacheService is assigned, which works only because
        // checkPeriodicData never touches that cache.
        checkPeriodicData()

        // The loader calls paymentRequesterProvider.get() each time the cache loads, and the fetch
        // is subscribed on the network scheduler.
        paymentProvidersCacheService = SessionCacheService(
            3600,
            { paymentRequesterProvider.get().getPaymentProviders().subscribeOn(scheduler) },
            cacheValidRelay
        )
    }

    fun getPrerequisites(
        chargePointId: Long? = null,
        connectorId: Long? = null,
        purchaseType: PurchaseTypeEnum? = null
    ): Single<PaymentPrerequisites> {
        // Passes true, so the provider is resolved from a forced reload rather than a cached list.
        // Request errors are logged before toRxOperationResult converts them, and only successData
        // reaches the caller.
        return getPaymentProvider(true).flatMap { paymentProvider ->
            paymentRequesterProvider.get()
                .getPrerequisites(chargePointId, connectorId, paymentProvider.provider.providerId, purchaseType?.id)
                .doOnError(Timber::e)
                .toRxOperationResult()
        }.map { it.successData }
            .subscribeOn(scheduler)
    }

    /**
     * saveCard chooses between the TOPUP and CHARGING pay types. The Single carries a Result rather
     * than failing, so callers check success on the emitted value.
     */
    fun purchaseWithNonce(
        amount: Double,
        paymentProviderEnum: PaymentProviderEnum,
        nonce: String? = null,
        description: String,
        saveCard: Boolean,
        creditCardId: Long? = null,
        purchaseId: Int? = null,
        providerPurchaseId: String? = null
    ): Single<Result<PurchaseWithNonceResponse>> {
        // Unlike the provider-resolving calls, the caller supplies the provider here, so the
        // cached provider list is not consulted.
        return paymentRequesterProvider.get()
            .purchaseWithNonce(
                amount,
                paymentProviderEnum,
                nonce,
                description,
                creditCardId,
                if (saveCard) NoncePayType.TOPUP.value else NoncePayType.CHARGING.value,
                purchaseId,
                providerPurchaseId
            )
            .toResult()
            .subscribeOn(scheduler)
    }

    fun payInvoiceWithNonce(
        provider: PaymentProviderEnum,
        description: String,
        invoiceId: Int,
        paymentCard: PaymentCard
    ): Single<Result<PurchaseWithNonceResponse>> {
        // The stored card is identified only through payInMethodId, taken from paymentCard.id, and
        // the nonce is sent empty.
        return paymentRequesterProvider.get()
            .payInvoiceWithNonce(
                nonce = "",
                description = description,
                invoiceId = invoiceId,
                paymentProvider = provider,
                payInMethodId = paymentCard.id
            )
            .toResult()
            .subscribeOn(scheduler)
    }

    fun payInvoiceBraintree(
        nonce: String,
        description: String,
        invoiceId: Int,
        deviceData: String? = null
    ): Single<Result<PurchaseWithNonceResponse>> {
        // Only nonce, description, invoice and device data are named, so paymentProvider and
        // payInMethodId take whatever defaults the requester declares.
        return paymentRequesterProvider.get()
            .payInvoiceWithNonce(
                nonce = nonce,
                description = description,
                invoiceId = invoiceId,
                deviceData = deviceData
            )
            .toResult()
            .subscribeOn(scheduler)
    }

    fun payInvoiceEservice(
        invoiceId: Long
    ): Single<RedirectUrlResponse> {
        // The provider is fixed to ESERVICE. doOnError only logs the failure, so errors still
        // reach the subscriber rather than becoming a Result.
        return paymentRequesterProvider.get()
            .getPaymentRedirectUrlForInvoice(
                invoiceId = invoiceId,
                paymentProviderId = PaymentProviderEnum.ESERVICE.providerId
            )
            .doOnError(Timber::e)
            .subscribeOn(scheduler)
    }

    fun purchaseWithNoncePayuRussia(
        amount: Double,
        nonce: String,
        desc: String,
        isTopup: Boolean,
        payInMethodId: Int?,
        providerCardId: String?,
        maskedCardNumber: String?,
        currency: String?

    ): Single<Result<PreauthorizeWithNonceResponse>> {
        // Charge point and connector are null because this is a prefilled top-up or charge, not a
        // session start. Each absent string is sent as an empty string. For example, isTopup false
        // with a null currency sends CHARGING and currency "".
        return paymentRequesterProvider.get()
            .preauthorizeWithNoncePayuRussia(
                connectorId = null,
                chargePointId = null,
                nonce = nonce,
                description = desc,
                paymentProvider = PaymentProviderEnum.PAYURUSSIA,
                payInMethodId = payInMethodId,
                payType = if (isTopup) NoncePayType.TOPUP.value else NoncePayType.CHARGING.value,
                currency = currency ?: "",
                providerPurchaseId = providerCardId ?: "",
                cardNumber = maskedCardNumber ?: "",
                prefilledTopupAmount = amount,
            ).toResult()
            .subscribeOn(scheduler)
    }

    fun confirmPreauthorization(
        preauthId: Long,
        providerPreauthId: String
    ): Single<Int> {
        // Has no logging or Result wrapping, so a failed confirmation surfaces as an error on the
        // returned Single.
        return paymentRequesterProvider.get()
            .confirmPreauth(
                preauthId, providerPreauthId
            ).subscribeOn(scheduler)
    }

    fun updatePreauthorization(
        isAuth: Boolean,
        paymentProvider: PaymentProviderEnum,
        preauthId: Long,
        preauthProviderId: String,
        resultMessage: String
    ): Single<Any> {
        // The requester takes the preauthorization id as text, so the Long is converted with
        // toString before sending.
        return paymentRequesterProvider.get()
            .updatePreauth(isAuth, paymentProvider, preauthId.toString(), preauthProviderId, resultMessage)
            .subscribeOn(scheduler)
    }

    fun preauthorizeWithNonce(
        connectorId: Long,
        chargePointId: Long,
        nonce: String? = "",
        desc: String,
        provider: PaymentProviderEnum,
        payInMethodId: Int? = null,
        purchaseType: PurchaseTypeEnum = PurchaseTypeEnum.PAY_AS_YOU_GO,
        currency: String = "",
        cardId: String? = null,
        cardNumber: String? = null,
        parentPreauthorizationId: Long? = null,
        deviceData: String? = null
    ): Single<Result<PreauthorizeWithNonceResponse>> {
        // The default purchase type is PAY_AS_YOU_GO, and the default nonce is empty, which fits
        // paying with a stored card through payInMethodId; a null nonce is sent empty as well.
        return paymentRequesterProvider.get()
            .preauthorizeWithNonce(
                connectorId,
                chargePointId,
                nonce.orEmpty(),
                desc,
                provider,
                payInMethodId,
                purchaseType.id,
                currency,
                cardId,
                cardNumber,
                parentPreauthorizationId,
                deviceData
            ).toResult()
            .subscribeOn(scheduler)
    }

    /**
     * When the authorize data names a provider, that id is looked up in the cached list. For
     * example, an id of 5 against cached providers 3 and 5 yields provider 5, while a list without
     * 5 or a failed load yields PaymentProvider.unsupported(). Without an id, the selector chooses
     * from the list. Only cache failures are replaced: an error from getAuthorize still fails the
     * Single.
     */
    fun getPaymentProvider(ignoreCache: Boolean = false) =
        privateRepository.getAuthorize()
            .flatMap { authorize ->
                if(authorize.userData.paymentProviderId != null) {
                    paymentProvidersCacheService.getValue(ignoreCache)
                        .map { providers ->
                            providers.firstOrNull {
                                it.provider.providerId == authorize.userData.paymentProviderId
                            } ?: PaymentProvider.unsupported()
                        }.onErrorReturnItem(PaymentProvider.unsupported())
                }else {
                    paymentProvidersCacheService.getValue(ignoreCache)
                        .map {
                            paymentProviderSelector.getCurrentPaymentProvider(it)
                        }
                        .onErrorReturnItem(PaymentProvider.unsupported())
                }
            }.observeOn(scheduler)

    /**
     * Unlike getPaymentProvider, load failures are not replaced with a fallback and reach the
     * subscriber.
     */
    fun getPaymentProviders(ignoreCache: Boolean = false) =
        paymentProvidersCacheService.getValue(ignoreCache)
            .observeOn(scheduler)

    /**
     * Resolves the provider, then runs get with its id. Because T is erased, the result is tested
     * at runtime: an unsuccessful Result logs consoleErrorMessage, and every value, failed or not,
     * is passed on unchanged. Non-Result values skip the check.
     */
    private fun <T> wrapInGetPaymentProvider(
        get: (paymentProviderId: Long) -> Single<T>,
        consoleErrorMessage: String
    ): Single<T> =
        getPaymentProvider()
            .flatMap {
                get(it.provider.providerId)
            }
            .map {
                if (it is Result<*>) {
                    if (!it.isSuccess)
                        logConsoleError(consoleErrorMessage)
                    it
                } else it
            }
            .subscribeOn(scheduler)

    /**
     * Logs at error level so the message appears alongside the other Timber::e failures.
     */
    private fun logConsoleError(message: String) {
        Timber.e(message)
    }

    /**
     * Uses the cached provider list by default, unlike getPrerequisites, which forces a reload.
     */
    fun getPaymentCards(): Single<List<PaymentCard>> =
        getPaymentProvider().flatMap { paymentProvider ->
            paymentRequesterProvider.get()
                .getPaymentCards(paymentProvider.provider.providerId)
                .doOnError(Timber::e)
                .toRxOperationResult()
        }.map(PaymentRepositoryGetPaymentCardsClosure2)
            .subscribeOn(scheduler)

    /**
     * An unsuccessful Result from the card lookup is logged as "Error getting payment card" and
     * still returned to the caller.
     */
    fun getPaymentCard(payInMethodId: Long) =
        wrapInGetPaymentProvider(
            { paymentProviderId ->
                paymentRequesterProvider.get()
                    .getPaymentCard(payInMethodId, paymentProviderId)
            },
            "Error getting payment card"
        )

    /**
     * Needs no provider id, so it skips provider resolution and goes straight to the requester.
     */
    fun setPaymentCartDefault(cardId: Long) =
        paymentRequesterProvider.get().setCardAsDefault(cardId).toResult().subscribeOn(scheduler)

    /**
     * A null nonce is forwarded as is. As in getPrerequisites, only successData is returned after
     * the operation result conversion.
     */
    fun addPaymentCard(nonce: String? = null): Single<CreatePayInMethod> =
        getPaymentProvider().flatMap { paymentProvider ->
            paymentRequesterProvider.get()
                .addPaymentCard(paymentProvider.provider.providerId, nonce = nonce)
                .doOnError(Timber::e)
                .toRxOperationResult()
        }.map { it.successData }
            .subscribeOn(scheduler)

    fun verifyPaymentCard(transactionId: String): Single<VerifyCardResponse> =
        paymentRequesterProvider.get()
            .verifyPaymentCard(transactionId)
            .subscribeOn(scheduler)

    /**
     * Failures are logged and then still propagated to the subscriber.
     */
    fun deletePaymentCard(cardId: Long): Single<CardDeleteResponse> {
        return paymentRequesterProvider.get()
            .deletePaymentCard(cardId)
            .doOnError(Timber::e)
            .subscribeOn(scheduler)

    }

    /**
     * Returns the bare URL string, while the V2 variant below returns the full
     * GetRedirectUrlForCardAdditionResponse.
     */
    fun getAddCardRedirectUrl(paymentProvider: PaymentProviderEnum): Single<String> {
        return paymentRequesterProvider.get()
            .getAddCardRedirectUrl(paymentProvider)
            .subscribeOn(scheduler)
    }

    fun getAddCardRedirectUrlV2(paymentProvider: PaymentProviderEnum): Single<GetRedirectUrlForCardAdditionResponse> {
        return paymentRequesterProvider.get()
            .getAddCardRedirectUrlV2(paymentProvider)
            .subscribeOn(scheduler)
    }

    /**
     * purchaseType and providerId arrive as raw Ints and are forwarded without conversion.
     * Nullable arguments are passed through as null.
     */
    fun getPaymentRedirectUrl(
        chargePointId: Long?,
        providerId: Int,
        purchaseType: Int,
        amount: Double?,
        evseId: String?,
        connectorId: Long?
    ): Single<RedirectUrlResponse> {
        return paymentRequesterProvider.get()
            .getPaymentRedirectUrl(
                chargePointId,
                providerId,
                purchaseType,
                amount,
                evseId,
                connectorId
            )
            .doOnError(Timber::e)
            .subscribeOn(scheduler)
    }

    fun getPaymentRedirectUrlForNewCard(providerId: Int):
            Single<GetRedirectUrlForCardAdditionResponse> {
        return paymentRequesterProvider.get()
            .getPaymentRedirectUrlForNewCard(providerId)
            .doOnError(Timber::e)
            .subscribeOn(scheduler)
    }

    /**
     * interval emits its first tick after three seconds on RxJava's computation scheduler, because
     * no subscribeOn(scheduler) is applied. flatMapSingle does not wait for a reply, so a request
     * slower than three seconds overlaps the next one. A failed poll yields UNKNOWN's id instead
     * of ending the stream. firstOrError completes on the first terminal status and disposes the
     * interval. For example, statuses pending, pending, completed emit the completed id after
     * about nine seconds. There is no timeout: polling lasts until a terminal status or disposal.
     */
    fun trackPaymentPurchaseStatus(
        purchaseId: String,
        provider: PaymentProviderEnum
    ): Single<Int> {
        return Observable.interval(3, TimeUnit.SECONDS)
            .flatMapSingle {
                paymentRequesterProvider.get().getPaymentPurchaseStatus(provider.providerId, purchaseId)
                    .doOnError(Timber::e)
                    .onErrorReturnItem(PurchaseStatusEnum.UNKNOWN.id)
            }
            .filter {
                PurchaseStatusEnum.getByIdSafely(it).isTerminalState
            }.firstOrError()
    }

    /**
     * Same polling scheme as trackPaymentPurchaseStatus, but it queries the preauthorization
     * status and judges terminal states with PreauthStatusEnum.
     */
    fun trackPaymentPreauthStatus(
        preauthId: String,
        provider: PaymentProviderEnum
    ): Single<Int> {
        return Observable.interval(3, TimeUnit.SECONDS)
            .flatMapSingle {
                paymentRequesterProvider.get()
                    .getPaymentPreauthStatus(provider.providerId, preauthId)
                    .doOnError(Timber::e)
                    .onErrorReturnItem(PreauthStatusEnum.UNKNOWN.id)
            }
            .filter {
                PreauthStatusEnum.getByIdSafely(it).isTerminalState
            }.firstOrError()
    }

    /**
     * Does nothing without a token, and the subscription is not retained, so each call starts an
     * independent one-shot fetch. Relays are written on the main thread. For example,
     * unpaidInvoicesCount 2 pushes true to the invoice warning, and 0 pushes false.
     */
    fun checkPeriodicData() {
        if(authRepository.hasToken())
            privateRepository.getPeriodicData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                         invoiceWarningRelay.accept(it.unpaidInvoicesCount > 0)
                         paymentWarningRelay.accept(it.activePayInMethodMissing)
                         helpdeskWarningRelay.accept(it.pendingUserRequestCount)

                }, Timber::e)
    }

    /**
     * Forwards the caller's url, secret and purchase body unchanged to the requester on the
     * network scheduler, without provider resolution.
     */
    fun getNetsPaymentData(url: String, secret: String, purchaseBody: NetsPurchaseBody) = paymentRequesterProvider.get().getNetsPaymentData(url, secret, purchaseBody).subscribeOn(scheduler)
}
