/*
 * Builds a GlobalUndoHandler on demand, giving it a Scheduler that is taken from a provider at the
 * moment get() is called.
 */
package com.nordanex.thor.util;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GlobalUndoHandler_Factory implements Factory<GlobalUndoHandler> {
  private final Provider<Scheduler> schedulerProvider;

  public GlobalUndoHandler_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GlobalUndoHandler get() {
    // Each call creates a new handler and asks the provider for a Scheduler again.
    return new GlobalUndoHandler(schedulerProvider.get());
  }

  public static GlobalUndoHandler_Factory create(Provider<Scheduler> schedulerProvider) {
    return new GlobalUndoHandler_Factory(schedulerProvider);
  }
}
