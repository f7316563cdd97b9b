/*
 * Shows the charging type name and the power as "type / power"; a missing type becomes " - ", so a
 * null type with "22 kW" shows " -  / 22 kW".
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem

internal class ConnectorRendererViewBinderBindClosure9(private val binder: ConnectorRenderer.ViewBinder,
                                private val connectorItem: ConnectorRecyclerItem) : (String?) -> Unit {
    override fun invoke(power: String?) {
        binder.binding.tvPowerAndType.text = String.format("%s / %s",
            connectorItem.connectorType.chargingType?.name ?: " - ",
            power)
    }
}
