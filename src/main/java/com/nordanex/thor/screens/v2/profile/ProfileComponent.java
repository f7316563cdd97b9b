/*
 * Declares a screen-scoped Dagger subcomponent that injects a ProfileController, combining
 * ScreenModule and ProfileModule, with an AndroidInjector builder that takes the controller as its
 * seed.
 */
package com.nordanex.thor.screens.v2.profile;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.ui.profile.ProfileController;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, ProfileModule.class})
public interface ProfileComponent extends ScreenComponent<ProfileController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileController> {
    }
}
