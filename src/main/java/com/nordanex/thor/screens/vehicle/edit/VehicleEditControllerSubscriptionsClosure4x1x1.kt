/*
 * Returns the id of the captured VehicleDetails, read at the moment it is invoked.
 */
package com.nordanex.thor.screens.vehicle.edit

import com.nordanex.thor.model.vehicles.VehicleDetails

internal class VehicleEditControllerSubscriptionsClosure4x1x1(
    private val details: VehicleDetails
) : () -> Long {

    override fun invoke() = details.id
}
