/*
 * Builds a SettingsNotificationsViewModel with no arguments.
 */
package com.nordanex.thor.screens.settings.notifications;

import dagger.internal.Factory;

public final class SettingsNotificationsViewModel_Factory implements Factory<SettingsNotificationsViewModel> {
  /**
   * The factory holds nothing, so one shared instance is returned by every call to create.
   */
  private static final SettingsNotificationsViewModel_Factory INSTANCE = new SettingsNotificationsViewModel_Factory();

  @Override
  public SettingsNotificationsViewModel get() {
    // Nothing is cached, so each get yields a separate view model.
    return new SettingsNotificationsViewModel();
  }

  public static SettingsNotificationsViewModel_Factory create() {
    return INSTANCE;
  }
}
