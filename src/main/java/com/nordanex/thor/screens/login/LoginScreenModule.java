/*
 * Contributes LoginUiManager to the login screen's ScreenLifecycleTask set, which LoginController
 * receives through its lifecycle tasks field.
 */
package com.nordanex.thor.screens.login;

import com.nordanex.thor.lifecycle.ScreenLifecycleTask;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class LoginScreenModule {
    @Binds @IntoSet abstract ScreenLifecycleTask bindUiManager(LoginUiManager loginUiManager);
}
