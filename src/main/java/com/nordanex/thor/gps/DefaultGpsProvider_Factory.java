/*
 * Builds DefaultGpsProvider objects for Dagger from three providers: the current Activity, a
 * ReactiveLocationProvider and the InstanceDataRepository. Each get call resolves all three and
 * passes them to the constructor in that order. create only stores the providers, so nothing is
 * resolved until get runs.
 */
package com.nordanex.thor.gps;

import android.app.Activity;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class DefaultGpsProvider_Factory implements Factory<DefaultGpsProvider> {
  private final Provider<Activity> activityProvider;

  private final Provider<ReactiveLocationProvider> locProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  public DefaultGpsProvider_Factory(
      Provider<Activity> activityProvider,
      Provider<ReactiveLocationProvider> locProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider) {
    this.activityProvider = activityProvider;
    this.locProvider = locProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
  }

  @Override
  public DefaultGpsProvider get() {
    // The argument order must match the DefaultGpsProvider constructor: activity, location
    // provider, then repository. No null check is applied to the resolved values or to the result.
    return new DefaultGpsProvider(
        activityProvider.get(), locProvider.get(), instanceDataRepoProvider.get());
  }

  public static DefaultGpsProvider_Factory create(
      Provider<Activity> activityProvider,
      Provider<ReactiveLocationProvider> locProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider) {
    return new DefaultGpsProvider_Factory(
        activityProvider, locProvider, instanceDataRepoProvider);
  }
}
