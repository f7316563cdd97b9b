/*
 * Shows the charge button only when canCharge holds and the received count is exactly 0; a null
 * count, 1 or more hides it.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.util.extensions.visibilityFromBoolean

internal class ConnectorRendererViewBinderBindClosure12(private val binder: ConnectorRenderer.ViewBinder,
                                       private val canCharge: Boolean) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        binder.binding.btnCharge.visibilityFromBoolean(canCharge && it != null && it == 0)
    }
}
