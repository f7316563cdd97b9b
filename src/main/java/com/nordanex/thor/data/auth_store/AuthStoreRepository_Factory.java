/*
 * Builds AuthStoreRepository instances from seven providers that the factory holds from
 * construction onward. Each call to get() resolves six of them into values and passes the
 * UserRequester provider through unresolved, so the repository controls when, or whether, a
 * UserRequester is fetched. The static create method only forwards to the constructor.
 */
package com.nordanex.thor.data.auth_store;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.user.UserRequester;
import com.nordanex.thor.database.prefs.AuthPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AuthStoreRepository_Factory implements Factory<AuthStoreRepository> {
  /**
   * Providers are stored without being resolved, so creating this factory never builds any
   * dependency; values are pulled only inside get().
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceRepositoryProvider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  private final Provider<UserRequester> userRequesterProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores each provider as given with no null checks, so a null provider surfaces only later as a
   * NullPointerException inside get().
   */
  public AuthStoreRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<InstanceDataRepository> instanceRepositoryProvider,
      Provider<AuthPreferences> authPreferencesProvider,
      Provider<UserRequester> userRequesterProvider, Provider<Context> contextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.instanceRepositoryProvider = instanceRepositoryProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.userRequesterProvider = userRequesterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthStoreRepository get() {
    // Argument order must match the AuthStoreRepository constructor exactly. userRequesterProvider
    // is handed over as the Provider itself, not via get(), so changing that argument means
    // changing the constructor's parameter type as well. No instance is kept here, so every call
    // builds a new repository and asks each of the other six providers once.
    return new AuthStoreRepository(schedulerProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), instanceRepositoryProvider.get(), authPreferencesProvider.get(), userRequesterProvider, contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same seven providers in the same order.
   */
  public static AuthStoreRepository_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<InstanceDataRepository> instanceRepositoryProvider,
      Provider<AuthPreferences> authPreferencesProvider,
      Provider<UserRequester> userRequesterProvider, Provider<Context> contextProvider) {
    return new AuthStoreRepository_Factory(schedulerProvider, authRepositoryProvider, userRepositoryProvider, instanceRepositoryProvider, authPreferencesProvider, userRequesterProvider, contextProvider);
  }
}
