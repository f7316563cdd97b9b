/*
 * Passes received payment prerequisites, with the controller's context, to the payment helper's
 * add-card handler.
 */
package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

internal class CardsListControllerSubscriptionsClosure2x1(private val controller: CardsListController) : (PaymentPrerequisites?) -> Unit {
    override fun invoke(prerequisites: PaymentPrerequisites?) {
        // Nothing happens without an activity; otherwise null prerequisites throw at the !!.
        if (controller.activity != null) {
            controller.paymentHelper.onAddPaymentCardClicked(
                controller.context, prerequisites!!
            )
        }
    }
}
