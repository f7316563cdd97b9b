/*
 * Forwards a show-prices flag with the captured connector item to the binder's
 * populatePaymentData, so each Boolean received refreshes the payment data.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem

internal class ConnectorRendererViewBinderBindClosure(private val binder: ConnectorRenderer.ViewBinder,
                                  private val connectorItem: ConnectorRecyclerItem) : (Boolean) -> Unit {
    override fun invoke(showPrices: Boolean) {
        binder.populatePaymentData(connectorItem, showPrices)
    }
}
