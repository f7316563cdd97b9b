/*
 * Builds the FiltersPresenter for Dagger from twelve providers: context, the screen's view model
 * and list data source, disposal handling, the private and public repositories, instance data,
 * filters storage, the activity view model, localisation, connector compatibility mapping and
 * navigation. FiltersScreenModule binds the presenter as the listener for the cut-off message
 * renderer and for the vehicle-compatible-connectors switch. The list data source the presenter
 * receives is itself built from the map holding those renderers, so the presenter sits inside a
 * loop of bindings.
 */
package com.nordanex.thor.screens.filters;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersPresenter_Factory implements Factory<FiltersPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FiltersViewModel> viewModelProvider;

  /**
   * The data source depends on the renderer map, which holds the switch renderer, whose listener
   * is this presenter. The loop holds only because the switch renderer receives its listener as a
   * Provider rather than as an instance.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  /**
   * Yields the ActivityViewModel, the same type the controller receives as its activity view
   * model.
   */
  private final Provider<ActivityViewModel> rootViewModelProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public FiltersPresenter_Factory(Provider<Context> contextProvider,
      Provider<FiltersViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.rootViewModelProvider = rootViewModelProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.connectorCompatibilityMapperProvider = connectorCompatibilityMapperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public FiltersPresenter get() {
    // Each call resolves all twelve providers afresh and constructs a new presenter, because the
    // factory caches nothing. The @ScreenScope on each listener binding in FiltersScreenModule
    // caches the presenter that binding hands out. Arguments must stay in the constructor's
    // parameter order.
    return new FiltersPresenter(contextProvider.get(), viewModelProvider.get(), dataSourceProvider.get(), disposableManagerProvider.get(), duskyPrivateRepositoryProvider.get(), duskyPublicRepositoryProvider.get(), instanceDataRepoProvider.get(), filtersServiceProvider.get(), rootViewModelProvider.get(), localisationServiceProvider.get(), connectorCompatibilityMapperProvider.get(), screenNavigatorProvider.get());
  }

  public static FiltersPresenter_Factory create(Provider<Context> contextProvider,
      Provider<FiltersViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    // Only stores the providers; no dependency is resolved until get() runs.
    return new FiltersPresenter_Factory(contextProvider, viewModelProvider, dataSourceProvider, disposableManagerProvider, duskyPrivateRepositoryProvider, duskyPublicRepositoryProvider, instanceDataRepoProvider, filtersServiceProvider, rootViewModelProvider, localisationServiceProvider, connectorCompatibilityMapperProvider, screenNavigatorProvider);
  }
}
