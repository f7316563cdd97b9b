/*
 * Defines the Dagger subcomponent for the POI details screen. Its builder binds the controller's
 * Poi argument, making it injectable within the screen scope.
 */
package com.nordanex.thor.screens.poi_details

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.Poi
import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface PoiDetailsComponent : ScreenComponent<PoiDetailsController> {


  @Subcomponent.Builder
  abstract class Builder : AndroidInjector.Builder<PoiDetailsController>() {

    /**
     * The `!!` throws if the args lack a "poi" parcelable.
     */
    override fun seedInstance(instance: PoiDetailsController) = bindPoi(instance.args.getParcelable("poi")!!)

    @BindsInstance
    abstract fun bindPoi(poi: Poi)
  }
}
