/*
 * Creates RFIDViewModel objects through their no-argument constructor.
 */
package com.nordanex.thor.screens.rfid;

import dagger.internal.Factory;

public final class RFIDViewModel_Factory implements Factory<RFIDViewModel> {
  /**
   * Holds no state, so create() always returns this one instance.
   */
  private static final RFIDViewModel_Factory INSTANCE = new RFIDViewModel_Factory();

  @Override
  public RFIDViewModel get() {
    return new RFIDViewModel();
  }

  public static RFIDViewModel_Factory create() {
    return INSTANCE;
  }
}
