/*
 * Declares the screen-scoped injector for the registration controller, built with ScreenModule.
 * Its builder binds two values read from the controller's own arguments, so screen objects can
 * have them injected.
 */
package com.nordanex.thor.screens.registration;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface RegistrationComponent extends ScreenComponent<RegistrationController> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<RegistrationController> {
    /**
     * AndroidInjector.Builder calls this with the controller before build, so both argument
     * entries are read at injection time.
     */
    @Override
    public void seedInstance(RegistrationController instance) {
      bindFormTypeId(instance.getArgs().getInt("FORM_ID_KEY"));
      bindKeycloakData((KeycloakData) instance.getArgs().getParcelable("KEYCLOAK_DATA_KEY"));
    }

    @BindsInstance
    public abstract void bindFormTypeId(int formTypeId);

    @BindsInstance
    public abstract void bindKeycloakData(KeycloakData data);
  }
}
