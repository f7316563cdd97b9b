/*
 * Supplies a new ProfileViewModel on each get; the factory is stateless, so create always returns
 * one shared instance.
 */
package com.nordanex.thor.screens.profile;

import dagger.internal.Factory;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private static final ProfileViewModel_Factory INSTANCE = new ProfileViewModel_Factory();

  @Override
  public ProfileViewModel get() {
    return new ProfileViewModel();
  }

  public static ProfileViewModel_Factory create() {
    return INSTANCE;
  }
}
