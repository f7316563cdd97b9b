/*
 * Supplies CardsListViewModel, whose constructor takes no arguments; create() shares one static
 * factory instance.
 */
package com.nordanex.thor.screens.payment.cards_list;

import dagger.internal.Factory;

/**
 * Builds a new CardsListViewModel on each get(); sharing comes from the binding's scope.
 */
public final class CardsListViewModel_Factory implements Factory<CardsListViewModel> {
  private static final CardsListViewModel_Factory INSTANCE = new CardsListViewModel_Factory();

  @Override
  public CardsListViewModel get() {
    // Every call builds a separate view model.
    return new CardsListViewModel();
  }

  public static CardsListViewModel_Factory create() {
    return INSTANCE;
  }
}
