/*
 * Stateless factory that calls VehicleBrandsController.newInstance on every invocation, so one
 * object serves all callers.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController

internal object DefaultScreenNavigatorGoToVehiclesClosure : () -> Controller {
    override fun invoke(): Controller = VehicleBrandsController.newInstance()
}
