/*
 * Declares the screen-scoped Dagger subcomponent that injects an RFIDActivateController, combining
 * the shared ScreenModule with the activate-screen module; its builder adds nothing to the
 * standard AndroidInjector builder.
 */
package com.nordanex.thor.screens.rfid.activate;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, RFIDActivateScreenModule.class})
public interface RFIDActivateComponent extends ScreenComponent<RFIDActivateController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RFIDActivateController> { }

}
