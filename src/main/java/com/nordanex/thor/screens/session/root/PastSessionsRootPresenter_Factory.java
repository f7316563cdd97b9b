/*
 * Builds a PastSessionsRootPresenter with no dependencies, returning a new presenter on every get.
 */
package com.nordanex.thor.screens.session.root;

import dagger.internal.Factory;

public final class PastSessionsRootPresenter_Factory implements Factory<PastSessionsRootPresenter> {
  /**
   * Holds no state, so one instance is shared through create.
   */
  private static final PastSessionsRootPresenter_Factory INSTANCE = new PastSessionsRootPresenter_Factory();

  @Override
  public PastSessionsRootPresenter get() {
    return new PastSessionsRootPresenter();
  }

  public static PastSessionsRootPresenter_Factory create() {
    return INSTANCE;
  }
}
