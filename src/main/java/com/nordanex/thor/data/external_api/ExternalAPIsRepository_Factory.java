/*
 * Supplies ExternalAPIsRepository objects to Dagger from a scheduler provider and a requester
 * provider.
 */
package com.nordanex.thor.data.external_api;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new ExternalAPIsRepository on each get(); sharing comes from the binding's scope.
 */
public final class ExternalAPIsRepository_Factory implements Factory<ExternalAPIsRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ExternalAPIsRequester> requesterProvider;

  public ExternalAPIsRepository_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<ExternalAPIsRequester> requesterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.requesterProvider = requesterProvider;
  }

  @Override
  public ExternalAPIsRepository get() {
    // The scheduler is resolved now, but the requester provider itself is handed over, so the
    // repository decides when, and how often, a requester is created.
    return new ExternalAPIsRepository(schedulerProvider.get(), requesterProvider);
  }

  public static ExternalAPIsRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<ExternalAPIsRequester> requesterProvider) {
    // Stores the two providers without resolving either.
    return new ExternalAPIsRepository_Factory(schedulerProvider, requesterProvider);
  }
}
