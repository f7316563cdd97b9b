/*
 * Supplies RFIDRenderer instances, resolving the localisation service at each get() but passing
 * the presenter provider itself.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RFIDRenderer_Factory implements Factory<RFIDRenderer> {
  private final Provider<RFIDPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public RFIDRenderer_Factory(
      Provider<RFIDPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public RFIDRenderer get() {
    // The presenter goes in as a Provider, not an instance, so the renderer can call get() on it
    // later instead of needing the presenter at construction.
    return new RFIDRenderer(presenterProvider, localisationServiceProvider.get());
  }

  public static RFIDRenderer_Factory create(
      Provider<RFIDPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new RFIDRenderer_Factory(presenterProvider, localisationServiceProvider);
  }
}
