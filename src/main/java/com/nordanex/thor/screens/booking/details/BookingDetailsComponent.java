/*
 * Builds the booking details screen's subcomponent from the shared screen module and the booking
 * details module. Its builder reads the Booking stored under "bookingKey" in the controller's
 * arguments and binds it, so any dependency of this screen can ask for a Booking.
 */
package com.nordanex.thor.screens.booking.details;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.booking.Booking;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ScreenModule.class, BookingDetailsModule.class})
@ScreenScope
public interface BookingDetailsComponent extends ScreenComponent<BookingDetailsController> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<BookingDetailsController> {
    @Override public void seedInstance(BookingDetailsController instance) {
      // Runs when the builder is seeded with the controller, so the arguments must already hold
      // the booking; a value of another type under that key fails the cast.
      bindBookingInstance((Booking) instance.getArgs().getParcelable("bookingKey"));
    }

    @BindsInstance public abstract void bindBookingInstance(Booking booking);
  }
}
