/*
 * Writes each emitted string into the value text of the controller's ltvMaxPower row.
 */
package com.nordanex.thor.screens.session.details

internal class PastSessionDetailsControllerSubscriptionsClosure3x3(private val controller: PastSessionDetailsController) : (String) -> Unit {

    override fun invoke(value: String) {
        controller.ltvMaxPower.tvValue.text = value
    }

}
