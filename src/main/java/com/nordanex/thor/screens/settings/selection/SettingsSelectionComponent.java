/*
 * Declares the screen-scoped Dagger subcomponent that injects a SettingsSelectionController,
 * joining ScreenModule with the selection module's list and renderer bindings.
 */
package com.nordanex.thor.screens.settings.selection;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, SettingsSelectionModule.class})
public interface SettingsSelectionComponent extends ScreenComponent<SettingsSelectionController> {

    // The builder is seeded with the controller instance, giving each controller its own
    // subcomponent and its own @ScreenScope objects.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsSelectionController> {
    }
}
