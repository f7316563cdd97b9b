/*
 * Supplies RFIDEditViewModel instances. create() always returns one shared factory because nothing
 * needs injecting, while get() builds a new view model each time.
 */
package com.nordanex.thor.screens.rfid.edit;

import dagger.internal.Factory;

public final class RFIDEditViewModel_Factory implements Factory<RFIDEditViewModel> {
  private static final RFIDEditViewModel_Factory INSTANCE = new RFIDEditViewModel_Factory();

  @Override
  public RFIDEditViewModel get() {
    return new RFIDEditViewModel();
  }

  public static RFIDEditViewModel_Factory create() {
    return INSTANCE;
  }
}
