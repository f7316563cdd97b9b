/*
 * Dagger subcomponent that injects the vehicle edit controller. Before injection it reads two Long
 * ids from the controller's args bundle and binds them by name so other classes in the screen can
 * inject them.
 */
package com.nordanex.thor.screens.vehicle.edit

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector
import javax.inject.Named

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface VehicleEditComponent : ScreenComponent<VehicleEditController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VehicleEditController>() {

        @BindsInstance
        abstract fun bindUserVehicle(@Named("user_vehicle_id") userVehicleId: Long)

        @BindsInstance
        abstract fun bindVehicleBrandId(@Named("vehicle_model_id") vehicleModelId: Long)

        override fun seedInstance(instance: VehicleEditController) {
            // The value read from the "vehicle_brand_id" key is bound under the name
            // "vehicle_model_id", so injection points must ask for that name. A missing key yields
            // 0, because Bundle.getLong defaults to 0.
            bindVehicleBrandId(instance.args.getLong("vehicle_brand_id"))
            bindUserVehicle(instance.args.getLong("user_vehicle_id"))
        }
    }
}
