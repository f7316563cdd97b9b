/*
 * Supplies PasswordResetViewModel without dependencies, so one shared factory INSTANCE serves all
 * callers, while get() still creates a new view model each time.
 */
package com.nordanex.thor.screens.password_reset;

import dagger.internal.Factory;

public final class PasswordResetViewModel_Factory implements Factory<PasswordResetViewModel> {
  private static final PasswordResetViewModel_Factory INSTANCE =
      new PasswordResetViewModel_Factory();

  @Override
  public PasswordResetViewModel get() {
    return new PasswordResetViewModel();
  }

  public static PasswordResetViewModel_Factory create() {
    return INSTANCE;
  }
}
