/*
 * Declares a screen-scoped Dagger subcomponent that injects an RFIDController from the bindings in
 * ScreenModule and RFIDScreenModule.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ScreenModule.class, RFIDScreenModule.class})
@ScreenScope
public interface RFIDComponent extends ScreenComponent<RFIDController> {

    // The inherited AndroidInjector.Builder binds the controller instance through seedInstance
    // before build creates the graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RFIDController>{}
}
