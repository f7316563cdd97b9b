/*
 * Supplies a new SettingsSelectionViewModel on each get, while create always returns the single
 * shared factory.
 */
package com.nordanex.thor.screens.settings.selection;

import dagger.internal.Factory;

public final class SettingsSelectionViewModel_Factory implements Factory<SettingsSelectionViewModel> {
  /**
   * The factory keeps no state, so one instance is enough for all callers.
   */
  private static final SettingsSelectionViewModel_Factory INSTANCE = new SettingsSelectionViewModel_Factory();

  @Override
  public SettingsSelectionViewModel get() {
    return new SettingsSelectionViewModel();
  }

  public static SettingsSelectionViewModel_Factory create() {
    return INSTANCE;
  }
}
