/*
 * Produces the Play Services LocationRequest by passing the Settings from its provider to
 * GpsModule.provideLocationRequest. create wraps that provider, while proxyProvideLocationRequest
 * takes a ready Settings instance.
 */
package com.nordanex.thor.gps;

import com.nordanex.thor.util.settings.Settings;
import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GpsModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  private final Provider<Settings> settingsProvider;

  public GpsModule_ProvideLocationRequestFactory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationRequest get() {
    // Settings is resolved and the module method is called again on every get. A null return
    // throws NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNull(
        GpsModule.provideLocationRequest(settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GpsModule_ProvideLocationRequestFactory create(
      Provider<Settings> settingsProvider) {
    return new GpsModule_ProvideLocationRequestFactory(settingsProvider);
  }

  public static LocationRequest proxyProvideLocationRequest(Settings settings) {
    return Preconditions.checkNotNull(
        GpsModule.provideLocationRequest(settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
