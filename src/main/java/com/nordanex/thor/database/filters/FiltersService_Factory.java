/*
 * Dagger factory that constructs a FiltersService from four providers: the app database,
 * DuskyPublicRepository, InstanceDataRepository and an Android Context.
 */
package com.nordanex.thor.database.filters;

import android.content.Context;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersService_Factory implements Factory<FiltersService> {
  /**
   * Providers rather than instances are kept, so the dependencies are resolved only when get is
   * called.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<Context> contextProvider;

  public FiltersService_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<Context> contextProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FiltersService get() {
    // Each call asks every provider for its value and builds a fresh FiltersService. Nothing is
    // cached in this factory.
    return new FiltersService(appDatabaseProvider.get(), duskyPublicRepositoryProvider.get(), instanceDataRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point used by Dagger-built components. It is equivalent to calling the
   * constructor.
   */
  public static FiltersService_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<Context> contextProvider) {
    return new FiltersService_Factory(appDatabaseProvider, duskyPublicRepositoryProvider, instanceDataRepositoryProvider, contextProvider);
  }
}
