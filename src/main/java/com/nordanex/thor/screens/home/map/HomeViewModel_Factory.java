/*
 * Dagger factory for HomeViewModel, which has no dependencies, so one stateless factory is shared.
 */
package com.nordanex.thor.screens.home.map;

import dagger.internal.Factory;

/**
 * Builds a new HomeViewModel on each get(); sharing comes from the binding's scope.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The single factory object that create() always returns.
   */
  private static final HomeViewModel_Factory INSTANCE = new HomeViewModel_Factory();

  @Override
  public HomeViewModel get() {
    return new HomeViewModel();
  }

  public static HomeViewModel_Factory create() {
    return INSTANCE;
  }
}
