/*
 * Supplies ScanViewModel, which takes no dependencies, so one stateless factory instance serves
 * every caller while get() still builds a new view model each time.
 */
package com.nordanex.thor.screens.scan;

import dagger.internal.Factory;

/**
 * Builds a new ScanViewModel on each get(); sharing comes from the binding's scope.
 */
public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  private static final ScanViewModel_Factory INSTANCE = new ScanViewModel_Factory();

  @Override
  public ScanViewModel get() {
    return new ScanViewModel();
  }

  public static ScanViewModel_Factory create() {
    return INSTANCE;
  }
}
