/*
 * Returns true only for 1; any other value, such as 0 or 2, gives false.
 */
package com.nordanex.thor.data.dusky_private

internal object DuskyPrivateRequesterIsVehicleConnectedClosure : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean = value == 1
}
