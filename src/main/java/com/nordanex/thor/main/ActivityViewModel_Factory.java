/*
 * Builds an ActivityViewModel on demand from a Context and a LocalisationService. Each comes from
 * its own Provider, resolved when get is called rather than when the factory is created.
 */
package com.nordanex.thor.main;

import android.content.Context;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public ActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.contextProvider = contextProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  /**
   * Each call asks both providers again and constructs a fresh view model. Whether the Context and
   * LocalisationService are shared between calls depends only on how those providers are bound.
   */
  @Override
  public ActivityViewModel get() {
    return new ActivityViewModel(contextProvider.get(), localisationServiceProvider.get());
  }

  public static ActivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new ActivityViewModel_Factory(contextProvider, localisationServiceProvider);
  }
}
