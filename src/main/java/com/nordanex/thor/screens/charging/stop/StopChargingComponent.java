/*
 * Installs only ScreenModule, and the builder adds the session id, which StopChargingPresenter
 * receives as its Long.
 */
package com.nordanex.thor.screens.charging.stop;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-screen graph of the stop charging screen; the session id comes from the controller's
 * arguments.
 */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface StopChargingComponent extends ScreenComponent<StopChargingController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StopChargingController> {
        /**
         * Runs when the builder receives the controller and before build(), so the Long is bound
         * by the time the graph exists.
         */
        @Override
        public void seedInstance(StopChargingController instance) {
            bindSessionId(instance.getArgs().getLong(StopChargingController.SESSION_KEY));
        }

        /**
         * Binds the boxed id as this graph's unqualified Long, so every Long request in the screen
         * resolves to it.
         */
        @BindsInstance
        public abstract void bindSessionId(Long sessionId);
    }
}
