/*
 * Adds ProfileUiManager to the screen's set of ScreenLifecycleTask bindings, which the controller
 * receives.
 */
package com.nordanex.thor.screens.profile;

import com.nordanex.thor.lifecycle.ScreenLifecycleTask;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProfileScreenModule {

  @Binds
  @IntoSet
  abstract ScreenLifecycleTask bindUiManager(ProfileUiManager profileUiManager);
}
