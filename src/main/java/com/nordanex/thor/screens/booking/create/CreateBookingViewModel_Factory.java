/*
 * Supplies CreateBookingViewModel through its no-argument constructor: get() returns a new object
 * on each call, and create() always returns the one stateless factory.
 */
package com.nordanex.thor.screens.booking.create;

import dagger.internal.Factory;

public final class CreateBookingViewModel_Factory implements Factory<CreateBookingViewModel> {
  private static final CreateBookingViewModel_Factory INSTANCE = new CreateBookingViewModel_Factory();

  @Override
  public CreateBookingViewModel get() {
    return new CreateBookingViewModel();
  }

  public static CreateBookingViewModel_Factory create() {
    return INSTANCE;
  }
}
