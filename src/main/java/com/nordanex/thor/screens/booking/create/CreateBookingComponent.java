/*
 * Declares the screen-scoped subcomponent for CreateBookingController. Its builder takes a
 * CreateBookingData from the controller's arguments and binds it, so the screen's objects can
 * receive it by injection.
 */
package com.nordanex.thor.screens.booking.create;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface CreateBookingComponent extends ScreenComponent<CreateBookingController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateBookingController> {

        @Override
        public void seedInstance(CreateBookingController instance) {
            // This key must match the one used when the arguments are filled, or getParcelable
            // finds nothing.
            bindEvse(instance.getArgs().getParcelable("bookingDataKey"));
        }

        @BindsInstance
        public abstract void bindEvse(CreateBookingData data);
    }
}
