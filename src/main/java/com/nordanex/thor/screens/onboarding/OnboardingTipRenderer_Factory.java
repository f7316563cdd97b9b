/*
 * Creates a new OnboardingTipRenderer on each get call.
 */
package com.nordanex.thor.screens.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingTipRenderer_Factory implements Factory<OnboardingTipRenderer> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public OnboardingTipRenderer_Factory(Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OnboardingTipRenderer get() {
    // Passes the provider itself rather than a presenter, so building a renderer builds no
    // presenter, and the renderer chooses when to call get.
    return new OnboardingTipRenderer(presenterProvider);
  }

  public static OnboardingTipRenderer_Factory create(
      Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingTipRenderer_Factory(presenterProvider);
  }
}
