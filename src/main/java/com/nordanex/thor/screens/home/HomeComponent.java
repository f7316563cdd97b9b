/*
 * Declares the screen-scoped subcomponent that injects a HomeController from ScreenModule and
 * HomeScreenModule, and its AndroidInjector builder binds the controller instance itself into the
 * graph.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
    ScreenModule.class,
    HomeScreenModule.class
})
public interface HomeComponent extends ScreenComponent<HomeController> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<HomeController> {
  }
}
