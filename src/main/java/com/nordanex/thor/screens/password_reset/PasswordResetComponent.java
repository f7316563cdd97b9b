/*
 * Declares the Dagger subcomponent that injects a PasswordResetController, scoped with ScreenScope
 * and built only from ScreenModule bindings.
 */
package com.nordanex.thor.screens.password_reset;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(
        modules = {
                ScreenModule.class})
public interface PasswordResetComponent extends ScreenComponent<PasswordResetController> {

    // Through AndroidInjector.Builder the controller instance itself is seeded into the
    // subcomponent before injection.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasswordResetController> {
    }
}
