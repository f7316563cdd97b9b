/*
 * Declares the screen-scoped Dagger subcomponent that injects a SupportRootController through
 * ScreenModule and SupportRootModule. Its builder reads the SupportRootInitObj from the
 * controller's arguments and binds it, so the page factory and the injector can both request it.
 */
package com.nordanex.thor.screens.support.root;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = { ScreenModule.class, SupportRootModule.class })
public interface SupportRootComponent extends ScreenComponent<SupportRootController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SupportRootController> {

        @Override
        public void seedInstance(SupportRootController instance) {
            // seedInstance runs when the builder is given the controller, so the init object must
            // already be stored in the controller's arguments under this key.
            bindHasExternalSupport(instance.getArgs().getParcelable("SUPPORT_INIT_OBJ_KEY"));
        }

        @BindsInstance
        public abstract void bindHasExternalSupport(SupportRootInitObj initObj);
    }
}
