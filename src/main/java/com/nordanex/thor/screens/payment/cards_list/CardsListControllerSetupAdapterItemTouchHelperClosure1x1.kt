/*
 * Function object that forwards a card id and optional callback unchanged to the presenter's
 * openDeleteCardBottomSheet.
 */
package com.nordanex.thor.screens.payment.cards_list

internal class CardsListControllerSetupAdapterItemTouchHelperClosure1x1(private val receiver: CardsListPresenter) : (Long, (() -> Unit)?) -> Unit {
    override fun invoke(id: Long, callback: (() -> Unit)?) = receiver.openDeleteCardBottomSheet(id, callback)
}
