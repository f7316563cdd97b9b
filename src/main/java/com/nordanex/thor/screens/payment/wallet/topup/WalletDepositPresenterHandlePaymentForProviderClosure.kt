/*
 * Checks a requested top-up amount against the limits in InstanceData before payment starts. The
 * checks run in order: the per-top-up maximum, the per-top-up minimum, then the resulting balance
 * against the balance cap. The first check that fails sends a string resource and its limit to the
 * view model's payment error relay. Only when all three pass does it call
 * presenter.handlePaymentForProviderHandle.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import com.nordanex.thor.R
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

internal class WalletDepositPresenterHandlePaymentForProviderClosure(private val amount: Double, private val presenter: WalletDepositPresenter, private val controller: WalletDepositController, private val prerequisites: PaymentPrerequisites) : (InstanceData) -> Unit {

    override fun invoke(data: InstanceData) {
        when {
            data.maxTopupAmount < amount -> presenter.viewModel.paymentStateErrorUpdate().accept(Pair(R.string.topup_error_max_amount_pS, data.maxTopupAmount))
            data.minTopupAmount > amount -> presenter.viewModel.paymentStateErrorUpdate().accept(Pair(R.string.topup_error_min_amount_pS, data.minTopupAmount))
            // For example, with initialBalance 450, amount 60 and maxTopupBalance 500, the total
            // is 510, so the balance error is sent.
            data.maxTopupBalance < amount + presenter.depositStatus.initialBalance -> presenter.viewModel.paymentStateErrorUpdate().accept(Pair(R.string.topup_error_max_balance_pS, data.maxTopupBalance))
            else -> presenter.handlePaymentForProviderHandle(amount, controller, prerequisites)
        }
    }
}
