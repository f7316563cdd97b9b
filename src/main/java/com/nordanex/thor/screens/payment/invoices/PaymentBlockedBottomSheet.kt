/*
 * A bottom sheet that shows a title and body and, when an invoice id is given, lets the user pay
 * that invoice; without one it offers an OK button and a way to help. Pressing pay fetches the
 * payment provider and branches. Card providers open the card list for the invoice. Braintree
 * combines prerequisites and invoices into a PaymentState and pushes it to the activity view
 * model. The drop-in result then returns through the view model's response stream and is charged
 * in purchaseWithBraintree.
 */
package com.nordanex.thor.screens.payment.invoices

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braintreepayments.api.PaymentMethodNonce
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.databinding.BottomSheetPaymentBlockedBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.BraintreePaymentRequest
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.runOnMainThread
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class PaymentBlockedBottomSheet(
    val title: String?,
    val body: String?,
    val invoiceId: String?,
    val localisationService: LocalisationService,
    val screenNavigator: ScreenNavigator,
    val paymentRepository: PaymentRepository,
    val activityViewModel: ActivityViewModel? = null,
    val braintreeHandler: BraintreeHandler? = null,
    val duskyPrivateRequester: DuskyPrivateRequester,
): BottomSheetDialogFragment() {
    /**
     * Set only after a successful Braintree invoice payment; purchaseWithBraintree checks it, so a
     * later drop-in result does not pay the same invoice again.
     */
    private var invoicePaymentProcessed = false

    private lateinit var binding: BottomSheetPaymentBlockedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPaymentBlockedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = title
        binding.tvBody.text = body

        // The invoice id picks the mode: with one, the buttons are Pay and Cancel; without one, OK
        // dismisses and the second button opens help before dismissing.
        if (invoiceId != null) {
            localisationService.bindTranslation(R.string.invoice_pay_btn) { binding.btnConfirmOrPay.text = it }
            localisationService.bindTranslation(R.string.cancel_btn) {
                binding.btnCancel.text = it
            }

            // Each click fetches the provider anew, so repeated taps start separate lookups;
            // errors are only logged.
            binding.btnConfirmOrPay.setOnClickListener {
                paymentRepository
                    .getPaymentProvider()
                    .subscribe(::handlePayment, Timber::e)
            }

            binding.btnCancel.setOnClickListener {
                dismiss()
            }
        } else {
            localisationService.bindTranslation(R.string.ok_btn) {
                binding.btnConfirmOrPay.text = it
            }
            localisationService.bindTranslation(R.string.btn_helpdesk) { binding.btnCancel.text = it }

            binding.btnConfirmOrPay.setOnClickListener { dismiss() }
            binding.btnCancel.setOnClickListener { screenNavigator.goToHelp(false); dismiss() }
        }

        // skip(1) drops the first value the response stream emits to this subscription, so only
        // later drop-in results reach purchaseWithBraintree; failed responses with an exception
        // are logged and nothing is charged.
        activityViewModel?.let { vm ->
            vm.braintreePaymentResponse().skip(1).subscribe {
                if (it.success && it.dropInResult != null)
                    purchaseWithBraintree(it.dropInResult!!.paymentMethodNonce!!, it.dropInResult!!.paymentDescription!!, it.dropInResult!!.deviceData)
                else if (it.exception != null)
                    Timber.e(it.exception)
            }
            // Every paymentState emission, observed on the main thread, is turned into a Braintree
            // request by braintreeHandler; with no handler the request wraps null.
            vm.paymentState.observeOn(AndroidSchedulers.mainThread()).subscribe { ps ->
                vm.onBraintreePaymentRequest().accept(BraintreePaymentRequest(braintreeHandler?.getBraintreeRequest(ps!!)))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Styling is deferred to the show listener; the sheet container is looked up then, and if
        // it is not found the background is left as is.
        dialog.setOnShowListener { di -> setupBottomSheet(di) }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Routes an invoice payment by provider: Braintree goes through the view model's state stream,
     * card providers through the card list screen, and any other provider is only logged.
     */
    internal fun handlePayment(paymentProvider: PaymentProvider) {
        when (paymentProvider.provider) {
            PaymentProviderEnum.BRAINTREE -> {
                val prereq = paymentRepository.getPrerequisites()
                val invoices = duskyPrivateRequester.getInvoices()

                // zip emits only when both requests succeed; if either fails the error is logged
                // and no state is pushed.
                Single.zip(prereq, invoices, { pr, i -> Pair(pr, i) }).subscribe({ pair ->
                    invoiceId?.let {
                        val state = PaymentState.fromPaymentPrerequisites(pair.first, provider = PaymentProviderEnum.BRAINTREE)
                        // Ids are compared as Ints, so invoiceId "42" matches an invoice whose id
                        // converts to 42; with no match the amount falls back to 0.0.
                        state.amount = pair.second.content.find { inv -> inv.id.toInt() == invoiceId.toInt() }?.totalAmountWithTax ?: 0.0
                        activityViewModel?.paymentStateUpdated?.accept(state)
                    }
                }) { Timber.e(it) }
            }
            // Navigation is posted to the main thread because this may run inside a subscription
            // callback; the sheet dismisses whether or not navigation happened.
            PaymentProviderEnum.NETS, PaymentProviderEnum.ESERVICE, PaymentProviderEnum.BEPAID, PaymentProviderEnum.CARDCOM -> {
                invoiceId?.let {
                    runOnMainThread {
                        screenNavigator.goToPaymentCards(CardsListController.CardListMode.CARD_SELECT_AND_PAY, invoiceId.toInt())
                    }
                }
                dismiss()
            }
            else -> { Timber.e("Provider not implemented yet!") }
        }
    }

    /**
     * Waits for one paymentState value, then pays the invoice with the nonce string, description,
     * invoice id and device data. The result is handled on the main thread.
     */
    private fun purchaseWithBraintree(nonce: PaymentMethodNonce, description: String, deviceData: String?) {
        val aviewModel = activityViewModel ?: return
        if (!invoicePaymentProcessed) {
            CompositeDisposable().add(
                aviewModel.paymentState.take(1).firstOrError()
                    .flatMap { paymentRepository.payInvoiceBraintree(nonce.string, description, invoiceId!!.toInt(), deviceData) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Success shows the general success popup, sets the flag and closes the
                        // sheet; a failed result logs its throwable and shows an error popup while
                        // the sheet stays open.
                        if (it.isSuccess) {
                            aviewModel.onPopup().accept(Popup.GENERAL_SUCCESS)
                            invoicePaymentProcessed = true
                            dismiss()
                        } else {
                            Timber.e(it.error!!.throwable)
                            aviewModel.onPopup().accept(Popup(PopupType.ERROR, null, R.string.error_empty))
                        }
                    }, { Timber.e(it) })
            )
        }
    }
}
