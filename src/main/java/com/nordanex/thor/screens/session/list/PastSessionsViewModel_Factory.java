/*
 * Builds a PastSessionsViewModel with no arguments.
 */
package com.nordanex.thor.screens.session.list;

import dagger.internal.Factory;

public final class PastSessionsViewModel_Factory implements Factory<PastSessionsViewModel> {
  /**
   * The factory holds no state, so one shared instance serves every caller of create.
   */
  private static final PastSessionsViewModel_Factory INSTANCE = new PastSessionsViewModel_Factory();

  @Override
  public PastSessionsViewModel get() {
    // Nothing is cached, so each call returns a new view model.
    return new PastSessionsViewModel();
  }

  public static PastSessionsViewModel_Factory create() {
    return INSTANCE;
  }
}
