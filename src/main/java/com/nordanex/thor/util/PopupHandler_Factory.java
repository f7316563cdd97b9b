/*
 * Builds a PopupHandler from a localisation service, an Activity and an activity view model, each
 * taken from its provider when get() runs rather than when the factory is made.
 */
package com.nordanex.thor.util;

import android.app.Activity;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupHandler_Factory implements Factory<PopupHandler> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public PopupHandler_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<Activity> activityProvider, Provider<ActivityViewModel> activityViewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.activityProvider = activityProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public PopupHandler get() {
    // Asks for a fresh Activity on each call, so each handler gets whatever Activity the provider
    // gives at that moment. Creates a new handler every time.
    return new PopupHandler(localisationServiceProvider.get(), activityProvider.get(), activityViewModelProvider.get());
  }

  public static PopupHandler_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    // Same as calling the constructor with these three providers.
    return new PopupHandler_Factory(localisationServiceProvider, activityProvider, activityViewModelProvider);
  }
}
