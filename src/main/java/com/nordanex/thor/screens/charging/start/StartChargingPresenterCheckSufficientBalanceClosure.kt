/*
 * True only when the minimum amount to start charging, null counted as 0.0, is strictly below
 * balance.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.InstanceData

internal class StartChargingPresenterCheckSufficientBalanceClosure(
    private val balance: Double,
) : (InstanceData) -> Boolean {
    override fun invoke(it: InstanceData): Boolean = (it.minAccountAmountToStartCharging
        ?: 0.0) < balance
}
