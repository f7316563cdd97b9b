/*
 * Creates add-ticket view models, which need no dependencies.
 */
package com.nordanex.thor.screens.support.tickets.add;

import dagger.internal.Factory;

/**
 * Builds a new AddTicketViewModel on each get(); sharing comes from the binding's scope.
 */
public final class AddTicketViewModel_Factory implements Factory<AddTicketViewModel> {
  /**
   * Having no state, one shared factory serves every graph.
   */
  private static final AddTicketViewModel_Factory INSTANCE = new AddTicketViewModel_Factory();

  @Override
  public AddTicketViewModel get() {
    return new AddTicketViewModel();
  }

  /**
   * Always returns the shared factory.
   */
  public static AddTicketViewModel_Factory create() {
    return INSTANCE;
  }
}
