/*
 * Declares the screen-scoped subcomponent that injects a ProfileController, combining the shared
 * ScreenModule bindings with the profile's own ProfileScreenModule.
 */
package com.nordanex.thor.screens.profile;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
    ScreenModule.class, ProfileScreenModule.class
})
public interface ProfileComponent extends ScreenComponent<ProfileController> {

  // Adds nothing; seeding the controller instance and building come from AndroidInjector.Builder.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ProfileController> {
  }
}
