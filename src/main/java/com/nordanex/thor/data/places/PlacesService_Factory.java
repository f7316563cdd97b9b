/*
 * Supplies PlacesService instances from a Scheduler, a ReactiveLocationProvider and a Context,
 * each read from its provider when get() runs.
 */
package com.nordanex.thor.data.places;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * Builds a new PlacesService on each get(); sharing comes from the binding's scope.
 */
public final class PlacesService_Factory implements Factory<PlacesService> {
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Holds a Provider<ReactiveLocationProvider>; the location provider object itself is only
   * obtained in get().
   */
  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  private final Provider<Context> appContextProvider;

  public PlacesService_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<Context> appContextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PlacesService get() {
    // All three dependencies are resolved on every call, so each new PlacesService gets whatever
    // instances those bindings hand out at that time; the argument order follows the PlacesService
    // constructor.
    return new PlacesService(schedulerProvider.get(), reactiveLocationProvider.get(), appContextProvider.get());
  }

  public static PlacesService_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<Context> appContextProvider) {
    return new PlacesService_Factory(schedulerProvider, reactiveLocationProvider, appContextProvider);
  }
}
