/*
 * Creates a new WalletController directly through its constructor on each invoke and returns it as
 * the payment dashboard screen.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.payment.wallet.WalletController

object DefaultScreenNavigatorGoToPaymentDashboardClosure : Function0<Controller> {
    override fun invoke(): Controller {
        return WalletController()
    }
}
