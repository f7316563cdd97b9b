package com.nordanex.thor.screens.payment.wallet.topup

import com.nordanex.thor.model.InstanceData

/**
 * Maps instance data to the preset amount list and whether a custom amount may be typed.
 */
internal object WalletDepositPresenterClosure : (InstanceData) -> Pair<List<String>, Boolean> {

    // Falls back to default preset amounts when the instance defines none
    override fun invoke(it: InstanceData): Pair<List<String>, Boolean> {
        // Null and empty lists both fall back to 10, 20, 50, 100; the custom-value flag passes
        // through unchanged.
        return if (!it.prepaymentTopupAmmounts.isNullOrEmpty()) Pair(it.prepaymentTopupAmmounts, it.topupCustomValueEnabled)
        else Pair(listOf("10", "20", "50", "100"), it.topupCustomValueEnabled)
    }
}
