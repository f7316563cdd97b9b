/*
 * Supplies InstanceDataRepository objects to Dagger from seven dependency providers. Construction
 * only stores the providers. get() resolves five of them immediately but passes the requester and
 * auth repository providers through unresolved, so InstanceDataRepository itself chooses when to
 * obtain those two. This factory keeps no instances, so sharing follows each dependency's own
 * scope.
 */
package com.nordanex.thor.data.instance_data;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new InstanceDataRepository on each get(); sharing comes from the binding's scope.
 */
public final class InstanceDataRepository_Factory implements Factory<InstanceDataRepository> {
  private final Provider<RoomCacheService> cacheServiceProvider;

  private final Provider<InstanceDataRequester> instanceDataRequesterProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsPreferences> settingsProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Keeps the providers as given; none is called here.
   */
  public InstanceDataRepository_Factory(
      Provider<RoomCacheService> cacheServiceProvider,
      Provider<InstanceDataRequester> instanceDataRequesterProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsPreferences> settingsProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    this.cacheServiceProvider = cacheServiceProvider;
    this.instanceDataRequesterProvider = instanceDataRequesterProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InstanceDataRepository get() {
    // instanceDataRequesterProvider and authRepositoryProvider go in as providers, not objects, so
    // those two are created only when the repository asks for them, which also defers any failure
    // in building them; the other five are resolved on every call, in constructor order.
    return new InstanceDataRepository(cacheServiceProvider.get(), instanceDataRequesterProvider, authRepositoryProvider, userRepositoryProvider.get(), settingsProvider.get(), localisationServiceProvider.get(), schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static InstanceDataRepository_Factory create(
      Provider<RoomCacheService> cacheServiceProvider,
      Provider<InstanceDataRequester> instanceDataRequesterProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsPreferences> settingsProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new InstanceDataRepository_Factory(cacheServiceProvider, instanceDataRequesterProvider, authRepositoryProvider, userRepositoryProvider, settingsProvider, localisationServiceProvider, schedulerProvider);
  }
}
