/*
 * Writes the top-up payer name, formatted into the pair's template, followed by the balance into
 * the view model's secondary wallet text.
 */
package com.nordanex.thor.screens.payment.wallet

import com.nordanex.thor.model.user.TopupAccountStatus

internal class WalletPresenterSetupTopupClosure2(private val topupAccountStatus: TopupAccountStatus, private val presenter: WalletPresenter) : Function1<Pair<String, String>, Unit> {
    override fun invoke(pair: Pair<String, String>) {
        val (messageTemplate, availableBalance) = pair
        val payerName = topupAccountStatus.payerName.let {
            // A null or blank payer name yields an empty prefix, leaving a leading space before
            // the balance.
            if(it.isNullOrBlank()) "" else String.format(messageTemplate, it)
        }
        presenter.viewModel.walletInfoSecondary.set("$payerName $availableBalance")
    }
}
