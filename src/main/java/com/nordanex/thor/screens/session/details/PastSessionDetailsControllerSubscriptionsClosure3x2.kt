/*
 * Writes each emitted string into the value text of the controller's ltvEnergyCharged row.
 */
package com.nordanex.thor.screens.session.details

internal class PastSessionDetailsControllerSubscriptionsClosure3x2(private val controller: PastSessionDetailsController) : (String) -> Unit {

    override fun invoke(value: String) {
        controller.ltvEnergyCharged.tvValue.text = value
    }

}
