/*
 * Returns a new FavouriteViewModel on each get(); the factory holds no state, so create() always
 * hands back the one shared INSTANCE.
 */
package com.nordanex.thor.screens.home.favourite;

import dagger.internal.Factory;

public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  private static final FavouriteViewModel_Factory INSTANCE = new FavouriteViewModel_Factory();

  @Override
  public FavouriteViewModel get() {
    return new FavouriteViewModel();
  }

  public static FavouriteViewModel_Factory create() {
    return INSTANCE;
  }
}
