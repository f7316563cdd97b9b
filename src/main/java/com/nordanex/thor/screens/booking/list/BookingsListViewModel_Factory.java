/*
 * Returns a new BookingsListViewModel on every get(), while create() always returns one shared
 * factory, since the factory holds no dependencies.
 */
package com.nordanex.thor.screens.booking.list;

import dagger.internal.Factory;

public final class BookingsListViewModel_Factory implements Factory<BookingsListViewModel> {
  private static final BookingsListViewModel_Factory INSTANCE = new BookingsListViewModel_Factory();

  @Override
  public BookingsListViewModel get() {
    return new BookingsListViewModel();
  }

  public static BookingsListViewModel_Factory create() {
    return INSTANCE;
  }
}
