package com.nordanex.thor.screens.location

import com.nordanex.thor.model.InstanceData

// Prices are shown when the instance allows it for anonymous users or the user is signed in.
internal class ConnectorRendererClosure1x1(private val isAuth: Boolean) : (InstanceData) -> Boolean {
    /**
     * The anonymous-pricing flag is checked first, so isAuth only matters when that flag is off.
     */
    override fun invoke(it: InstanceData) = it.showDefaultPricesForAnonUsers || isAuth
}
