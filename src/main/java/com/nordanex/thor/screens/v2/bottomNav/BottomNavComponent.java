/*
 * Declares a screen-scoped Dagger subcomponent that injects a BottomNavController from the
 * bindings of ScreenModule and BottomNavModule.
 */
package com.nordanex.thor.screens.v2.bottomNav;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.ui.home.BottomNavController;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, BottomNavModule.class})
public interface BottomNavComponent extends ScreenComponent<BottomNavController> {

    // The AndroidInjector builder takes the controller instance as its seed before building the
    // component.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BottomNavController> {
    }

}
