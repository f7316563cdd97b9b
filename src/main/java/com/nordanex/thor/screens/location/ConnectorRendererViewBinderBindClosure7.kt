/*
 * Treats the received string as a format pattern filled with the item's chargePointFriendlyCode,
 * so pattern "ID %s" with code "A7" shows "ID A7".
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem

internal class ConnectorRendererViewBinderBindClosure7(private val binder: ConnectorRenderer.ViewBinder,
                                 private val connectorItem: ConnectorRecyclerItem) : (String) -> Unit {
    override fun invoke(format: String) {
        binder.binding.tvChargePointId.text = String.format(format,
            connectorItem.chargePointFriendlyCode)
    }
}
