/*
 * Supplies RFIDActivateViewModel instances. Because the view model needs no dependencies, create()
 * always returns one shared factory, while get() still builds a new view model on every call.
 */
package com.nordanex.thor.screens.rfid.activate;

import dagger.internal.Factory;

public final class RFIDActivateViewModel_Factory implements Factory<RFIDActivateViewModel> {
  private static final RFIDActivateViewModel_Factory INSTANCE = new RFIDActivateViewModel_Factory();

  @Override
  public RFIDActivateViewModel get() {
    return new RFIDActivateViewModel();
  }

  public static RFIDActivateViewModel_Factory create() {
    return INSTANCE;
  }
}
