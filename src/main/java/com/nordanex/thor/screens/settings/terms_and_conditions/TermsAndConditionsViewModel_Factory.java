/*
 * Supplies TermsAndConditionsViewModel objects; the factory holds no state, so create() hands out
 * one shared INSTANCE while get() still builds a new view model each call.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions;

import dagger.internal.Factory;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private static final TermsAndConditionsViewModel_Factory INSTANCE = new TermsAndConditionsViewModel_Factory();

  @Override
  public TermsAndConditionsViewModel get() {
    return new TermsAndConditionsViewModel();
  }

  public static TermsAndConditionsViewModel_Factory create() {
    return INSTANCE;
  }
}
