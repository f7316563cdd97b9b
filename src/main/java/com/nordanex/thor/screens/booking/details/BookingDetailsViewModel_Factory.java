/*
 * Supplies BookingDetailsViewModel through its no-argument constructor. One shared factory serves
 * all callers, while each get() builds a new view model.
 */
package com.nordanex.thor.screens.booking.details;

import dagger.internal.Factory;

public final class BookingDetailsViewModel_Factory implements Factory<BookingDetailsViewModel> {
  private static final BookingDetailsViewModel_Factory INSTANCE = new BookingDetailsViewModel_Factory();

  @Override
  public BookingDetailsViewModel get() {
    return new BookingDetailsViewModel();  }

  public static BookingDetailsViewModel_Factory create() {
    return INSTANCE;
  }
}
