/*
 * Drives an invoice list screen: it pages invoices into a recycler data source and runs "pay now"
 * and download actions for a single invoice row. The init block wires four streams: authorization
 * data, which sets isAdhocMit; the paged list; Braintree drop-in results from the activity view
 * model; and the screen's payment state, which becomes a Braintree request. A pay-now or download
 * click stores the invoice and its row binder in handledInvoice and handledInvoiceBinder. Later
 * asynchronous callbacks read those two fields to call the API and update that row, so they must
 * be set before a payment completes. controller must be assigned before an EService payment
 * starts.
 */
package com.nordanex.thor.screens.payment.invoices

import android.app.Activity
import android.content.Context

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.braintreepayments.api.PaymentMethodNonce
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.BraintreePaymentRequest
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PurchaseStatusEnum
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.downloaders.InvoiceDownloader
import com.nordanex.thor.util.extensions.delayedSingle
import com.nordanex.thor.util.payment.EService
import com.nordanex.thor.util.runOnMainThread
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.util.subscribeSafe
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class InvoicesPresenter @Inject constructor(
    private val settings: Settings,
    internal val viewModel: InvoicesViewModel,
    private val screenNavigator: ScreenNavigator,
    private val dataSourceFactory: InvoiceDataSourceFactory,
    private val dataSource: RecyclerPagedDataSource,
    private val context: Context,
    private val activity: Activity,
    private val auth: AuthRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val invoiceDownloader: InvoiceDownloader,
    private val invoiceRepo: CrudRepository<RecyclerItem>,
    private val paymentRepository: PaymentRepository,
    internal val activityViewModel: ActivityViewModel,
    private val braintreeHandler: BraintreeHandler,
    private val duskyPrivateRequester: DuskyPrivateRequester,
    private val privateRepository: DuskyPrivateRepository,
    private val eService: EService
) : CardSelectedListener {

    /**
     * Stays false until authorization arrives. It becomes true only when the user's payment type
     * id equals PAY_AS_YOU_GO's id and merchant-initiated payment is allowed, and it is passed
     * into every Braintree request built from the payment state.
     */
    private var isAdhocMit: Boolean = false

    /**
     * The purchase paths dereference this with !!, so it must be non-null whenever a Braintree or
     * card payment response arrives.
     */
    internal var handledInvoice: Invoice? = null
    var handledInvoiceBinder: InvoiceRenderer.ViewBinder? = null

    /**
     * Page size and initial load hint come from settings. With placeholders enabled, the PagedList
     * reports its full size and holds nulls for items not yet loaded. A new PagedList is emitted
     * whenever the factory's data source is invalidated.
     */
    private val listObservable = RxPagedListBuilder(
        dataSourceFactory,
        PagedList.Config.Builder()
            .setPageSize(settings.itemsPerPage)
            .setInitialLoadSizeHint(settings.itemsPerPageInitial)
            .setEnablePlaceholders(true)
            .build()
    ).buildObservable()

    /**
     * Read only by the ESERVICE branch; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: InvoicesController

    init {
        // All four subscriptions go into the screen-scoped disposable manager. The paged-list
        // stream hides the loading indicator on every event, errors included, and forwards errors
        // to the view model.
        disposableManager.add(
            privateRepository.getAuthorize().subscribeSafe(
                { authorize ->
                    isAdhocMit = authorize.userData.paymentTypeId == ContractTypeEnum.PAY_AS_YOU_GO.id
                            && authorize.userData.allowMerchantInitiatedPayment
                },
                InvoicesPresenterClosure2(Timber.Forest)
            ),

            listObservable
                .doOnEach { viewModel.loadingUpdated().accept(false) }
                .subscribe({ pagedList ->
                    dataSource.setData(pagedList as PagedList<RecyclerItem>)
                }, { t ->
                    viewModel.onError().accept(t)
                }),

            activityViewModel.braintreePaymentResponse()
                .skip(1)
                .subscribe { it ->
                    if (it.success && it.dropInResult != null) {
                        // The first Braintree emission is dropped by skip(1). A purchase starts
                        // only for a successful result with a drop-in result; the nonce and
                        // description are asserted non-null, while deviceData may be null.
                        purchaseWithBraintree(
                            it.dropInResult!!.paymentMethodNonce!!,
                            it.dropInResult!!.paymentDescription!!,
                            it.dropInResult!!.deviceData
                        )
                    } else if (it.exception != null) {
                        // A failed result that carries an exception is only logged; a result with
                        // neither success nor an exception is ignored.
                        Timber.e(it.exception)
                    }
                },

            viewModel.paymentState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    activityViewModel.onBraintreePaymentRequest().accept(
                        BraintreePaymentRequest(braintreeHandler.getBraintreeRequest(state!!, isAdhocMit))
                    )
                }
        )
    }

    /**
     * Called when a row is bound. If an invoice is being handled and the bound invoice has the
     * same externalId, the stored invoice and binder are replaced so callbacks update the
     * currently bound row. For example, with handled externalId A, binding A swaps both fields,
     * while binding B, or binding anything when nothing is handled, changes nothing.
     */
    fun checkIsHandledInvoice(
        invoice: Invoice,
        invoiceBinder: InvoiceRenderer.ViewBinder
    ) {
        if (handledInvoice != null && handledInvoice!!.externalId == invoice.externalId) {
            this.handledInvoice = invoice
            this.handledInvoiceBinder = invoiceBinder
        }
    }

    /**
     * On the Braintree path the success popup is also accepted just before this call, so it is
     * pushed twice there.
     */
    fun handleInvoicePaid() {
        activityViewModel.onPopupChanged().accept(InvoicesPresenter.POPUP_SUCCESS_PAY_NOW)
        handledInvoiceBinder?.setPayNowEnabled(true)
        handledInvoiceBinder?.setInvoicePaid()
    }


    // The clicked invoice and its binder are kept so that later callbacks can update them
    fun onDownloadClicked(item: Invoice, binder: InvoiceRenderer.ViewBinder) {
        handledInvoiceBinder = binder
        handledInvoice = item
        // The download is identified by the invoice's id, year and number together.
        invoiceDownloader.download(item.id, item.year, item.number)
    }

    /**
     * Opens the add-ticket screen under the payment-issues category, with an empty first argument.
     * The session id is the invoice's charging session id, or null when the invoice has none.
     */
    fun onHelpdeskClicked(item: Invoice) {
        screenNavigator.goToAddSupportTicket(NavigateToAddTicketBody(
            "", SupportCategoriesEnum.PAYMENT_ISSUES, AddTicketMetadata(sessionId = item.chargingSession?.id)
        ))
    }

    /**
     * Stores the row, asks for the current payment provider and hands off to handlePayment. The
     * pay-now button is disabled after the subscription is set up; it is re-enabled by
     * handleInvoicePaid or by the Braintree failure branch.
     */
    fun onPayNowClicked(item: Invoice, binder: InvoiceRenderer.ViewBinder) {
        handledInvoiceBinder = binder
        handledInvoice = item

        paymentRepository.getPaymentProvider()
            .subscribe({ paymentProvider ->
                handlePayment(paymentProvider!!, item)
            }, InvoicesPresenterOnPayNowClickedClosure2(this))
        handledInvoiceBinder?.setPayNowEnabled(false)
    }

    /**
     * Dispatches on provider. Braintree fetches prerequisites and lets the closures continue the
     * flow. NETS, BEPAID and CARDCOM open card selection with this presenter as listener, which
     * leads to onPaymentCardSelected. ESERVICE shows a loading popup and starts the payment
     * through controller. Exceptions thrown synchronously here are routed to
     * onPaymentProcessError.
     */
    private fun handlePayment(paymentProvider: PaymentProvider, invoice: Invoice) {
        try {
            when (paymentProvider.provider) {
                PaymentProviderEnum.BRAINTREE -> {
                    paymentRepository.getPrerequisites().subscribe(
                        InvoicesPresenterHandlePaymentClosure(invoice, this), InvoicesPresenterHandlePaymentClosure2(this)
                    )
                }
                PaymentProviderEnum.NETS,
                PaymentProviderEnum.BEPAID,
                PaymentProviderEnum.CARDCOM -> {
                    // Navigation is posted via runOnMainThread because this runs inside the
                    // provider subscription's callback.
                    runOnMainThread {
                        screenNavigator.goToPaymentCards(
                            CardsListController.CardListMode.CARD_SELECT, this@InvoicesPresenter
                        )
                    }
                }
                PaymentProviderEnum.ESERVICE -> {
                    activityViewModel.onPopup().accept(Popup.GENERAL_LOADING)
                    eService.startInvoicePayment(invoice.id, controller)
                }
                else -> {
                    Timber.e("Provider not implemented yet!")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            onPaymentProcessError(ex)
        }
    }

    /**
     * Waits for the first payment state, then pays the handled invoice (id converted to Int) with
     * the nonce string. Loading is hidden on either success or error via doOnEvent. Success
     * requires non-null data and purchaseStatus with status equal to SUCCESS's id. Any other
     * response shows the error popup, re-enables the button and clears the handled invoice and
     * binder.
     */
    private fun purchaseWithBraintree(
        nonce: PaymentMethodNonce,
        description: String,
        deviceData: String?
    ) {
        disposableManager.add(
            viewModel.paymentState()
                .firstOrError()
                .flatMap { _ ->
                    paymentRepository.payInvoiceBraintree(
                        nonce.string,
                        description,
                        handledInvoice!!.id.toInt(),
                        deviceData)
                }
                .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.data != null && response.data?.purchaseStatus != null
                        && response.data?.purchaseStatus?.status == PurchaseStatusEnum.SUCCESS.id) {
                        activityViewModel.onPopupChanged().accept(
                            POPUP_SUCCESS_PAY_NOW
                        )
                        handleInvoicePaid()
                    } else {
                        activityViewModel.onPopupChanged().accept(Popup.GENERAL_ERROR)
                        Timber.e(response.error!!.throwable)
                        handledInvoiceBinder?.setPayNowEnabled(true)
                        handledInvoice = null
                        handledInvoiceBinder = null
                    }
                }, InvoicesPresenterPurchaseWithBraintreeClosure4(this))
        )
    }

    /**
     * Card-provider payment with a localized description. A response counts as success only when
     * data, purchaseStatus and the SUCCESS status all match. Anything else passes the response
     * error's throwable to onPaymentProcessError, and the handled fields are left set.
     */
    private fun payInvoiceThroughNordanex(paymentProviderEnum: PaymentProviderEnum, paymentCard: PaymentCard) {
        disposableManager.add(
            paymentRepository.payInvoiceWithNonce(paymentProviderEnum,
                context.getString(R.string.invoice_payment_description), handledInvoice!!.id.toInt(),
                paymentCard)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.data != null && response.data?.purchaseStatus != null
                        && response.data?.purchaseStatus?.status == PurchaseStatusEnum.SUCCESS.id) {
                        handleInvoicePaid()
                    } else {
                        onPaymentProcessError(response.error!!.throwable)
                    }
                }, InvoicesPresenterPayInvoiceThroughNordanexClosure2(this)))
    }

    /**
     * Error handling is deferred by 100 ms through delayedSingle to a closure that receives the
     * throwable.
     */
    internal fun onPaymentProcessError(throwable: Throwable) {
        delayedSingle(100, TimeUnit.MILLISECONDS, InvoicesPresenterOnPaymentProcessErrorClosure(throwable, this))
    }

    /**
     * Card-list callback. It shows a loading popup, then fetches the provider again so the card
     * payment is sent under the provider's current enum value.
     */
    override fun onPaymentCardSelected(paymentCard: PaymentCard) {
        activityViewModel.onPopupChanged().accept(Popup.GENERAL_LOADING)
        paymentRepository.getPaymentProvider()
            .subscribe({ paymentProvider ->
                payInvoiceThroughNordanex(paymentProvider.provider, paymentCard)
            }, InvoicesPresenterOnPaymentCardSelectedClosure2(this))
    }

    companion object {
        /**
         * A single shared success popup of SUCCESS type, with a null second argument and the
         * pay_now_success text.
         */
        val POPUP_SUCCESS_PAY_NOW =
            Popup(PopupType.SUCCESS, null, R.string.pay_now_success)
    }
}
