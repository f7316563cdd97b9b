/*
 * Declares the screen-scoped injector for the registration selection controller, using
 * ScreenModule. Its builder binds only the KeycloakData from the controller's arguments, so
 * selection-screen objects can receive it by injection.
 */
package com.nordanex.thor.screens.registration.selection_screen;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.registration.KeycloakData;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface RegistrationSelectionComponent extends ScreenComponent<RegistrationSelectionController> {


  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<RegistrationSelectionController> {


    /**
     * Runs with the controller before build and reads the parcelable under the same key the
     * registration screen uses.
     */
    @Override
    public void seedInstance(RegistrationSelectionController instance) {
      bindKeycloak((KeycloakData) instance.getArgs().getParcelable("KEYCLOAK_DATA_KEY"));
    }

    @BindsInstance
    public abstract void bindKeycloak(KeycloakData keycloakData);
  }
}
