/*
 * Builds the past sessions root screen for a single invoice id; the id is captured at construction
 * and passed to newInstance on every invoke.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.session.root.PastSessionsRootController

class DefaultScreenNavigatorGoToPastSessionsInvoiceClosure1x1(private val invoiceId : Long) : Function0<Controller> {
    override fun invoke(): Controller {
        return PastSessionsRootController.newInstance(invoiceId)
    }
}
