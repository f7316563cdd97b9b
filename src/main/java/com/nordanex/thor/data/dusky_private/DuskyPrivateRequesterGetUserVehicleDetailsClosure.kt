/*
 * Pulls the vehicle details out of the response wrapper without converting anything.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.nordanex.thor.model.vehicles.UserVehicleDetailsResponse

internal object DuskyPrivateRequesterGetUserVehicleDetailsClosure : (UserVehicleDetailsResponse) -> UserVehicleDetails {
    override fun invoke(response: UserVehicleDetailsResponse): UserVehicleDetails {
        // The version field is already typed as UserVehicleDetails, so it is returned as is.
        return response.version
    }
}
