/*
 * Handles the PaymentPrerequisites returned for paying one invoice by building a Braintree
 * PaymentState from them, setting its amount to the invoice total with tax, showing the loading
 * popup and then publishing the state through the presenter's view model.
 */
package com.nordanex.thor.screens.payment.invoices

import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.status_indicators.Popup
import kotlin.jvm.internal.Lambda

internal class InvoicesPresenterHandlePaymentClosure(

    private val item: Invoice,
    private val presenter: InvoicesPresenter

) : Lambda<Unit>(1), (PaymentPrerequisites?) -> Unit {

    override fun invoke(prerequisites: PaymentPrerequisites?) {
        // A null prerequisites throws NullPointerException here, so neither the popup nor the
        // state update happens.
        PaymentState.fromPaymentPrerequisites(prerequisites!!, provider = PaymentProviderEnum.BRAINTREE).apply {
            amount = item.totalAmountWithTax
            // The amount is set before the state is published, so subscribers to
            // paymentStateUpdated see the invoice total.
            presenter.activityViewModel.onPopup().accept(Popup.GENERAL_LOADING)
            presenter.viewModel.paymentStateUpdated().accept(this)
        }
    }
}
