/*
 * Dagger screen-scoped subcomponent that injects PastSessionDetailsController with the
 * ScreenModule bindings, plus the session id taken from the controller's arguments.
 */
package com.nordanex.thor.screens.session.details;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface PastSessionDetailsComponent extends ScreenComponent<PastSessionDetailsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PastSessionDetailsController> {

        @Override
        public void seedInstance(PastSessionDetailsController instance) {

            // AndroidInjector.Builder calls seedInstance before build, so the long stored under
            // "session_id_key" in the args is bound as a Long instance in time for any class that
            // asks for a Long.
            bindSessionId(instance.getArgs().getLong("session_id_key"));
        }

        @BindsInstance
        public abstract void bindSessionId(Long sessionId);
    }
}
