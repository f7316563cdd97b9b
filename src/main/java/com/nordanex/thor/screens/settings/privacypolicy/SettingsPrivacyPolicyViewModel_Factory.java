/*
 * Supplies a fresh SettingsPrivacyPolicyViewModel on every get, while create always returns one
 * shared factory instance.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import dagger.internal.Factory;

public final class SettingsPrivacyPolicyViewModel_Factory implements Factory<SettingsPrivacyPolicyViewModel> {
  /**
   * The factory holds no state, so a single instance can serve every caller.
   */
  private static final SettingsPrivacyPolicyViewModel_Factory INSTANCE = new SettingsPrivacyPolicyViewModel_Factory();

  @Override
  public SettingsPrivacyPolicyViewModel get() {
    return new SettingsPrivacyPolicyViewModel();
  }

  public static SettingsPrivacyPolicyViewModel_Factory create() {
    return INSTANCE;
  }
}
