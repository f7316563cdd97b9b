/*
 * Supplies ScanPagerViewModel instances through a single shared factory, since construction needs
 * no dependencies.
 */
package com.nordanex.thor.screens.scan.view_pager;

import dagger.internal.Factory;

public final class ScanPagerViewModel_Factory implements Factory<ScanPagerViewModel> {
  private static final ScanPagerViewModel_Factory INSTANCE = new ScanPagerViewModel_Factory();

  /**
   * Each call returns a new view model; any sharing depends on how the binding is scoped.
   */
  @Override
  public ScanPagerViewModel get() {
    return new ScanPagerViewModel();
  }

  public static ScanPagerViewModel_Factory create() {
    return INSTANCE;
  }
}
