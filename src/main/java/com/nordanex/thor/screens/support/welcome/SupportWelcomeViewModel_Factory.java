/*
 * Creates support welcome view models, which take no dependencies.
 */
package com.nordanex.thor.screens.support.welcome;

import dagger.internal.Factory;

/**
 * Builds a new SupportWelcomeViewModel on each get(); sharing comes from the binding's scope.
 */
public final class SupportWelcomeViewModel_Factory implements Factory<SupportWelcomeViewModel> {
  /**
   * The factory keeps no state, so a single shared one serves every graph.
   */
  private static final SupportWelcomeViewModel_Factory INSTANCE = new SupportWelcomeViewModel_Factory();

  @Override
  public SupportWelcomeViewModel get() {
    return new SupportWelcomeViewModel();
  }

  /**
   * Always returns the shared factory.
   */
  public static SupportWelcomeViewModel_Factory create() {
    return INSTANCE;
  }
}
