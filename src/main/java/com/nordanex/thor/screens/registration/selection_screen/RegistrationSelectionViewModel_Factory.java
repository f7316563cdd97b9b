/*
 * Supplies selection view models: create always hands back the single static factory, and get
 * constructs a new RegistrationSelectionViewModel each time it is called.
 */
package com.nordanex.thor.screens.registration.selection_screen;

import dagger.internal.Factory;

public final class RegistrationSelectionViewModel_Factory implements Factory<RegistrationSelectionViewModel> {
  private static final RegistrationSelectionViewModel_Factory INSTANCE = new RegistrationSelectionViewModel_Factory();

  @Override
  public RegistrationSelectionViewModel get() {
    return new RegistrationSelectionViewModel();
  }

  public static RegistrationSelectionViewModel_Factory create() {
    return INSTANCE;
  }
}
