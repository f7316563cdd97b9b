/*
 * Runs the wallet top-up screen: on creation it looks up the payment provider and loads the preset
 * amounts, and on deposit it fetches payment prerequisites and instance data before sending the
 * selected amount into the flow of the configured provider. BEPAID, CARDCOM and NETS go through
 * the card list, and the selected card comes back through onCreditCardSelected as a purchase
 * through paymentRepository. BRAINTREE emits a payment state for the view, ESERVICE starts its own
 * payment, and PAYURUSSIA uses its own screen, which may add a 3-D Secure step and a
 * preauthorization confirmation. The mutable fields amount, prereq, citData and paymentProvider
 * carry state between these asynchronous steps, so onDeposit must run before card selection or the
 * add-card action can use them. Most subscriptions are registered with disposableManager, and
 * outcomes are shown as popups through activityViewModel.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.app.Activity
import android.content.Context
import com.braintreepayments.api.PaymentMethodNonce
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.payment.util.NetsPaymentListener
import com.nordanex.thor.data.payment.util.NetsPaymentResponse
import com.nordanex.thor.data.payment.util.NetsPaymentStatus
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.PurchaseWithNonceResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.DeleteCreditCardPresenter
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupStatus
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.payment.EService
import com.nordanex.thor.util.payment.Nets
import com.nordanex.thor.util.payment.PaymentResult
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * Screen-scoped presenter that hands disposableManager, paymentCardsManager and activityViewModel
 * to DeleteCreditCardPresenter. activityViewModel is not stored as a property here, so the methods
 * use the instance reachable through that superclass.
 */
@ScreenScope
class WalletDepositPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val paymentRepository: PaymentRepository,
    internal val viewModel: WalletDepositViewModel,
    activityViewModel: ActivityViewModel,
    internal val screenNavigator: ScreenNavigator,
    private val instanceDataRepository: InstanceDataRepository,
    private val paymentCardsManager: Provider<PaymentCardsManager>,
    private val eservice: EService,
    private val netsProvider: Provider<Nets>,
    internal val depositStatus: WalletDepositController.WalletDepositStatus,
    private val priceFormatter: CurrencyFormatter,
    private val paymentProviderHelper: PaymentProviderHelper
) : DeleteCreditCardPresenter(
    disposableManager,
    paymentCardsManager,
    activityViewModel
),
    SimpleCreditCardRendererListener,
    AddPaymentCardListener,
    NetsPaymentListener {

    /**
     * Captured in onDeposit from viewModel.selectedAmount, or 0.0 when nothing is selected. Later
     * card, NETS, PayU and success callbacks read it, so it must be set before they run.
     */
    internal var amount = 0.0
    /**
     * Set by handlePaymentForProvider. While it is null, onAddPaymentCardClicked does nothing.
     */
    private var prereq: PaymentPrerequisites? = null
    /**
     * Must be non-null when a NETS response arrives, because it supplies the purchase ids and card
     * id for the final NETS request. Otherwise that response ends in a general error.
     */
    internal var citData: CitData? = null
    /**
     * Selects the branch in handlePaymentForProviderHandle and onCreditCardSelected. A null value
     * falls through to the else branches, which only log.
     */
    internal var paymentProvider: PaymentProvider? = null

    init {
        // Started first so the provider lookup runs while preset amounts are being resolved. The
        // two subscriptions are independent and can finish in either order.
        initiatePaymentProvider()

        // The starting balance comes from depositStatus and is shown at once, without waiting for
        // any request.
        viewModel.setBalance(depositStatus.initialBalance)

        // Pull the data from the depositStatus, if available: this is when the request came form the dashboard
        if (depositStatus.presetAmounts.isNullOrEmpty()) {
            // Request didn't come from the dashboard, make a network request to get presetAmounts and customValuesEnabled
            instanceDataRepository.instanceData
                .map(WalletDepositPresenterClosure)
                .subscribe(
                    { (presets, customValuesEnabled) ->
                        viewModel.dashboardStatusUpdated()
                            .accept(depositStatus.copy(presetAmounts = presets, customValuesEnabled = customValuesEnabled))
                    },
                    {
                        // A failure to load instance data leaves the presets unset and only shows
                        // this error popup.
                        activityViewModel.onPopup().accept(
                            Popup(
                                PopupType.ERROR,
                                textRes = R.string.error_preparing_topup
                            )
                        )
                    }
                )
                .also { disposableManager.add(it) }
        } else {
            // Data from the depositStatus is good, use it, eliminating the need for the network request
            viewModel.dashboardStatusUpdated().accept(depositStatus)
        }
    }

    /**
     * Because initPaymentProviderId turns every repository error into false, a failed lookup
     * reaches the success callback as false rather than the error handler.
     */
    private fun initiatePaymentProvider() {
        initPaymentProviderId(this)
            .bindProgressVM(viewModel.loadingUpdated())
            .subscribe(
                { success ->
                    if (!success)
                        // On false, paymentProcessorInitialized keeps its previous value and only
                        // the error popup is shown.
                        activityViewModel.onPopup().accept(
                            Popup(
                                PopupType.ERROR,
                                textRes = R.string.error_getting_payment_processor
                            )
                        )
                    else
                        viewModel.paymentProcessorInitialized = true
                },
                WalletDepositPresenterInitiatePaymentProviderClosure2
            )
            .also { disposableManager.add(it) }
    }

    /**
     * Only the view model is updated here. The amount field is copied from selectedAmount later,
     * in onDeposit.
     */
    fun onPresetSelected(amount: Double) {
        viewModel.selectedAmount.set(amount)
    }

    /**
     * Starts the top-up chain: prerequisites, then instance data, then the provider-specific flow.
     * Errors from the first step are shown with the throwable's message.
     */
    fun onDeposit(controller: WalletDepositController) {

        //1. pull payment prerequisits
        paymentRepository.getPrerequisites(null, null)
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { preReq: PaymentPrerequisites ->
                    amount = viewModel.selectedAmount.get() ?: 0.0
                    // The amount is read when the prerequisites arrive, not when the button is
                    // pressed. For example, a selection of 50.0 at that moment stores amount =
                    // 50.0, and an empty selection stores 0.0.
                    handlePaymentForProvider(amount, preReq, controller)
                }, {
                    // The popup text is the throwable's message, which can be null.
                    activityViewModel.onPopup().accept(
                        Popup(
                            PopupType.ERROR,
                            textString = it.message
                        )
                    )
                })
            .also { disposableManager.add(it) }
    }

    /**
     * Public second step. It keeps the prerequisites for a later add-card action, then subscribes
     * to instance data and passes this presenter, the amount, the controller and the prerequisites
     * to the success closure.
     */
    fun handlePaymentForProvider(
        amount: Double,
        preReq: PaymentPrerequisites,
        controller: WalletDepositController
    ) {
        // Must be stored before any card screen opens, because onAddPaymentCardClicked reads
        // prereq and ignores the click while it is null.
        prereq = preReq // Store for later
        // 2. Pull Instance Data
        instanceDataRepository.instanceData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                WalletDepositPresenterHandlePaymentForProviderClosure(amount, this, controller, preReq),
                WalletDepositPresenterHandlePaymentForProviderClosure2
            )
            .also { disposableManager.add(it) }
    }

    /**
     * Dispatches on paymentProvider. Each branch either leaves for another screen, starts an
     * external payment or emits state for the view, and unlisted or null providers are only
     * logged.
     */
    internal fun handlePaymentForProviderHandle(
        amount: Double,
        controller: WalletDepositController,
        prerequisites: PaymentPrerequisites
    ) {
        when (paymentProvider?.provider) {
            PaymentProviderEnum.PAYURUSSIA -> {
                // Open popups are dismissed before navigating away.
                activityViewModel.onPopupDismiss().accept(true)
                // Passes a copy of the prerequisites that carries the chosen amount, uses the
                // controller as the result listener, and passes no 3-D Secure URL.
                // handlePayuRussia3dSecure later reopens the same screen with only that URL.
                screenNavigator.goToPayuRussia(
                    prerequisites.copy(
                        amount = amount
                    ), controller, null
                )
            }

            // BEPAID, CARDCOM and NETS share the card-selection screen. Their purchase starts
            // later, in onCreditCardSelected.
            PaymentProviderEnum.BEPAID ->
                handleWithPaymentCardManager(controller)
            PaymentProviderEnum.CARDCOM ->
                handleWithPaymentCardManager(controller)

            // ESERVICE takes the amount directly with PRELOAD_ON_USER_VIRTUAL_ACCOUNT, and
            // paymentProviderHelper reports its result with error_topping_up. Card selection is
            // ignored for this provider.
            PaymentProviderEnum.ESERVICE -> {
                activityViewModel.onPopupDismiss().accept(true)
                eservice.startPayment(
                    amount,
                    PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT,
                    null,
                    null,
                    null,
                    controller
                )
                paymentProviderHelper.listenForResult(eservice, R.string.error_topping_up)
            }

            // No request is made here. purchaseWithBraintree later takes its amount from the first
            // value of viewModel.paymentState().
            PaymentProviderEnum.BRAINTREE -> {
                // 3. Emit the payment state for the Braintree flow
                viewModel.paymentStateUpdated().accept(
                    PaymentState.fromPaymentPrerequisites(
                        prerequisites.copy(amount = amount), provider = PaymentProviderEnum.BRAINTREE
                    )
                )
            }

            PaymentProviderEnum.NETS -> handleWithPaymentCardManager(controller)

            else -> Timber.e("Payment provider not supported")
        }
    }

    /**
     * Opens the card list in CARD_SELECT mode with the controller, so a chosen card comes back
     * through onCreditCardSelected.
     */
    private fun handleWithPaymentCardManager(controller: WalletDepositController) {
        activityViewModel.onPopupDismiss().accept(true)
        screenNavigator.goToPaymentCards(CardsListController.CardListMode.CARD_SELECT, controller)
    }

    /**
     * Takes only the first payment state, so the request fails through the error handler if that
     * stream completes without a value. The card is saved, and loading is cleared on both success
     * and error through doOnEvent.
     */
    fun purchaseWithBraintree(nonce: PaymentMethodNonce, description: String) {
        viewModel.paymentState()
            .firstOrError()
            .flatMap {
                paymentRepository.purchaseWithNonce(
                    amount = it.amount,
                    paymentProviderEnum = PaymentProviderEnum.BRAINTREE,
                    nonce = nonce.string,
                    description = description,
                    saveCard = true,
                    creditCardId = null
                )
            }
            .doOnEvent { _, _ ->
                viewModel.loadingUpdated().accept(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        // A successful result with null data shows nothing at all.
                        result.data?.let { data ->
                            if (data.purchaseIsSuccess()) {
                                // Reports the amount field rather than the state's amount. Both
                                // are the same when the state was built from that field in
                                // handlePaymentForProviderHandle, for example 50.0 in both.
                                viewModel.topupCompleteUpdate().accept(amount)
                                activityViewModel.onPopup().accept(
                                    Popup(
                                        PopupType.SUCCESS,
                                        textRes = R.string.success_topping_up
                                    )
                                )
                            } else {
                                // When editingResult is missing, the popup receives a null
                                // textString.
                                activityViewModel.onPopup().accept(
                                    Popup(
                                        PopupType.ERROR,
                                        textString = data.editingResult?.errorDescription
                                    )
                                )
                            }
                        }
                    } else {
                        activityViewModel.onPopup().accept(
                            Popup(PopupType.ERROR, textRes = R.string.error_topping_up)
                        )
                        // Assumes the error is present whenever isSuccess is false.
                        Timber.e(result.error!!.throwable)
                    }
                },
                WalletDepositPresenterPurchaseWithBraintreeClosure4(Timber.Forest)
            )
            .also { disposableManager.add(it) }
    }

    /**
     * Reports success the same way as the Braintree path, using the amount captured in onDeposit.
     */
    fun onPurchaseSuccessful() {
        viewModel.topupCompleteUpdate().accept(amount)
        activityViewModel.onPopup().accept(
            Popup(
                PopupType.SUCCESS,
                textRes = R.string.success_topping_up
            )
        )
    }

    /**
     * Reopens the PayU screen without prerequisites or a result listener swap, passing only the
     * given 3-D Secure string.
     */
    fun handlePayuRussia3dSecure(it: String?, payuRussiaListener: PayuRussiaResultListener) {
        screenNavigator.goToPayuRussia(null, payuRussiaListener, it)
    }

    /**
     * Logs the exception and shows its message, which may be null.
     */
    fun onPaymentException(error: Exception) {
        Timber.e(error)
        activityViewModel.onPopup().accept(
            Popup(
                PopupType.ERROR,
                textString = error.message
            )
        )
    }

    /**
     * Cancelling shows no popup. It only clears loading and closes the cards bottom sheet.
     */
    fun onPaymentCanceled() {
        viewModel.loadingUpdated().accept(false)
        viewModel.paymentCardsBottomSheetStatusUpdated().accept(false)
    }

    /**
     * Pairs the first NETS purchase response with the card it used. Its purchaseId and
     * providerPurchaseId, plus the card id, make up the final NETS request.
     */
    internal data class CitData(
        val purchaseWithNonceResponse: PurchaseWithNonceResponse,
        val creditCard: PaymentCard
    )

    override fun onNetsPaymentResponse(netsPaymentResponse: NetsPaymentResponse) {
        /**
         * A local copy is needed because a mutable property cannot be smart-cast after its null
         * check.
         */
        val citData = citData // to enable smart cast
        if (netsPaymentResponse.status == NetsPaymentStatus.SUCCESS && citData != null) {
            // Before the final request, posts a PopupStatus that pairs TOP_UP_FUNDS_LOADING with
            // Popup.GENERAL_ERROR.
            activityViewModel.onPopupState().accept(
                PopupStatus(
                    WalletDepositController.TOP_UP_FUNDS_LOADING,
                    Popup.GENERAL_ERROR
                )
            )
            // The second NETS purchase sends no nonce and identifies the transaction through the
            // ids saved in citData.
            paymentRepository.purchaseWithNonce(
                amount = amount,
                paymentProviderEnum = PaymentProviderEnum.NETS,
                description = "Prepayment card. Top up funds",
                saveCard = true,
                purchaseId = citData.purchaseWithNonceResponse.purchaseId,
                creditCardId = citData.creditCard.id,
                providerPurchaseId = citData.purchaseWithNonceResponse.providerPurchaseId
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.isSuccess)
                            // Unlike the Braintree path, success here only emits the completed
                            // amount, with no success popup.
                            viewModel.topupCompleteUpdate().accept(amount)
                        else
                            activityViewModel.onPopup().accept(Popup.GENERAL_ERROR)
                    },
                    { throwable ->
                        Timber.e(throwable)
                        activityViewModel.onPopup().accept(Popup.GENERAL_ERROR)
                    }
                )
        } else {
            // Any status other than SUCCESS, or a missing citData, ends in the general error
            // popup.
            activityViewModel.onPopup().accept(Popup.GENERAL_ERROR)
        }
    }

    companion object {
        /**
         * Takes the presenter explicitly to reach its private repository. doOnSuccess passes the
         * provider to a closure bound to the presenter, map turns it into a Boolean, and
         * onErrorReturn makes every failure emit false.
         */
        private fun initPaymentProviderId(presenter: WalletDepositPresenter): Single<Boolean> {
            return presenter.paymentRepository.getPaymentProvider()
                .doOnSuccess(WalletDepositPresenterInitiatePaymentProviderInitPaymentProviderIdClosure(presenter))
                .map(WalletDepositPresenterInitiatePaymentProviderInitPaymentProviderIdClosure2)
                .onErrorReturn { false }
        }

        /**
         * Shared card purchase for BEPAID, CARDCOM and NETS. It closes the cards sheet, then
         * purchases presenter.amount with the card id and no nonce, and passes the provider,
         * presenter and card to the result closure.
         */
        private fun handleTroughNordanex(
            presenter: WalletDepositPresenter,
            card: PaymentCard,
            ppe: PaymentProviderEnum
        ) {
            presenter.viewModel.paymentCardsBottomSheetStatusUpdated().accept(false)
            presenter.paymentRepository.purchaseWithNonce(
                presenter.amount,
                ppe,
                nonce = null,
                description = "Prepayment card. Top up funds",
                saveCard = true,
                creditCardId = card.id
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    WalletDepositPresenterOnCreditCardSelectedHandleTroughNordanexClosure(ppe, presenter, card),
                    WalletDepositPresenterOnCreditCardSelectedHandleTroughNordanexClosure2
                )
        }
    }

    /**
     * Only BEPAID, CARDCOM and NETS start a purchase here. ESERVICE selections are ignored, and
     * PAYURUSSIA or any other provider is only logged.
     */
    override fun onCreditCardSelected(creditCard: PaymentCard) {
        when (paymentProvider?.provider) {
            PaymentProviderEnum.PAYURUSSIA -> Timber.e("The payment provider is not supported.")
            PaymentProviderEnum.BEPAID -> handleTroughNordanex(this, creditCard, PaymentProviderEnum.BEPAID)
            PaymentProviderEnum.CARDCOM -> handleTroughNordanex(this, creditCard, PaymentProviderEnum.CARDCOM)
            PaymentProviderEnum.ESERVICE -> {}
            PaymentProviderEnum.NETS -> {
                // In the steps below, we'll make two requests (purchase w nonce and then purchase w nets nonce), so
                // we'll need the data from both of them to make the last request.
                handleTroughNordanex(this, creditCard, PaymentProviderEnum.NETS)
            }
            else -> Timber.e("The payment provider is not supported.")
        }
    }

    /**
     * After a successful delete response, hands the id to openDeleteCardBottomSheet. An
     * unsuccessful response does nothing.
     */
    override fun onCreditCardDeleted(id: Long) {
        paymentRepository.deletePaymentCard(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> if (response.isSuccessful) openDeleteCardBottomSheet(id) },
                WalletDepositPresenterOnCreditCardDeletedClosure2
            )
            .also { disposableManager.add(it) }
    }

    override fun onAddPaymentCardClicked(context: Context, activity: Activity) {
        // the preReq will be assigned from handlePaymentForProvider
        prereq?.let {
            // The helper builds the add-card flow from the stored prerequisites, so a click before
            // handlePaymentForProvider has no effect.
            val optional: Optional<Observable<PaymentResult>> =
                paymentProviderHelper.onAddPaymentCardClicked(context, it)
            // An empty Optional means no add-card flow exists for this setup, and nothing happens.
            if (optional is Some) {
                optional.value
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->
                        viewModel.loadingUpdated().accept(false)
                        // Loading is cleared for every result, but only a successful one reports
                        // the top-up amount.
                        if (result.wasSuccessful) {
                            viewModel.topupCompleteUpdate().accept(amount)
                        }
                    }
                    .also { disposableManager.add(it) }
            }
        }
    }

    /**
     * Pops the PayU screen first, then purchases the stored amount with the token, card mask, card
     * scheme and the formatter's currency, saving the card.
     */
    fun handlePayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
        screenNavigator.pop()
        paymentRepository.purchaseWithNoncePayuRussia(
            amount,
            token,
            "Top up funds",
            true,
            null,
            cardMask,
            cardScheme,
            priceFormatter.currency
        )
            .observeOn(AndroidSchedulers.mainThread())
            .bindProgressVM(viewModel.loadingUpdated())
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        // Assumes data is present whenever isSuccess is true.
                        with(result.data!!) {
                            // SUCCESS confirms the preauthorization at once, CREATED_INFO sends
                            // secureModeUrl to the view for 3-D Secure, and any other status shows
                            // resultMessage.
                            if (purchaseStatus?.status == PreauthStatusEnum.SUCCESS.id)
                                confirmPreauth(preauthorizationId, providerPreauthorizationId)
                            else if (purchaseStatus?.status == PreauthStatusEnum.CREATED_INFO.id)
                                viewModel.onthreedsecureUpdate().accept(secureModeUrl)
                            else
                                activityViewModel.onPopup().accept(
                                    Popup(
                                        PopupType.ERROR,
                                        textString = this.resultMessage
                                    )
                                )
                        }
                    } else {
                        activityViewModel.onPopup().accept(
                            Popup(
                                PopupType.ERROR,
                                textRes = R.string.error_topping_up
                            )
                        )
                    }
                }, WalletDepositPresenterHandlePayuRussiaResultClosure2
            )
            .also { disposableManager.add(it) }
    }

    fun handlePayuRussia3dSecureResult(
        authorized: Boolean,
        preauthorizationId: Long,
        preauthorizationProviderId: String,
        resultMessage: String
    ) {
        // The 3-D Secure screen is popped here, and once more by confirmPreauth after
        // confirmation.
        screenNavigator.pop()
        // confirmPreauth runs whenever this update call succeeds, whatever the value of
        // authorized. A failed update shows resultMessage.
        paymentRepository.updatePreauthorization(
            authorized,
            PaymentProviderEnum.PAYURUSSIA,
            preauthorizationId,
            preauthorizationProviderId,
            resultMessage
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { confirmPreauth(preauthorizationId, preauthorizationProviderId) },
                { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textString = resultMessage)) }
            )
            .also { disposableManager.add(it) }
    }

    /**
     * A null provider id is sent as an empty string. On success one more screen is popped.
     */
    private fun confirmPreauth(preauthId: Long, providerPreauthId: String?) {
        paymentRepository.confirmPreauthorization(preauthId, providerPreauthId ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { screenNavigator.pop() },
                {
                    // On failure the error is logged and an error popup is shown, and no screen is
                    // popped.
                    Timber.e(it)
                    activityViewModel.onPopup().accept(
                        Popup(
                            PopupType.ERROR, textRes = R.string.error_topping_up
                        )
                    )
                }
            )
            .also { disposableManager.add(it) }
    }
}
