/*
 * Function object that shows the given string as the error on the controller's categories spinner.
 */
package com.nordanex.thor.screens.support.tickets.add

internal class AddTicketControllerSubscriptionsClosure3x1(private val controller : AddTicketController) :
    (String) -> Unit {
    override fun invoke(it: String) {
        controller.categoriesSpinner.setError(it)
    }
}
