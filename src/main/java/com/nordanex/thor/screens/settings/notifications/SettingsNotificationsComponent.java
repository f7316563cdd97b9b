/*
 * Declares the Dagger subcomponent that injects a SettingsNotificationsController. It combines
 * ScreenModule and SettingsNotificationsModule under @ScreenScope.
 */
package com.nordanex.thor.screens.settings.notifications;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, SettingsNotificationsModule.class})
public interface SettingsNotificationsComponent extends ScreenComponent<SettingsNotificationsController> {

    // The AndroidInjector.Builder is seeded with the controller instance. It then builds this
    // subcomponent, whose scoped bindings last as long as that component.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsNotificationsController> {
    }
}
