/*
 * Supplies the UserService binding: each get() takes the current Retrofit from retrofitProvider
 * and passes it to the static provideUserService, so no module instance is needed.
 */
package com.nordanex.thor.data.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls UserServiceModule.provideUserService on each get(); a null result is rejected.
 */
public final class UserServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public UserServiceModule_ProvideUserServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Nothing is kept between calls; every get() makes a new retrofit.create call, so reuse of one
    // instance relies on the @Singleton on provideUserService.
    return Preconditions.checkNotNull(UserServiceModule.provideUserService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserServiceModule_ProvideUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserServiceModule_ProvideUserServiceFactory(retrofitProvider);
  }
}
