/*
 * Builds the add-ticket screen only when invoke runs; it reads the shared AtomicReference at that
 * moment, and the reference must hold a non-null body by then or invoke throws.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import java.util.concurrent.atomic.AtomicReference

class DefaultScreenNavigatorGoToAddSupportTicketClosure(private val dataBody: AtomicReference<NavigateToAddTicketBody?>) : Function0<Controller> {
    override fun invoke(): Controller = AddTicketController.newInstance(dataBody.get()!!)
}
