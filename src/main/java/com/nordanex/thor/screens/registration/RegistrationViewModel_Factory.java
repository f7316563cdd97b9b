/*
 * Supplies registration view models: create always returns the one shared factory, while get
 * builds a new RegistrationViewModel on every call.
 */
package com.nordanex.thor.screens.registration;

import dagger.internal.Factory;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private static final RegistrationViewModel_Factory INSTANCE = new RegistrationViewModel_Factory();

  @Override
  public RegistrationViewModel get() {
    return new RegistrationViewModel();
  }

  public static RegistrationViewModel_Factory create() {
    return INSTANCE;
  }
}
