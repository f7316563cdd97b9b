/*
 * Empty module, so this screen adds no bindings beyond those of ScreenModule.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import dagger.Module;

@Module
public abstract class SettingsPrivacyPolicyModule {
}
