/*
 * Per-screen subcomponent for the login screen, combining ScreenModule and LoginScreenModule. Its
 * builder reads a NavigationResolver from the controller's arguments bundle under the key
 * goToControllerKey and binds it, so objects built for LoginController can receive that resolver.
 */
package com.nordanex.thor.screens.login;

import android.os.Bundle;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        LoginScreenModule.class
})
public interface LoginComponent extends ScreenComponent<LoginController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginController> {

        @BindsInstance
        public abstract void bindResolver(NavigationResolver resolver);

        /**
         * The resolver must already be stored in the controller's arguments under this key before
         * injection, because this is where it is bound.
         */
        @Override public void seedInstance(LoginController instance) {
            Bundle args = instance.getArgs();
            NavigationResolver resolver = args.getParcelable("goToControllerKey");
            bindResolver(resolver);
        }
    }
}
