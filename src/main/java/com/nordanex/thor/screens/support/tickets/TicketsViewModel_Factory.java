/*
 * Stateless singleton factory: create() always returns the one shared INSTANCE, while get() builds
 * a new dependency-free TicketsViewModel on each call.
 */
package com.nordanex.thor.screens.support.tickets;

import dagger.internal.Factory;

public final class TicketsViewModel_Factory implements Factory<TicketsViewModel> {
  private static final TicketsViewModel_Factory INSTANCE = new TicketsViewModel_Factory();

  @Override
  public TicketsViewModel get() {
    return new TicketsViewModel();
  }

  public static TicketsViewModel_Factory create() {
    return INSTANCE;
  }
}
