/*
 * Wraps a StartChargingDataObj and builds a StartChargingController from it on each invocation,
 * letting navigation code decide when the screen is created.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.charging.start.StartChargingController

internal class DefaultScreenNavigatorGoToStartChargingClosure(
    private val data: StartChargingDataObj
) : () -> Controller {
    override fun invoke(): Controller = StartChargingController.newInstance(data)
}
