/*
 * Dagger subcomponent for the scan screen, built from ScanController and combining the scan
 * screen's module with the shared screen module.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScanScreenModule::class, ScreenModule::class])
interface ScanComponent : ScreenComponent<ScanController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ScanController>() {
        override fun seedInstance(instance: ScanController) {
            // Reads the scan type from the controller's args under "scan_type" and binds it, so
            // the screen graph can inject it; the `!!` throws if it is missing.
            bindScanType(instance.args.getParcelable<ScanType>("scan_type")!!)
        }

        @BindsInstance
        abstract fun bindScanType(action: ScanType)
    }
}
