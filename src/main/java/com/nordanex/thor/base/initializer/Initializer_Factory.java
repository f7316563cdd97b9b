/*
 * Supplies Initializer objects to Dagger from eight dependency providers. The constructor and
 * create() only store the providers, so nothing is resolved until get() runs. Each get() then
 * resolves all eight in the constructor's parameter order and passes the resulting objects, not
 * the providers, to Initializer. This class caches nothing, so whether two Initializers share a
 * dependency depends on how that dependency is bound.
 */
package com.nordanex.thor.base.initializer;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Initializer on each get(); sharing comes from the binding's scope.
 */
public final class Initializer_Factory implements Factory<Initializer> {
  /**
   * Held as providers rather than values, so building this factory does not force any dependency
   * to exist yet.
   */
  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  private final Provider<LocalisationFromAssetsLoader> localisationFromAssetsLoaderProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<TranslationsSyncService> translationsSyncServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Stores the providers only; a null provider is not checked here and would surface as a
   * NullPointerException inside get().
   */
  public Initializer_Factory(
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<LocalisationFromAssetsLoader> localisationFromAssetsLoaderProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
    this.localisationFromAssetsLoaderProvider = localisationFromAssetsLoaderProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.translationsSyncServiceProvider = translationsSyncServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  @Override
  public Initializer get() {
    // Every call asks all eight providers again, so an unscoped dependency yields a fresh object
    // per Initializer while a scoped one is shared; the argument order follows Initializer's
    // constructor.
    return new Initializer(bootstrapPreferencesProvider.get(), localisationFromAssetsLoaderProvider.get(), localisationServiceProvider.get(), authRepositoryProvider.get(), filtersServiceProvider.get(), translationsSyncServiceProvider.get(), appDatabaseProvider.get(), instanceDataRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static Initializer_Factory create(
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<LocalisationFromAssetsLoader> localisationFromAssetsLoaderProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new Initializer_Factory(bootstrapPreferencesProvider, localisationFromAssetsLoaderProvider, localisationServiceProvider, authRepositoryProvider, filtersServiceProvider, translationsSyncServiceProvider, appDatabaseProvider, instanceDataRepositoryProvider);
  }
}
