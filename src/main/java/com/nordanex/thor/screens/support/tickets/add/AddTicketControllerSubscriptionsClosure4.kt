/*
 * Stateless function that negates its Boolean argument: false returns true, and true returns
 * false.
 */
package com.nordanex.thor.screens.support.tickets.add

internal object AddTicketControllerSubscriptionsClosure4 : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = !it
}
