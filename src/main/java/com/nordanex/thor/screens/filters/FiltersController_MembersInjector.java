/*
 * Fills the injectable fields of a FiltersController from eleven providers. injectMembers first
 * sets the fields declared on the base controllers through their own injectors, translation then
 * binding, and then the screen's own fields through the static inject methods below. The data
 * source it supplies comes from the @ScreenScope binding in FiltersScreenModule, so within one
 * component the controller and the presenter built by FiltersPresenter_Factory share one
 * RecyclerDataSource. The static methods write the fields directly, so those fields on
 * FiltersController must stay visible to this package.
 */
package com.nordanex.thor.screens.filters;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class FiltersController_MembersInjector implements MembersInjector<FiltersController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Supplies the lifecycle task set. FiltersScreenModule adds FiltersUiManager to it, so the
   * controller receives that manager through this set rather than through a field of its own.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<FiltersPresenter> presenterProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<PoiTypeMapper> poiMapperProvider;

  private final Provider<FiltersViewModel> viewModelProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  public FiltersController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<FiltersPresenter> presenterProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<FiltersService> filtersServiceProvider, Provider<PoiTypeMapper> poiMapperProvider,
      Provider<FiltersViewModel> viewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.poiMapperProvider = poiMapperProvider;
    this.viewModelProvider = viewModelProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  public static MembersInjector<FiltersController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<FiltersPresenter> presenterProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<FiltersService> filtersServiceProvider, Provider<PoiTypeMapper> poiMapperProvider,
      Provider<FiltersViewModel> viewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new FiltersController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, dataSourceProvider, unitFormatterProvider, filtersServiceProvider, poiMapperProvider, viewModelProvider, instanceDataRepositoryProvider);
  }

  /**
   * Every provider is asked exactly once per call. Calling this twice on one controller therefore
   * replaces each field with what the providers return the second time, which is a new object for
   * any unscoped binding.
   */
  @Override
  public void injectMembers(FiltersController instance) {
    // The base controllers' fields are set first, localisation before the lifecycle tasks, context
    // and activity view model. The fields that FiltersController declares itself are set after
    // them.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Because the data source is bound @ScreenScope, dataSource gets the same RecyclerDataSource
    // instance the presenter was built with.
    injectPresenter(instance, presenterProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectFiltersService(instance, filtersServiceProvider.get());
    injectPoiMapper(instance, poiMapperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * Each static injector assigns one field with no null check, so a null from a provider is stored
   * as is. They are public and static, so code outside this class can set a single field without
   * building the whole injector.
   */
  public static void injectPresenter(FiltersController instance, FiltersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataSource(FiltersController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectUnitFormatter(FiltersController instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectFiltersService(FiltersController instance,
      FiltersService filtersService) {
    instance.filtersService = filtersService;
  }

  public static void injectPoiMapper(FiltersController instance, PoiTypeMapper poiMapper) {
    instance.poiMapper = poiMapper;
  }

  /**
   * FiltersViewModel_Factory builds a new view model on each get(), so sharing one with the
   * presenter depends on the provider that wraps that factory.
   */
  public static void injectViewModel(FiltersController instance, FiltersViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInstanceDataRepository(FiltersController instance,
      InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
