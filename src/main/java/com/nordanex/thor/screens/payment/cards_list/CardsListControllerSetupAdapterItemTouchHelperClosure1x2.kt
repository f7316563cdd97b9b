/*
 * Wraps the controller's setupAdapter call as a no-argument function value.
 */
package com.nordanex.thor.screens.payment.cards_list

internal class CardsListControllerSetupAdapterItemTouchHelperClosure1x2(private val receiver: CardsListController) : () -> Unit {
    override fun invoke() = receiver.setupAdapter()
}
