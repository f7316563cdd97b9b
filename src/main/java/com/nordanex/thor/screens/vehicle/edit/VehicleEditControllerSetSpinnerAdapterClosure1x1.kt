/*
 * Returns the captured Int index widened to Long on every call.
 */
package com.nordanex.thor.screens.vehicle.edit

internal class VehicleEditControllerSetSpinnerAdapterClosure1x1(
    private val index: Int
) : () -> Long {

    override fun invoke() = index.toLong()
}
