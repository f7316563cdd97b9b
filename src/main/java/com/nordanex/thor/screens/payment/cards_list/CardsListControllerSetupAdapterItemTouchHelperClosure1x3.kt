/*
 * Another no-argument function value that just calls setupAdapter on its controller.
 */
package com.nordanex.thor.screens.payment.cards_list

internal class CardsListControllerSetupAdapterItemTouchHelperClosure1x3(private val receiver: CardsListController) : () -> Unit {
    override fun invoke() = receiver.setupAdapter()
}
