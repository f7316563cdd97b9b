/*
 * Supplies AddCardViewModel instances for Dagger through one shared stateless factory, and each
 * get call builds a new view model; any sharing has to come from a wrapping provider.
 */
package com.nordanex.thor.screens.payment.add_card;

import dagger.internal.Factory;

public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  private static final AddCardViewModel_Factory INSTANCE = new AddCardViewModel_Factory();

  @Override
  public AddCardViewModel get() {
    return new AddCardViewModel();
  }

  public static AddCardViewModel_Factory create() {
    return INSTANCE;
  }
}
