/*
 * Callback that receives a translated format string and posts it as an error popup through the
 * controller's activity view model. The error value is truncated to an integer for the format
 * argument.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType

class WalletDepositControllerSubscriptionsClosure3x1 (
    private val controller: WalletDepositController,
    private val errVal: Double?
) : (String) -> Unit{
    override fun invoke(trans: String) {
        controller.activityViewModel.onPopup().accept(
            Popup(
                PopupType.ERROR,
                String.format(trans, errVal?.toInt())
            )
        )
    }
}
