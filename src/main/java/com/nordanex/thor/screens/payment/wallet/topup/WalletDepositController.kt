/*
 * Runs the wallet top-up screen: it binds a view model to the layout, starts the provider-specific
 * payment flow that the view model requests, and passes each provider's outcome to the presenter.
 * NETS goes through a wrapper activity and returns in onActivityResult, Braintree goes out and
 * back through the activity view model, EService returns through onActivityResult request 1000 or
 * an activity view model stream, and PayU Russia returns through listener callbacks. When the view
 * model reports the top-up as complete, the controller shows a success popup, notifies the target
 * controller and pops itself.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.databinding.ScreenWalletDepositBinding
import com.nordanex.thor.main.BraintreePaymentRequest
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.NetsWrapperActivity
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupStatus
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import eu.nets.pia.ProcessResult
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import timber.log.Timber

/**
 * A non-null listener must also be a Conductor Controller, because init casts it to Controller and
 * onDepositDone casts the target controller back to WalletDepositListener.
 */
class WalletDepositController(
    bundle: Bundle,
    listener: WalletDepositListener?
) : BaseBindingController<ScreenWalletDepositBinding>(bundle),
    PayuRussiaResultListener,
    CardSelectedListener {

    /**
     * Sets no target controller, so a deposit that completes without one set elsewhere fails at
     * the cast in onDepositDone.
     */
    constructor(bundle: Bundle) : this(bundle, null)

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var braintreeHandler: BraintreeHandler

    @Inject
    lateinit var presenter: WalletDepositPresenter

    @Inject
    lateinit var viewModel: WalletDepositViewModel

    @Inject
    lateinit var priceFormatter: CurrencyFormatter

    @Inject
    lateinit var currencyFormatter: CurrencyFormatter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Kept in its own field so onDepositDone can dispose it after the first completion and handle
     * no later ones; it is assigned in subscriptions, which must run before onDepositDone can be
     * called.
     */
    private lateinit var onTopupCompleteDisposable: Disposable

    override val layoutRes: Int = R.layout.screen_wallet_deposit

    init {
        if (listener != null) {
            // The target controller is the one that receives onDepositComplete when the deposit
            // finishes.
            setTargetController(listener as Controller)
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenWalletDepositBinding =
        ScreenWalletDepositBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenWalletDepositBinding) {
        super.onViewBound(binding)
        binding.viewmodel = viewModel
        // Gives the layout a reference to this controller, which exposes onDepositClicked.
        binding.listener = this
    }

    override fun subscriptions(view: View): Array<Disposable> {
        // Errors show the general error popup instead of finishing the deposit.
        onTopupCompleteDisposable = viewModel.onTopupComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onDepositDone(it) }, { e ->
                Timber.e(e)
                activityViewModel.onPopupChanged().accept(Popup.GENERAL_ERROR)
            })

        return arrayOf(
            viewModel.paymentStateError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (messageTranslationKey: Int?, amountAdded: Double?) ->
                    if (messageTranslationKey != null) {
                        // The translated text is used as a format string with amountAdded; for
                        // example, "%.2f added" with 5.0 becomes "5.00 added", and a null amount
                        // with %s prints "null".
                        disposables.add(
                            localisationService.bindTranslation(messageTranslationKey) { translation: String ->
                                activityViewModel.onPopupChanged().accept(
                                    Popup(PopupType.ERROR, String.format(translation, amountAdded))
                                )
                            }
                        )
                    }
                },

            viewModel.paymentState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handlePaymentProcess(it) },

            onTopupCompleteDisposable,

            viewModel.onthreedsecure()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { redirectUrl ->
                    presenter.handlePayuRussia3dSecure(redirectUrl, this)
                },

            activityViewModel.braintreePaymentResponse().skip(1).subscribe { response ->
                if (response.success && response.dropInResult != null) {
                    // Runs without observeOn, on whichever thread emits, and skip(1) discards the
                    // first item this subscriber receives; a successful response without a nonce
                    // or description throws at the force-unwrap.
                    presenter.purchaseWithBraintree(
                        response.dropInResult.paymentMethodNonce!!,
                        response.dropInResult.paymentDescription!!
                    )
                } else if (response.exception != null) {
                    // A response that neither succeeded nor carries an exception is ignored.
                    presenter.onPaymentException(response.exception)
                    Timber.e(response.exception)
                }
            },

            activityViewModel.eservicePaymentResponse()
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1).subscribe { response ->
                    if (response.success) {
                        // A successful response with a null result is ignored.
                        response.result?.let {
                            presenter.onPurchaseSuccessful()
                        }
                    }
                }
        )
    }

    /**
     * Request codes other than 1000 and the NETS code are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // EService payment: result codes 1..5 are done, cancel, failure, undetermined, session expired
            1000 -> {
                // Result codes outside 1..5 fall through with no presenter call.
                when (resultCode) {
                    1 -> {
                        presenter.onPurchaseSuccessful()
                    }
                    2 -> {
                        presenter.onPaymentCanceled()
                    }
                    3 -> {
                        presenter.onPaymentException(Exception("EService payment failed"))
                    }
                    4 -> {
                        presenter.onPaymentException(Exception("EService payment undetermined"))
                    }
                    5 -> {
                        presenter.onPaymentException(Exception("EService payment session expired"))
                    }
                }
            }
            // Shared by NETS (result OK) and Braintree (cancel / error)
            NetsWrapperActivity.NETS_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // RESULT_OK requires non-null data, because a missing intent throws at
                        // data!!.
                        val result = data!!.getParcelableExtra<ProcessResult>("NETS_WRAPPER_ACTIVITY_RESULT_KEY")
                        if (result != null) {
                            val processResult: ProcessResult = result as ProcessResult
                            when (processResult) {
                                is ProcessResult.Success -> {
                                    presenter.onPurchaseSuccessful()
                                }
                                is ProcessResult.Cancellation -> {
                                    presenter.onPaymentCanceled()
                                }
                                is ProcessResult.Failure -> {
                                    presenter.onPaymentException(Exception(processResult.processError.toString()))
                                }
                                else -> {
                                }
                            }
                        } else {
                            // A missing result only dismisses the current popup, so the presenter
                            // is not told of any outcome.
                            activityViewModel.onPopupDismiss().accept(true)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        presenter.onPaymentCanceled()
                    }
                    else -> {
                        // Any code other than OK or CANCELED expects a Serializable Exception
                        // under the Braintree error key; a missing or different extra throws here.
                        val error = data!!.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as Exception
                        presenter.onPaymentException(error)
                    }
                }
            }
        }
    }

    /**
     * Disposes before doing anything else, so further top-up completions never repeat the popup,
     * notification or pop. A null amount is reported as 0.0.
     */
    private fun onDepositDone(amountAdded: Double?) {
        onTopupCompleteDisposable.dispose()
        activityViewModel.onPopupChanged().accept(Popup(
            PopupType.SUCCESS,
            textRes = R.string.success_topping_up
        ))
        (targetController as WalletDepositListener).onDepositComplete(amountAdded ?: 0.0)
        // Pops only after the listener has been notified, while this controller is still attached.
        screenNavigator.pop()
    }

    /**
     * Blocks repeat taps for 1000 ms and shows the loading popup before the presenter starts the
     * deposit, so a double tap within a second triggers only one deposit.
     */
    fun onDepositClicked() {
        binding?.btnDeposit?.isClickable = false
        activityViewModel.onPopup().accept(TOP_UP_FUNDS_LOADING)

        presenter.onDeposit(this)

        // Requires the calling thread to have a Looper; the null-safe binding access covers a view
        // destroyed during the delay.
        Handler(Looper.myLooper()!!).postDelayed({ binding?.btnDeposit?.isClickable = true }, 1000)
    }

    /**
     * The request is built from the payment state by braintreeHandler, and its response comes back
     * through braintreePaymentResponse in subscriptions.
     */
    private fun startBraintreeActivity(paymentState: PaymentState) {
        activityViewModel.onBraintreePaymentRequest()
            .accept(BraintreePaymentRequest(braintreeHandler.getBraintreeRequest(paymentState)))
    }

    /**
     * NETS first fetches the provider details to get the username, then launches the wrapper with
     * a copy of the state that carries it. CARDCOM is deliberately a no-op, and any other provider
     * is only logged.
     */
    private fun handlePaymentProcess(paymentState: PaymentState) {
        when (paymentState.provider) {
            PaymentProviderEnum.NETS -> disposables.add(paymentRepository.getPaymentProvider(true).subscribe({ response ->
                Intent(context, NetsWrapperActivity::class.java).apply {
                    putExtra(
                        "WRAPPER_ACTIVITY_INIT_OBJ_KEY",
                        paymentState.copy(username = response.username)
                    )
                    // The result comes back in onActivityResult under NETS_REQUEST_CODE.
                    startActivityForResult(this, NetsWrapperActivity.NETS_REQUEST_CODE)
                }
            }, { e ->
                Timber.e(e)
                activityViewModel.onPopupChanged().accept(Popup.GENERAL_ERROR)
            }))
            PaymentProviderEnum.BRAINTREE -> startBraintreeActivity(paymentState)
            PaymentProviderEnum.CARDCOM -> {}
            else -> Timber.e("${paymentState.provider.name} not supported.")
        }
    }

    override fun onPayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
        presenter.handlePayuRussiaResult(token, cardMask, cardScheme)
    }

    override fun onPayuRussiaSecure3dResult(
        isAuthorized: Boolean,
        preauthorizationId: String,
        preauthorizationProviderId: String,
        resultMessage: String
    ) {
        // toLong throws NumberFormatException if the PayU Russia preauthorization id is not
        // numeric.
        presenter.handlePayuRussia3dSecureResult(
            isAuthorized,
            preauthorizationId.toLong(),
            preauthorizationProviderId,
            resultMessage
        )
    }

    override fun onPaymentCardSelected(paymentCard: PaymentCard) {
        // Publishes the loading popup paired with the general error popup before the presenter
        // processes the selected card.
        activityViewModel.onPopupState().accept(PopupStatus(
            TOP_UP_FUNDS_LOADING,
            Popup.GENERAL_ERROR
        ))
        presenter.onCreditCardSelected(paymentCard)
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the WalletDepositStatus argument.
         */
        const val WALLET_DEPOSIT_STATUS_KEY = "WALLET_DEPOSIT_STATUS_KEY"

        /**
         * A single shared instance, published both when the deposit is tapped and when a card is
         * selected.
         */
        val TOP_UP_FUNDS_LOADING = Popup(
            PopupType.LOADING,
            textRes = R.string.processing_deposit
        )

        fun newInstance(
            walletDepositStatus: WalletDepositStatus,
            listener: WalletDepositListener?
        ): WalletDepositController =
            WalletDepositController(
                Bundle().apply {
                    // The status is parcelled into the arguments bundle that the Bundle
                    // constructor receives.
                    putParcelable(WALLET_DEPOSIT_STATUS_KEY, walletDepositStatus)
                },
                listener
            )
    }

    /**
     * Implemented by the opening controller, which also has to be a Controller to pass the cast in
     * init.
     */
    interface WalletDepositListener {
        fun onDepositComplete(amountAdded: Double)
    }

    /**
     * Parcelize generates the Parcelable implementation, so every field must be parcelable; the
     * preset amounts are kept as strings.
     */
    @Parcelize
    data class WalletDepositStatus(
        val currency: String,
        val presetAmounts: List<String>,
        val customValuesEnabled: Boolean,
        val initialBalance: Double,
    ) : Parcelable
}
