/*
 * Shows the user's payment cards in a list and turns the user's actions (add, swipe to delete,
 * back, select) into presenter, card-manager and navigator calls. View-model streams drive the
 * screen: the add button's visibility, the loading indicator, card selection, and the
 * provider-specific add-card flow. The payment-state stream picks the flow by provider: Braintree
 * through the activity view model, eService, CardCom or bePaid through prerequisites, and Nets
 * through a provider lookup. Results come back through activity view-model streams, or through
 * onActivityResult for Nets. The mode and invoice id reach the presenter in onViewBound, and
 * isAdhocMit is filled in asynchronously before the Braintree request reads it.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.databinding.ScreenPaymentCardsBinding
import com.nordanex.thor.main.BraintreePaymentRequest
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.screens.charging.start.StartChargingController
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.NetsWrapperActivity
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.SwipeToDeleteCallback
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.subscribeSafe
import com.nordanex.thor.util.extensions.delayedSingle
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.payment.EService
import com.nordanex.thor.views.PaddedItemDecoration
import com.gojuno.koptional.rxjava2.filterSome
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import eu.nets.pia.ProcessResult
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Screen listing the user's payment cards. Cards can be added, swiped away to delete, or selected.
 */
class CardsListController : BaseBindingController<ScreenPaymentCardsBinding> {

    companion object {
        /**
         * Shared success popup, emitted when the eService add-card response reports success.
         */
        val POPUP_CARD_ADDED_SUCCESS = Popup(PopupType.SUCCESS, null, R.string.success_add_payment_card)
        /**
         * Args key under which the mode's enum name is stored, so the bundle constructor can
         * rebuild the mode after the controller is recreated.
         */
        private const val KEY_CARD_LIST_MODE = "CardsListController.cardListMode"

        /**
         * Constructs a controller instance.
         *
         * @param cardListMode To indicate the purpose of this controller.
         * @param listener Used to receive the card selection. optional, default is null. If it is also a [Controller],
         *      it becomes the target controller.
         * @param invoiceId ID of the invoice being paid. optional, default is null.
         */
        fun newInstance(
            cardListMode: CardListMode = CardListMode.NORMAL,
            listener: CardSelectedListener? = null,
            invoiceId: Int? = null
        ) = CardsListController(cardListMode, listener, invoiceId)
    }

    /**
     * Use to indicate the controller's purpose.
     */
    enum class CardListMode {
        /**
         * Within this class only CARD_SELECT is tested, in the toolbar click handler; every mode
         * is passed on to the presenter in onViewBound.
         */
        NORMAL, CARD_SELECT, CARD_SELECT_AND_PAY
    }

    override val layoutRes: Int = R.layout.screen_payment_cards

    /**
     * Injected lateinit fields; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: CardsListPresenter
    @Inject lateinit var viewModel: CardsListViewModel
    @Inject lateinit var eservice: EService
    @Inject lateinit var priceFormatter: CurrencyFormatter
    @Inject lateinit var paymentHelper: PaymentProviderHelper
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var paymentRepository: PaymentRepository
    @Inject lateinit var paymentCardsManager: PaymentCardsManager
    @Inject lateinit var privateRepository: DuskyPrivateRepository
    @Inject lateinit var braintreeHandler: BraintreeHandler
    /**
     * Wrapped by the RecyclerAdapter in setupAdapter, so the list shows whatever this data source
     * holds.
     */
    @Inject lateinit var dataSource: RecyclerDataSource

    // Views
    lateinit var rootView: CoordinatorLayout
    /**
     * The view fields are assigned from the binding in onViewBound; reading them earlier throws.
     */
    lateinit var cardsList: RecyclerView
    lateinit var addACardFab: FloatingActionButton
    lateinit var toolbar: Toolbar
    lateinit var loadingView: View

    /**
     * Set by both constructors, so it is initialized once construction finishes.
     */
    lateinit var cardListMode: CardListMode
    /**
     * Only the main constructor sets this; the bundle constructor leaves it null before it is
     * copied to the presenter.
     */
    private var invoiceId: Int? = null
    private var cardSelectedListener: CardSelectedListener? = null
    /**
     * Stays false until the authorize call succeeds; if a Braintree payment state arrives first,
     * the request is built with false.
     */
    private var isAdhocMit = false
    
    /**
     * Constructs the controller.
     *
     * @param cardListMode Indicates the controller's mode of operation. Controller can be operated in [NORMAL] mode
     *      or when user can "select a card" directly from list.
     * @param listener Used to receive selected card.
     * @param invoiceId ID of the invoice to be paid. optional.
     */
    constructor(cardListMode: CardListMode, listener: CardSelectedListener?, invoiceId: Int?) : super() {
        this.cardListMode = cardListMode
        // Only the name is stored; the bundle constructor turns it back into the enum with
        // valueOf.
        args.putString(KEY_CARD_LIST_MODE, cardListMode.name)
        this.invoiceId = invoiceId
        // A listener that is also a Controller becomes the target controller, which lets the
        // toolbar handler test whether this screen was opened from StartChargingController.
        listener?.also { listener ->
            this.cardSelectedListener = listener
            if (listener is Controller) {
                targetController = listener
            }
        }
    }

    /**
     * Constructor for bundle
     */
    constructor(bundle: Bundle) : super(bundle) {
        // A missing key falls back to NORMAL; a stored name that matches no constant makes valueOf
        // throw IllegalArgumentException.
        this.cardListMode = bundle.getString(KEY_CARD_LIST_MODE)?.let { CardListMode.valueOf(it) } ?: CardListMode.NORMAL
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenPaymentCardsBinding {
        // attachToParent is false; the framework attaches the returned view.
        return ScreenPaymentCardsBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenPaymentCardsBinding) {
        super.onViewBound(binding)

        binding.apply {
            // Hands this controller to the binding as its controller variable.
            setController(this@CardsListController)

            rootView = rootLayout
            // Qualified because the binding has a property with the same name.
            this@CardsListController.cardsList = this.cardsList
            addACardFab = fabAddCard
            toolbar = appBarLayout.toolbar
            loadingView = appBarLayout.loadingIndicator
        }

        cardsList.apply {
            addItemDecoration(
                PaddedItemDecoration(context, DividerItemDecoration.VERTICAL, 0, true, 20f))
        }
        // Needs cardsList, so it must run after the binding fields above are assigned.
        setupAdapter()

        toolbar.apply {
            setNavIcon(R.drawable.ic_back)
            // The listener is on the whole toolbar. It logs the exit event, and in CARD_SELECT
            // mode opened from StartChargingController it pops back to LocationController,
            // skipping the charging screen; in every other case it pops once.
            setOnClickListener {
                TealiumHelper.trackEvent(this@CardsListController.context, TealiumHelper.Event.PAYMENT_CARDS_EXIT)
                if (cardListMode == CardListMode.CARD_SELECT && targetController is StartChargingController) {
                    screenNavigator.popUntil(LocationController::class.java)
                } else {
                    screenNavigator.pop()
                }
            }
        }
        toolbar.bindTranslate(R.string.manage_payment_cards)
        addACardFab.setOnClickListener { presenter.onAddACard() }

        // Re-sent on every view binding, so the presenter always holds this controller's current
        // mode and invoice.
        presenter.cardListMode = cardListMode
        presenter.invoiceId = invoiceId

        // Added to disposables so the authorize subscription is tied to this controller's
        // disposables.
        disposables.add(privateRepository.getAuthorize()
            .subscribeSafe({
                // True only when the payment type id is present, equals the PAY_AS_YOU_GO id and
                // merchant-initiated payment is allowed; for example, a pay-as-you-go user without
                // that permission gets false.
                isAdhocMit =
                        it.userData.paymentTypeId != null &&
                        it.userData.paymentTypeId == ContractTypeEnum.PAY_AS_YOU_GO.id &&
                        it.userData.allowMerchantInitiatedPayment
            }, CardsListControllerOnViewBoundClosure4(Timber.Forest)))
    }

    internal fun setupAdapter() {
        // Set up data source for the list
        val adapter = RecyclerAdapter(dataSource)
        cardsList.adapter = adapter
        // Set up item swipe to delete
        val itemTouchHandler =
            ItemTouchHelper(SwipeToDeleteCallback(adapter, context, { cardId ->
                paymentCardsManager.shouldDeleteCard(
                    cardId,
                    CardsListControllerSetupAdapterItemTouchHelperClosure1x1(presenter),
                    CardsListControllerSetupAdapterItemTouchHelperClosure1x2(this),
                    addACardFab.context,
                    CardsListControllerSetupAdapterItemTouchHelperClosure1x3(this))
            }))
        itemTouchHandler.attachToRecyclerView(cardsList)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // POP_ENTER means this controller is showing again because a controller above it was
        // popped, so the presenter can refresh.
        if (changeType == ControllerChangeType.POP_ENTER){
            presenter.onReturnedFromDetails()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Popup dismissal is scheduled with a delay, while presenter.onResumeCheck runs at once
        // without waiting for it.
        delayedSingle(3L) {
            activityViewModel.onPopupDismiss().accept(true)
        }
        presenter.onResumeCheck()
    }

    override fun onDestroyView(view: View) {
        addACardFab.setOnClickListener(null)
        presenter.clean()
        super.onDestroyView(view)
    }

    /**
     * Every stream except braintreePaymentResponse is observed on the main thread. paymentState
     * and eservicePaymentResponse drop their first emission, and paymentState also drops empty
     * optionals, so only later non-empty states start a flow.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.allowAddingPaymentCards()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                addACardFab.visibilityFromBoolean(it)
            }),
        viewModel.paymentState()
            .skip(1)
            .filterSome()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ paymentState ->
                if (paymentState.provider == PaymentProviderEnum.BRAINTREE) {
                    // The Braintree request is built from the current state and isAdhocMit, then
                    // handed to the activity view model.
                    activityViewModel.onBraintreePaymentRequest().accept(
                        BraintreePaymentRequest(braintreeHandler.getBraintreeRequest(paymentState, isAdhocMit)))
                }
                // Each provider check is a separate if, but a state has one provider, so at most
                // one flow starts per emission.
                if (paymentState.provider == PaymentProviderEnum.ESERVICE) {
                    activityViewModel.onPopup().accept(Popup.GENERAL_LOADING)
                    eservice.startAddACard(PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT, this)
                }
                if (paymentState.provider == PaymentProviderEnum.CARDCOM
                    || paymentState.provider == PaymentProviderEnum.BEPAID) {
                    activityViewModel.onPopup().accept(Popup.GENERAL_LOADING)
                    // The loading popup is shown first; success goes to a closure that receives
                    // this controller, and errors go to a closure that receives the Timber logger.
                    paymentRepository.getPrerequisites(null, null)
                        .subscribe(CardsListControllerSubscriptionsClosure2x1(this),
                            CardsListControllerSubscriptionsClosure2x2(Timber.Forest))
                }
                if (paymentState.provider == PaymentProviderEnum.NETS) {
                    // Nets first fetches the payment provider with true; the success closure
                    // receives both this controller and the payment state.
                    paymentRepository.getPaymentProvider(true)
                        .subscribe(CardsListControllerSubscriptionsClosure2x3(this, paymentState),
                            CardsListControllerSubscriptionsClosure2x2(Timber.Forest))
                }
            }),
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loading ->
                loadingView.visibilityFromBoolean(loading)
            }),
        activityViewModel.braintreePaymentResponse()
                .subscribe( { result ->
                    if (result.success && result.dropInResult != null) {
                        // The nonce string may be null and is passed on as it is; resetBraintree
                        // runs only on this success path.
                        presenter.addCardNordanexViaNonce(result.dropInResult.paymentMethodNonce?.string)
                        activityViewModel.resetBraintree()
                    } else {
                        // Failures without an exception are dropped silently.
                        if (result.exception != null) {
                            Timber.e(result.exception)
                        }
                    }
                }),
        activityViewModel.eservicePaymentResponse()
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe({ success ->
                activityViewModel.onPopupChanged().accept(if (success.success) POPUP_CARD_ADDED_SUCCESS
                    else Popup.GENERAL_ERROR)
            }),
        viewModel.paymentCardSelected()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Events with a null card are ignored. Otherwise the listener is called before the
                // pop, and the selection is reset afterwards.
                if (it.paymentCard != null) {
                    cardSelectedListener?.onPaymentCardSelected(it.paymentCard)
                    screenNavigator.pop()
                    viewModel.resetPaymentCardSelected()
                }
            })
    )

    /**
     * Public entry point with the same effect as tapping the FAB.
     */
    fun onAddCreditCardClicked() {
        presenter.onAddACard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only the Nets request code is handled; results for other request codes are ignored here.
        if (requestCode == NetsWrapperActivity.NETS_REQUEST_CODE) {

            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The intent is force-unwrapped, so RESULT_OK with null data throws
                    // NullPointerException.
                    val result = data!!.getParcelableExtra<ProcessResult?>("NETS_WRAPPER_ACTIVITY_RESULT_KEY")
                    when (result) {
                        is ProcessResult.Success,
                            is ProcessResult.Cancellation -> {
                            presenter.saveCard(result?.transactionID ?: "")
                        }

                        is ProcessResult.Failure -> {
                            // The popup text is the error's toString output.
                            activityViewModel.onPopup().accept(Popup(
                                PopupType.ERROR,
                                result.processError.toString()))
                        }
                        else -> { /* no-op */ }
                    }
                }
                // Nothing is shown or saved on cancel.
                Activity.RESULT_CANCELED -> {
                    // user cancelled the payment
                }
                else -> {
                    // parsing an error
                    val error = data?.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as? Exception
                    // For any other result code the exception is read from the intent extra and
                    // logged; a missing or non-Exception value logs nothing.
                    error?.let { Timber.e(it) }
                }
            }
        }
    }
}
