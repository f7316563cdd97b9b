/*
 * Recovers the invoices screen from a failed payment by logging the error, showing the general
 * error popup, re-enabling Pay Now on the held binder, and clearing both handled references.
 */
package com.nordanex.thor.screens.payment.invoices

import com.nordanex.thor.screens.status_indicators.Popup
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class InvoicesPresenterOnPaymentProcessErrorClosure(

    private val throwable: Throwable,
    private val presenter: InvoicesPresenter

) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        Timber.e(throwable)
        presenter.activityViewModel.onPopup().accept(Popup.GENERAL_ERROR)
        presenter.handledInvoiceBinder?.setPayNowEnabled(true)
        presenter.handledInvoice = null
        presenter.handledInvoiceBinder = null
    }
}
