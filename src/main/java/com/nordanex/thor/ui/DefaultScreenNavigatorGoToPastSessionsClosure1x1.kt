/*
 * Builds the past sessions root screen with the newInstance overload that takes no invoice id,
 * unlike the invoice variant, which passes one.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.session.root.PastSessionsRootController

object DefaultScreenNavigatorGoToPastSessionsClosure1x1 : Function0<Controller> {
    override fun invoke(): Controller {
        return PastSessionsRootController.newInstance()
    }
}
