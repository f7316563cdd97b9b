/*
 * Supplies a GpsProvider through the static GpsModule.provideGpsProvider method, feeding it an
 * Activity, a ReactiveLocationProvider and an InstanceDataRepository taken from providers. get
 * resolves the three providers on each call and rejects a null result. create stores the providers
 * without resolving them. proxyProvideGpsProvider runs the same module call with values the caller
 * has already resolved.
 */
package com.nordanex.thor.gps;

import android.app.Activity;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class GpsModule_ProvideGpsProviderFactory implements Factory<GpsProvider> {
  private final Provider<Activity> activityProvider;

  private final Provider<ReactiveLocationProvider> locProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  public GpsModule_ProvideGpsProviderFactory(
      Provider<Activity> activityProvider,
      Provider<ReactiveLocationProvider> locProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.locProvider = locProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  @Override
  public GpsProvider get() {
    // Preconditions.checkNotNull throws NullPointerException with the given message if the module
    // method returns null, so callers of get never receive a null GpsProvider.
    return Preconditions.checkNotNull(
        GpsModule.provideGpsProvider(
            activityProvider.get(), locProvider.get(), instanceDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GpsModule_ProvideGpsProviderFactory create(
      Provider<Activity> activityProvider,
      Provider<ReactiveLocationProvider> locProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new GpsModule_ProvideGpsProviderFactory(
        activityProvider, locProvider, instanceDataRepositoryProvider);
  }

  public static GpsProvider proxyProvideGpsProvider(
      Activity activity,
      ReactiveLocationProvider locProvider,
      InstanceDataRepository instanceDataRepository) {
    // Applies the same null check as get, so both entry points fail the same way when the module
    // returns null.
    return Preconditions.checkNotNull(
        GpsModule.provideGpsProvider(activity, locProvider, instanceDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
