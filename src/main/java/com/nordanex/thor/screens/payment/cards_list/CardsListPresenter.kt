/*
 * Backs the payment-cards list screen. On construction it resolves the payment provider, checks
 * whether the user may add cards and keeps a snapshot of the current cards. Adding a card fetches
 * prerequisites and then branches on the provider enum: it may emit a payment state to the view
 * model, open a Cardcom redirect, run a NETS helper flow or take a BEPAID path. After a resume, a
 * Cardcom success or a card verification, the cards are fetched again and compared with the
 * snapshot to find the newest card. Depending on cardListMode, that card is either emitted as the
 * selection or used to pay invoiceId. Every subscription is added to the screen-scoped
 * disposableManager, and most results are moved to the main thread before they touch view models
 * or navigation.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.payment.util.CardcomPaymentListener
import com.nordanex.thor.data.payment.util.CardcomPaymentResponse
import com.nordanex.thor.data.payment.util.CardcomPaymentStatus
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PurchaseStatusEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.DeleteCreditCardPresenter
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupStatus
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlobalUndoHandler
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.extensions.delayedSingle
import com.nordanex.thor.util.payment.EService
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * The class implements the card-row, add-card and Cardcom listener interfaces, so it can pass
 * itself directly, as in goToCardcomPayment(uri, this), and receive those callbacks.
 */
@ScreenScope
class CardsListPresenter @Inject constructor(
    val screenNavigator: ScreenNavigator,
    val privateRepository: DuskyPrivateRepository,
    val paymentRepository: PaymentRepository,
    activityViewModel: ActivityViewModel,
    @ForScreen val disposableManager: DisposableManager,
    val dataSource: RecyclerDataSource,
    val paymentCardsManager: Provider<PaymentCardsManager>,
    val viewModel: CardsListViewModel,
    val paymentProviderHelper: PaymentProviderHelper,
    val globalUndoHandler: GlobalUndoHandler,
    val eService: EService,
    val context: Context,
    val activity: Activity,
    val localisationService: LocalisationService
) : DeleteCreditCardPresenter(disposableManager, paymentCardsManager, activityViewModel), AddPaymentCardListener,
    ListItemPaymentCardRenderer.ListItemPaymentCardListener, CardcomPaymentListener {

    /**
     * Assigned only by initPaymentProviderId's doOnSuccess. Until that Single succeeds it stays
     * null, so provider-dependent branches guarded with ?. do nothing, and onAddPaymentCardClicked
     * takes its fallback path.
     */
    private var paymentProvider: PaymentProvider? = null
    /**
     * Written by onAddPaymentCardClicked from the fetched prerequisites and read only by
     * onAddPaymentCardClickedAddACard, which does nothing while it is null.
     */
    private var prereq: PaymentPrerequisites? = null

    /**
     * Selects what a tapped or newly found card does: NORMAL opens details, CARD_SELECT_AND_PAY
     * pays the invoice, and any other mode emits the card as the selection. onResumeCheck compares
     * the card list only in CARD_SELECT.
     */
    var cardListMode = CardsListController.CardListMode.NORMAL
    /**
     * A payment request is issued only when this is non-null; payInvoiceThroughNordanex skips the
     * request otherwise.
     */
    var invoiceId: Int? = null

    /**
     * Baseline for spotting a newly added card, assigned only by the fetch in init. While it is
     * null, because the fetch failed or has not finished yet, checkPaymentCardsForNewCard finds
     * nothing.
     */
    var paymentCards: List<PaymentCard>? = null

    init {
        // initPaymentProviderId maps errors to false through onErrorReturn, so a failed lookup
        // reaches the success lambda and shows the error popup. There is no observeOn here, so the
        // lambda runs on whatever thread the repository emits on.
        disposableManager.add(initPaymentProviderId()
                .subscribe(
                        { initialized ->
                            if (!initialized) {
                                activityViewModel.onPopup().accept(Popup(PopupType.ERROR, null, R.string.error_getting_payment_processor))
                            } else {
                                // Tells the view the provider is known, so provider-dependent
                                // actions can be enabled.
                                viewModel.paymentProviderInitUpdated().accept(true)
                            }
                        },
                        CardsListPresenterClosure2
                ))

        // Both subscriptions are registered in a single add call, so they share this presenter's
        // disposal.
        disposableManager.add(
                privateRepository.getAuthorize()
                        .observeOn(mainThread())
                        .subscribe({
                            // Only a true value is pushed. When adding is not allowed nothing is
                            // emitted, and the view model keeps whatever value it already had.
                            if (it.userData.allowAddingPaymentCards) {
                                viewModel.allowAddingPaymentCardsUpdate().accept(it.userData.allowAddingPaymentCards)
                            }
                        }, CardsListPresenterClosure4),
                paymentRepository.getPaymentCards()
                        .observeOn(mainThread())
                        .subscribe({ list -> paymentCards = list },
                                CardsListPresenterClosure6(Timber.Forest))
        )
    }

    // Loads the payment prerequisites before adding a card.
    fun onAddACard() {
        // Prerequisites are requested with both arguments null, and viewModel.loadingUpdated()
        // reflects the request while it is in flight.
        disposableManager.add(paymentRepository.getPrerequisites(null, null)
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(mainThread())
            .subscribe(CardsListPresenterOnAddACardClosure(this), CardsListPresenterOnAddACardClosure2(Timber.Forest)))
    }

    // Adds a payment card using the given nonce.
    fun addCardNordanexViaNonce(nonce: String?) {
        // The nonce is forwarded unchanged, even when it is null.
        disposableManager.add(paymentRepository.addPaymentCard(nonce)
                .observeOn(mainThread())
                .subscribe(
                        {
                            activityViewModel.onPopup().accept(CardsListController.POPUP_CARD_ADDED_SUCCESS)
                            // Reloads the list through the card manager so the new card appears
                            // right after the success popup.
                            paymentCardsManager.get().getCardsAndSetDataSource(true)
                        }, CardsListPresenterAddCardNordanexViaNonceClosure2(Timber.Forest)))
    }

    // Reloads all cards and updates the data source.
    fun refreshCards() {
        paymentCardsManager.get().getCardsAndSetDataSource(true)
    }

    // Starts the card-adding flow of the current payment provider.
    fun handleAddingACardForProvider(prereq: PaymentPrerequisites) {
        // Branches on a nullable provider; a null paymentProvider falls through to the else branch
        // and only logs.
        when (paymentProvider?.provider) {
            PaymentProviderEnum.BRAINTREE -> {
                // Only BRAINTREE overrides the amount, copying prereq with amount = 1.0 whatever
                // amount was fetched; the other branches pass prereq unchanged.
                viewModel.paymentStateUpdated().accept(Some(PaymentState.fromPaymentPrerequisites(
                        prereq.copy(amount = 1.0), provider = PaymentProviderEnum.BRAINTREE)))
            }
            PaymentProviderEnum.ESERVICE -> {
                viewModel.paymentStateUpdated().accept(Some(PaymentState.fromPaymentPrerequisites(
                        prereq, provider = PaymentProviderEnum.ESERVICE)))
            }
            PaymentProviderEnum.CARDCOM -> {
                // Asks the backend for a method that carries a redirectUri and a methodId. The
                // redirect page is opened with this presenter as listener, so the outcome returns
                // through onCardcomPaymentResponse.
                disposableManager.add(paymentRepository.addPaymentCard()
                        .bindProgressVM(viewModel.loadingUpdated())
                        .observeOn(mainThread())
                        .subscribe({ method ->
                            val uri = Uri.parse(method.redirectUri)
                            screenNavigator.goToCardcomPayment(uri, this)
                            paymentCardsManager.get().trackAddingACard(method.methodId)
                        }, CardsListPresenterHandleAddingACardForProviderClosure2))
            }
            PaymentProviderEnum.NETS -> {
                // The helper emits payment states, each wrapped with toOptional before it reaches
                // the view model.
                disposableManager.add(paymentProviderHelper
                        .addPaymentCardClickedNets(PaymentState.fromPaymentPrerequisites(
                                prereq, provider = PaymentProviderEnum.NETS))
                        .observeOn(mainThread())
                        .subscribe({ state ->
                            viewModel.paymentStateUpdated().accept(state.toOptional())
                        }, CardsListPresenterHandleAddingACardForProviderClosure4(Timber.Forest)))
            }
            PaymentProviderEnum.BEPAID -> {
                // Re-enters onAddPaymentCardClicked, which fetches prerequisites again. Its BEPAID
                // branch does not call back into this method.
                onAddPaymentCardClicked(context, activity)
            }
            else -> {
                Timber.e("We do not support adding cards with this payment provider.")
            }
        }
    }

    // Loads the payment provider and emits whether that succeeded.
    private fun initPaymentProviderId(): Single<Boolean> = paymentRepository.getPaymentProvider()
            .doOnSuccess { paymentProvider = it }
            .map(CardsListPresenterInitPaymentProviderIdClosure2)
            .onErrorReturn { false }

    // Marks the card as default locally and on the backend.
    override fun onCreditCardSetDefault(id: Long) {
        // The card is marked as favourite locally before the backend call, so the list reflects
        // the choice at once. A result with isError shows its error message as a popup.
        paymentCardsManager.get().setFavourite(id)

        disposableManager.add(
                paymentRepository.setPaymentCartDefault(id).observeOn(mainThread())
                        .subscribe({
                            if (it.isError)
                                activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.error?.message))
                        }, CardsListPresenterOnCreditCardSetDefaultClosure2(Timber.Forest)))

    }

    // In card selection mode (except for NETS) the cards are reloaded and checked for a newly
    // added one; otherwise the cards are only refreshed.
    fun onResumeCheck() {
        // The new-card comparison is skipped for NETS and for every mode other than CARD_SELECT;
        // in those cases only refreshCards runs.
        if (cardListMode == CardsListController.CardListMode.CARD_SELECT && paymentProvider?.provider != PaymentProviderEnum.NETS) {
            paymentCardsManager.get().getCardsAndSetDataSource(true)
            disposableManager.add(paymentRepository.getPaymentCards()
                    .observeOn(mainThread())
                    .subscribe({
                        // A null or empty list cannot contain a new card, so a one-unit delayed
                        // action is scheduled instead.
                        if (!it.isNullOrEmpty()) {
                            checkPaymentCardsForNewCard(it)
                        } else {
                            delayedSingle(1L, action = CardsListPresenterOnResumeCheckClosure1x1x1(this))
                        }
                    }, CardsListPresenterOnResumeCheckClosure1x2(Timber.Forest)))
        } else {
            refreshCards()
        }
    }

    // Picks the most recently inserted card once the list has grown.
    internal fun checkPaymentCardsForNewCard(cards: List<PaymentCard>) {
        // Example: with 2 cards in the snapshot and 3 fetched, the card with the largest
        // insertedTime is chosen. With equal or fewer cards, or a null snapshot, nothing happens.
        // The snapshot itself is not updated here.
        if (paymentCards != null && paymentCards!!.size < cards.size) {
            // maxByOrNull cannot return null here, because cards has more items than a non-null
            // snapshot and so is not empty.
            cards.maxByOrNull { it.insertedTime }?.let { card ->
                if (cardListMode == CardsListController.CardListMode.CARD_SELECT_AND_PAY) {
                    // Pays with the new card only when the provider is known; otherwise the new
                    // card is silently ignored in this mode.
                    paymentProvider?.provider?.let { payInvoiceThroughNordanex(it, card) }
                } else {
                    viewModel.paymentCardSelectedUpdated().accept(CardsListViewModel.SelectedPaymentCard(card))
                }
            }
        }
    }

    /**
     * Reloads the list so changes made on the details screen are shown.
     */
    fun onReturnedFromDetails() {
        paymentCardsManager.get().getCardsAndSetDataSource(true)
    }

    override fun onCardcomPaymentResponse(cardcomPaymentResponse: CardcomPaymentResponse) {
        // Any status other than SUCCESS is ignored, so the list stays unchanged.
        if (cardcomPaymentResponse.status == CardcomPaymentStatus.SUCCESS) {
            paymentCardsManager.get().getCardsAndSetDataSource(true)
            // onResumeCheck reloads the cards again and, in CARD_SELECT without NETS, also looks
            // for the new card.
            onResumeCheck()
        }
    }

    override fun onCreditCardSelected(card: PaymentCard) {
        // The event is tracked on every tap, before the mode is checked.
        TealiumHelper.trackEvent(context, TealiumHelper.Event.PAYMENT_CARDS_ENTRY)
        when (cardListMode) {
            CardsListController.CardListMode.NORMAL -> screenNavigator.goToPaymentCardDetails(card)
            CardsListController.CardListMode.CARD_SELECT_AND_PAY -> {
                // With no provider loaded yet, a tap in pay mode does nothing.
                paymentProvider?.provider?.let { payInvoiceThroughNordanex(it, card) }
            }
            else -> viewModel.paymentCardSelectedUpdated().accept(CardsListViewModel.SelectedPaymentCard(card))
        }
    }

    private fun payInvoiceThroughNordanex(paymentProviderEnum: PaymentProviderEnum, paymentCard: PaymentCard) {
        // The loading/error popup state is shown before the invoice check, even when invoiceId is
        // null.
        activityViewModel.onPopupState().accept(PopupStatus(Popup.GENERAL_LOADING, Popup.GENERAL_ERROR))
        invoiceId?.let {
            disposableManager.add(paymentRepository.payInvoiceWithNonce(
                    paymentProviderEnum,
                    context.getString(R.string.invoice_payment_description),
                    it,
                    paymentCard)
                    .observeOn(mainThread())
                    .subscribe({
                        // Success only when the purchase status equals
                        // PurchaseStatusEnum.SUCCESS.id. A null data or status counts as an error.
                        // Navigation pops to root after either popup, but not when the request
                        // itself fails.
                        if (it.data?.purchaseStatus?.status == PurchaseStatusEnum.SUCCESS.id) {
                            activityViewModel.onPopupChanged().accept(Popup.GENERAL_SUCCESS)
                        } else {
                            activityViewModel.onPopupChanged().accept(Popup.GENERAL_ERROR)
                        }
                        screenNavigator.popToRoot()
                    }, CardsListPresenterPayInvoiceThroughNordanexClosure1x2(Timber.Forest)))
        }
    }

    /**
     * The context and activity parameters shadow the injected fields of the same names.
     */
    override fun onAddPaymentCardClicked(context: Context, activity: Activity) {

        TealiumHelper.trackEvent(context, TealiumHelper.Event.PAYMENT_CARDS_ADD)
        // There is no observeOn here, so this callback runs on the repository's thread; the NETS
        // branch switches to the main thread itself.
        disposableManager.add(paymentRepository.getPrerequisites(null, null)
            .subscribe({ prerequisites ->
                prereq = prerequisites
                paymentProvider?.let { paymentProviderEnum ->
                    when (paymentProviderEnum.provider) {
                        PaymentProviderEnum.NETS -> {
                            disposableManager.add(paymentProviderHelper.addPaymentCardClickedNets(PaymentState.fromPaymentPrerequisites(prerequisites, provider = PaymentProviderEnum.NETS))
                                .observeOn(mainThread())
                                .subscribe(CardsListPresenterOnAddPaymentCardClickedClosure1x1x1(this),
                                    CardsListPresenterOnAddPaymentCardClickedClosure1x1x2(Timber.Forest)))
                        }
                        PaymentProviderEnum.BEPAID -> {
                            // BEPAID fetches prerequisites a second time and hands them to its own
                            // closure.
                            disposableManager.add(paymentRepository.getPrerequisites(null, null).subscribe(
                                CardsListPresenterOnAddPaymentCardClickedClosure1x1x3(this, context),
                                CardsListPresenterOnAddPaymentCardClickedClosure1x1x4(Timber.Forest)))
                        }
                        else -> {
                            handleAddingACardForProvider(prerequisites)
                        }
                    }
                } ?: run {
                    // Reached only when paymentProvider is still null; it works from the
                    // prerequisites just stored in prereq.
                    onAddPaymentCardClickedAddACard(this, context)
                }

            }, {
                activityViewModel.onPopup().accept(Popup(PopupType.ERROR, null, R.string.error_creating_a_card))
            }))
    }

    /**
     * Reads the presenter's members through an explicit presenter parameter rather than through
     * this.
     */
    private fun onAddPaymentCardClickedAddACard(presenter: CardsListPresenter, context: Context) {
        presenter.prereq?.let { prerequisites ->
            presenter.activityViewModel.onPopup().accept(Popup.GENERAL_LOADING)
            // The helper returns an Optional. When it is not Some, only the loading popup has been
            // shown and no flow is started.
            val optional = presenter.paymentProviderHelper.onAddPaymentCardClicked(context, prerequisites)
            if (optional is Some) {
                val observable = optional.value
                    .observeOn(mainThread())
                presenter.disposableManager.add(observable.subscribe(CardsListPresenterOnAddPaymentCardClickedAddACardClosure1x1x1(presenter)))
            }
        }
    }

    fun clean() {
        // Only forwards to globalUndoHandler; this presenter's own state is left untouched.
        globalUndoHandler.forceExecution()
    }

    // Verifies the added card, retrying on errors, then checks the card list for it.
    fun saveCard(transactionId: String) {
        // The loading popup is shown before verification starts; bindProgressVM also reflects the
        // request through loadingUpdated.
        activityViewModel.onPopup().accept(Popup.GENERAL_LOADING)
        disposableManager.add(paymentRepository.verifyPaymentCard(transactionId)
                .bindProgressVM(viewModel.loadingUpdated())
                .retryWhen { errors: Flowable<Throwable> ->
                    errors.zipWith(Flowable.range(1, 3), CardsListPresenterSaveCardClosure1x1(this))
                            .flatMap(CardsListPresenterSaveCardClosure1x2)
                }
                .observeOn(mainThread())
                .subscribe({ response ->
                    fetchCardsForPaymentCheck()
                }, CardsListPresenterSaveCardClosure3(Timber.Forest)))
    }

    // Fetch cards after adding card
    internal fun fetchCardsForPaymentCheck() {
        // Unlike saveCard, the main-thread switch comes before the retry, and the retry allows up
        // to five attempts through range(1, 5).
        disposableManager.add(paymentRepository.getPaymentCards()
                .observeOn(mainThread())
                .retryWhen { errors: Flowable<Throwable> ->
                    errors.zipWith(Flowable.range(1, 5), CardsListPresenterFetchCardsForPaymentCheckClosure1x1(this))
                            .flatMap(CardsListPresenterFetchCardsForPaymentCheckClosure1x2)
                }.subscribe({ list ->
                    if (list.isNotEmpty()) {
                        activityViewModel.onPopup().accept(CardsListController.POPUP_CARD_ADDED_SUCCESS)
                        delayedSingle(2L, action = CardsListPresenterFetchCardsForPaymentCheckClosure2x1(this, list))
                    }
                }, CardsListPresenterFetchCardsForPaymentCheckClosure3(Timber.Forest)))
    }
}
