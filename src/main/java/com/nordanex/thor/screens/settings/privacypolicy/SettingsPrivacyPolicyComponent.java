/*
 * Declares the screen-scoped Dagger subcomponent that injects a SettingsPrivacyPolicyController,
 * joining the shared ScreenModule bindings with this screen's own module.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, SettingsPrivacyPolicyModule.class})
public interface SettingsPrivacyPolicyComponent extends ScreenComponent<SettingsPrivacyPolicyController> {

    // AndroidInjector.Builder takes the controller instance as its seed before building, so each
    // controller gets its own subcomponent and @ScreenScope bindings.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsPrivacyPolicyController> {
    }
}
