/*
 * Creates FiltersViewModel, which needs no dependencies, so one shared factory instance serves
 * every caller while get() still returns a new view model each time.
 */
package com.nordanex.thor.screens.filters;

import dagger.internal.Factory;

public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  private static final FiltersViewModel_Factory INSTANCE = new FiltersViewModel_Factory();

  @Override
  public FiltersViewModel get() {
    return new FiltersViewModel();
  }

  public static FiltersViewModel_Factory create() {
    return INSTANCE;
  }
}
