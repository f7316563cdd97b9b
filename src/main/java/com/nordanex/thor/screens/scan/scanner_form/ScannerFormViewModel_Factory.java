/*
 * Supplies ScannerFormViewModel instances; construction needs no dependencies, so one shared
 * factory serves every caller.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import dagger.internal.Factory;

public final class ScannerFormViewModel_Factory implements Factory<ScannerFormViewModel> {
  private static final ScannerFormViewModel_Factory INSTANCE = new ScannerFormViewModel_Factory();

  /**
   * Returns a fresh view model on every call.
   */
  @Override
  public ScannerFormViewModel get() {
    return new ScannerFormViewModel();
  }

  public static ScannerFormViewModel_Factory create() {
    return INSTANCE;
  }
}
