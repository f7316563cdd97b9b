/*
 * Stateless function that negates a Boolean: true gives false, and false gives true.
 */
package com.nordanex.thor.screens.support.tickets.add

internal object AddTicketControllerSubscriptionsClosure2 : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = !it
}
