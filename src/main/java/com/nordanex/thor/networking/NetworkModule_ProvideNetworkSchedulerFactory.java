/*
 * Dagger factory for the network_scheduler binding; it has no dependencies, so it is a single
 * stateless object.
 */
package com.nordanex.thor.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

/**
 * Calls NetworkModule.provideNetworkScheduler on each get(); a null result is rejected.
 */
public final class NetworkModule_ProvideNetworkSchedulerFactory implements Factory<Scheduler> {
  /**
   * One eager instance is enough because nothing is stored, and create always returns it.
   */
  private static final NetworkModule_ProvideNetworkSchedulerFactory INSTANCE = new NetworkModule_ProvideNetworkSchedulerFactory();

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(NetworkModule.provideNetworkScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideNetworkSchedulerFactory create() {
    return INSTANCE;
  }
}
