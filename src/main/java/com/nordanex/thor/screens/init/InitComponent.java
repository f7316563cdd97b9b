/*
 * Declares a screen-scoped Dagger subcomponent for InitController with ScreenModule bindings; its
 * Builder extends AndroidInjector.Builder to receive the controller being injected.
 */
package com.nordanex.thor.screens.init;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface InitComponent extends ScreenComponent<InitController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InitController> {
    }

}
