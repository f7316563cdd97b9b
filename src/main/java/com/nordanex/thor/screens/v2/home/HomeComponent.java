/*
 * Declares a screen-scoped Dagger subcomponent that injects a HomeController, using ScreenModule
 * plus HomeModule; its builder is seeded with the controller instance.
 */
package com.nordanex.thor.screens.v2.home;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.ui.home.HomeController;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, HomeModule.class})
public interface HomeComponent extends ScreenComponent<HomeController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeController> {
    }

}
