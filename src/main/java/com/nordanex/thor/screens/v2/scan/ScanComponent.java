/*
 * Declares a screen-scoped Dagger subcomponent that injects a ScanController from ScreenModule and
 * ScanModule; the builder receives the controller instance first.
 */
package com.nordanex.thor.screens.v2.scan;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.ui.scan.ScanController;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, ScanModule.class})
public interface ScanComponent extends ScreenComponent<ScanController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanController> {
    }

}
