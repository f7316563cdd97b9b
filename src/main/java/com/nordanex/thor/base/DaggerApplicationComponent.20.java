package com.nordanex.thor.base;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.base.renderers.LoginListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Presenter;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsComponent;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsPresenter;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsPresenter_Factory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel_Factory;
import com.nordanex.thor.screens.filters.ConnectorTypeRenderer_Factory;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.filters.FiltersController;
import com.nordanex.thor.screens.filters.FiltersController_MembersInjector;
import com.nordanex.thor.screens.filters.FiltersPresenter;
import com.nordanex.thor.screens.filters.FiltersPresenter_Factory;
import com.nordanex.thor.screens.filters.FiltersScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.filters.FiltersUiManager;
import com.nordanex.thor.screens.filters.FiltersUiManager_Factory;
import com.nordanex.thor.screens.filters.FiltersViewModel;
import com.nordanex.thor.screens.filters.FiltersViewModel_Factory;
import com.nordanex.thor.screens.filters.VehicleCompatibleConnectorsSwitchRenderer_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.favourite.FavouriteController;
import com.nordanex.thor.screens.home.favourite.FavouriteController_MembersInjector;
import com.nordanex.thor.screens.home.favourite.FavouritePresenter;
import com.nordanex.thor.screens.home.favourite.FavouritePresenter_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.home.favourite.FavouriteViewModel;
import com.nordanex.thor.screens.home.favourite.FavouriteViewModel_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.util.list.ListItemCutoffMessageRenderer_Factory;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph. Fields hold application-wide providers that nested subcomponents reach
 * through DaggerApplicationComponent.this, so those objects are shared across every screen.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<FiltersService> filtersServiceProvider;

  private Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<PoiTypeMapper> providePoiTypeMapperProvider;

  private Provider<LocationConnectorStatusMapper> provideConnectorStatusMapperProvider;

  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  /**
   * Activity-level subcomponent. Its navigator, view model and GPS provider are shared by every
   * screen subcomponent created inside it.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    /**
     * Builds a filters screen graph for one controller; the controller must be supplied before
     * build.
     */
    private final class FiltersComponentBuilder extends FiltersComponent.Builder {
      private FiltersController seedInstance;

      @Override
      public FiltersComponent build() {
        // build refuses to run without a controller, so a missing seedInstance call fails here
        // rather than later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FiltersController.class.getCanonicalName() + " must be set");
        }
        return new FiltersComponentImpl(this);
      }

      @Override
      public void seedInstance(FiltersController arg0) {
        // Null is rejected at the moment it is passed, not at build time.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Per-screen graph for the filters screen. Each instance owns its own presenter, view model,
     * data source and disposable manager.
     */
    private final class FiltersComponentImpl implements FiltersComponent {
      private Provider<FiltersUiManager> filtersUiManagerProvider;

      private Provider<FiltersViewModel> filtersViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ConnectorTypeRenderer_Factory connectorTypeRendererProvider;

      private Provider<FiltersPresenter> filtersPresenterProvider;

      private VehicleCompatibleConnectorsSwitchRenderer_Factory
          vehicleCompatibleConnectorsSwitchRendererProvider;

      private ListItemCutoffMessageRenderer_Factory listItemCutoffMessageRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private FiltersComponentImpl(FiltersComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FiltersComponentBuilder builder) {
        // DoubleCheck makes each scoped provider return one shared instance for the life of this
        // subcomponent, so the presenter, controller and renderers all see the same UI manager.
        this.filtersUiManagerProvider =
            DoubleCheck.provider(
                FiltersUiManager_Factory.create(
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.filtersViewModelProvider = DoubleCheck.provider(FiltersViewModel_Factory.create());
        // Renderer factories are not wrapped in DoubleCheck, so each lookup through the map builds
        // a new renderer.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.connectorTypeRendererProvider =
            ConnectorTypeRenderer_Factory.create(
                DaggerApplicationComponent.this.filtersServiceProvider,
                DaggerApplicationComponent.this.provideConnectorToImageMapperProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The filters presenter and two of its renderers depend on each other, so a
        // DelegateFactory stands in first; the renderer factories capture this placeholder, and
        // the real provider is set only after the map and data source exist.
        this.filtersPresenterProvider = new DelegateFactory<>();
        this.vehicleCompatibleConnectorsSwitchRendererProvider =
            VehicleCompatibleConnectorsSwitchRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                (Provider) filtersPresenterProvider,
                DaggerApplicationComponent.this.filtersServiceProvider);
        this.listItemCutoffMessageRendererProvider =
            ListItemCutoffMessageRenderer_Factory.create((Provider) filtersPresenterProvider);
        // Keys are the renderer lookup names; the builder is sized for exactly five entries. A key
        // added twice or a count past the size would break the map build, so the size must change
        // with the entries.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(5)
                .put("ListItemTitle", listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", emptyListItemRendererProvider)
                .put("ConnectorTypeRecyclerItem", connectorTypeRendererProvider)
                .put(
                    "VehicleCompatibleConnectorsSwitch",
                    vehicleCompatibleConnectorsSwitchRendererProvider)
                .put("ListItemCutoffMessage", listItemCutoffMessageRendererProvider)
                .build();
        this.provideDataSourceProvider =
            DoubleCheck.provider(
                FiltersScreenModule_ProvideDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        // The delegate must be set before any get() on filtersPresenterProvider; until then the
        // renderers holding the placeholder cannot yield a presenter. The field is then reassigned
        // to the DoubleCheck provider, so later reads skip the delegate.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        ((DelegateFactory) filtersPresenterProvider)
            .setDelegatedProvider(
                filtersPresenterProvider =
                    DoubleCheck.provider(
                        FiltersPresenter_Factory.create(
                            DaggerApplicationComponent.this.provideApplicationContextProvider,
                            filtersViewModelProvider,
                            provideDataSourceProvider,
                            provideDisposableManagerProvider,
                            DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                            DaggerApplicationComponent.this.duskyPublicRepositoryProvider,
                            DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                            DaggerApplicationComponent.this.filtersServiceProvider,
                            MainActivityComponentImpl.this.activityViewModelProvider,
                            DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                            DaggerApplicationComponent.this.connectorCompatibilityMapperProvider,
                            (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider)));
      }

      @Override
      public void inject(FiltersController arg0) {
        injectFiltersController(arg0);
      }

      /**
       * Returns the same disposable manager the presenter was built with, since the provider is
       * double-checked.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base class members are injected first, then the filters fields. The presenter get() here
       * runs after initialize, so the delegate is already set.
       */
      private FiltersController injectFiltersController(FiltersController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // Unlike the other screens, the filters controller receives the root set of lifecycle
        // tasks instead of an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, DaggerApplicationComponent.this.getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        FiltersController_MembersInjector.injectPresenter(instance, filtersPresenterProvider.get());
        FiltersController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        FiltersController_MembersInjector.injectUnitFormatter(
            instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        FiltersController_MembersInjector.injectFiltersService(
            instance, DaggerApplicationComponent.this.filtersServiceProvider.get());
        FiltersController_MembersInjector.injectPoiMapper(
            instance, DaggerApplicationComponent.this.providePoiTypeMapperProvider.get());
        FiltersController_MembersInjector.injectViewModel(
            instance, filtersViewModelProvider.get());
        FiltersController_MembersInjector.injectInstanceDataRepository(
            instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the favourites screen graph; same non-null controller rule as the filters
     * builder.
     */
    private final class FavouriteComponentBuilder extends FavouriteComponent.Builder {
      private FavouriteController seedInstance;

      @Override
      public FavouriteComponent build() {
        // Fails fast when no controller was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FavouriteController.class.getCanonicalName() + " must be set");
        }
        return new FavouriteComponentImpl(this);
      }

      @Override
      public void seedInstance(FavouriteController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Per-screen graph for favourites. The presenter also uses the activity GPS provider and the
     * shared location repository.
     */
    private final class FavouriteComponentImpl implements FavouriteComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<FavouriteViewModel> favouriteViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<FavouritePresenter> favouritePresenterProvider;

      private LoginListItemRenderer_Factory loginListItemRendererProvider;

      private LocationRecyclerItemRenderer_Factory locationRecyclerItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private FavouriteComponentImpl(FavouriteComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FavouriteComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.favouriteViewModelProvider = DoubleCheck.provider(FavouriteViewModel_Factory.create());
        // Here the cycle runs the other way: the favourite presenter needs the data source, the
        // data source needs the renderer map, and two renderers need the presenter. So the data
        // source, not the presenter, is the placeholder.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.favouritePresenterProvider =
            DoubleCheck.provider(
                FavouritePresenter_Factory.create(
                    favouriteViewModelProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    provideDataSourceProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.authRepositoryProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    MainActivityComponentImpl.this.provideGpsProvider,
                    DaggerApplicationComponent.this.locationRepositoryProvider));
        this.loginListItemRendererProvider =
            LoginListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                (Provider) favouritePresenterProvider);
        this.locationRecyclerItemRendererProvider =
            LocationRecyclerItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideConnectorStatusMapperProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                DaggerApplicationComponent.this.locationRepositoryProvider,
                provideDisposableManagerProvider,
                (Provider) favouritePresenterProvider,
                DaggerApplicationComponent.this.provideUnitFormatterProvider);
        // Four renderers for the favourites list; the size passed to builder must match the number
        // of put calls.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put("ListItemTitle", listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", emptyListItemRendererProvider)
                .put("LocationRecyclerItem", locationRecyclerItemRendererProvider)
                .put("LoginListItem", loginListItemRendererProvider)
                .build();
        ((DelegateFactory) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider(
                        FavouriteScreenModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(FavouriteController arg0) {
        injectFavouriteController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The data source get() resolves through the delegate set at the end of initialize, so this
       * must only run after construction.
       */
      private FavouriteController injectFavouriteController(FavouriteController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // Favourites gets no screen lifecycle tasks.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        FavouriteController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        FavouriteController_MembersInjector.injectViewModel(
            instance, favouriteViewModelProvider.get());
        FavouriteController_MembersInjector.injectPresenter(
            instance, favouritePresenterProvider.get());
        FavouriteController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the charging limits screen graph; a controller is required before build.
     */
    private final class CurrentChargingV3LimitsComponentBuilder
        extends CurrentChargingV3LimitsComponent.Builder {
      private CurrentChargingV3LimitsController seedInstance;

      @Override
      public CurrentChargingV3LimitsComponent build() {
        // Rejects build without a seeded controller.
        if (seedInstance == null) {
          throw new IllegalStateException(
              CurrentChargingV3LimitsController.class.getCanonicalName() + " must be set");
        }
        return new CurrentChargingV3LimitsComponentImpl(this);
      }

      @Override
      public void seedInstance(CurrentChargingV3LimitsController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Limits screen graph. There is no cycle here, so every provider is created directly and in
     * dependency order: view model and disposable manager before the presenter that takes them.
     */
    private final class CurrentChargingV3LimitsComponentImpl
        implements CurrentChargingV3LimitsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ChargingLimitsViewModel> chargingLimitsViewModelProvider;

      private Provider<CurrentChargingV3LimitsPresenter> currentChargingV3LimitsPresenterProvider;

      private CurrentChargingV3LimitsComponentImpl(CurrentChargingV3LimitsComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CurrentChargingV3LimitsComponentBuilder builder) {
        this.chargingLimitsViewModelProvider =
            DoubleCheck.provider(
                ChargingLimitsViewModel_Factory.create(
                    DaggerApplicationComponent.this.provideDateTimeFormatterProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.currentChargingV3LimitsPresenterProvider =
            DoubleCheck.provider(
                CurrentChargingV3LimitsPresenter_Factory.create(
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    chargingLimitsViewModelProvider,
                    provideDisposableManagerProvider));
      }

      @Override
      public void inject(CurrentChargingV3LimitsController arg0) {
        injectCurrentChargingV3LimitsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The controller and presenter receive the same view model instance because its provider is
       * double-checked.
       */
      private CurrentChargingV3LimitsController injectCurrentChargingV3LimitsController(
          CurrentChargingV3LimitsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CurrentChargingV3LimitsController_MembersInjector.injectViewModel(
            instance, chargingLimitsViewModelProvider.get());
        CurrentChargingV3LimitsController_MembersInjector.injectPresenter(
            instance, currentChargingV3LimitsPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Graph for the current charging screen, holding its own disposable manager, view model,
     * presenter, init data and page factory.
     */
    private final class CurrentChargingV3ComponentImpl implements CurrentChargingV3Component {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CurrentChargingV3ViewModel> currentChargingV3ViewModelProvider;

      private Provider<CurrentChargingV3Presenter> currentChargingV3PresenterProvider;

      private Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> bindInitObjectProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private CurrentChargingV3ComponentImpl(CurrentChargingV3ComponentBuilder builder) {

        initialize(builder);
      }
    }
  }
}
