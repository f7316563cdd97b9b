package com.nordanex.thor.base;

import android.app.Activity;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsPresenter;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel;
import com.nordanex.thor.screens.charging.current_v3.location.PoiRendererV2_Factory;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;
import com.nordanex.thor.screens.home.locations_list.LocationsListController_MembersInjector;
import com.nordanex.thor.screens.home.locations_list.LocationsListPresenter;
import com.nordanex.thor.screens.home.locations_list.LocationsListPresenter_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationsScreenListModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.home.map.MapController;
import com.nordanex.thor.screens.home.map.MapController_MembersInjector;
import com.nordanex.thor.screens.home.map.MapLocationSelectItemRenderer;
import com.nordanex.thor.screens.home.map.MapLocationSelectItemRenderer_Factory;
import com.nordanex.thor.screens.home.map.MapPresenter;
import com.nordanex.thor.screens.home.map.MapPresenter_Factory;
import com.nordanex.thor.screens.home.map.MapScreenModule_ProvideMapLocationDataSourceFactory;
import com.nordanex.thor.screens.home.map.MapScreenModule_ProvideMapTypeDataSourceFactory;
import com.nordanex.thor.screens.home.map.MapTypeRenderer;
import com.nordanex.thor.screens.home.map.MapTypeRenderer_Factory;
import com.nordanex.thor.screens.home.map.MapUiManager;
import com.nordanex.thor.screens.home.map.MapUiManager_Factory;
import com.nordanex.thor.screens.home.map.MapViewModel;
import com.nordanex.thor.screens.home.map.MapViewModel_Factory;
import com.nordanex.thor.screens.login.LoginComponent;
import com.nordanex.thor.screens.login.LoginController;
import com.nordanex.thor.screens.login.LoginController_MembersInjector;
import com.nordanex.thor.screens.login.LoginPresenter;
import com.nordanex.thor.screens.login.LoginPresenter_Factory;
import com.nordanex.thor.screens.login.LoginUiManager;
import com.nordanex.thor.screens.login.LoginUiManager_Factory;
import com.nordanex.thor.screens.login.LoginViewModel;
import com.nordanex.thor.screens.login.LoginViewModel_Factory;
import com.nordanex.thor.screens.login.NavigationResolver;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.util.ConsentHandler;
import com.nordanex.thor.util.list.ListItemCutoffCardMessageRenderer_Factory;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.squareup.moshi.Moshi;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide component. Its provider fields are shared by every nested component, so a
 * binding held here is reused by all screens instead of being rebuilt for each one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<ConsentHandler> consentHandlerProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<Settings> settingsProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<LocationConnectorStatusMapper> provideConnectorStatusMapperProvider;

  private DuskyPrivateRequester_Factory duskyPrivateRequesterProvider;

  private Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  /**
   * Activity-level component. The screen components below reach its providers through
   * MainActivityComponentImpl.this, so the activity view model, navigator, locations view model
   * and GPS provider are shared by every screen built from the same instance.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<Activity> bindActivityProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private final class LocationDetailsComponentImpl implements LocationDetailsComponent {
      private Provider<LocationDetailsViewModel> locationDetailsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private LocationDetailsHeaderRendererV2_Factory locationDetailsHeaderRendererV2Provider;

      private PoiRendererV2_Factory poiRendererV2Provider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> 
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<LocationDetailsPresenter> locationDetailsPresenterProvider;

      private LocationDetailsComponentImpl(LocationDetailsComponentBuilder builder) {
        initialize(builder);
      }
    }

    private final class MapComponentImpl implements MapComponent {
      private Provider<MapUiManager> mapUiManagerProvider;

      private Provider<MapViewModel> mapViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<MapTypeRenderer> mapTypeRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> 
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideMapTypeDataSourceProvider;

      private Provider<MapPresenter> mapPresenterProvider;

      private Provider<MapLocationSelectItemRenderer> mapLocationSelectItemRendererProvider;

      private Provider<RecyclerDataSource> provideMapLocationDataSourceProvider;

      private MapComponentImpl(MapComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order matters here. Every provider must be assigned before it is passed to a factory that
       * uses it. The one exception is the presenter, which goes through a DelegateFactory because
       * it sits on a dependency cycle.
       */
      private void initialize(final MapComponentBuilder builder) {
        this.mapUiManagerProvider = DoubleCheck
            .provider(MapUiManager_Factory.create());
        this.mapViewModelProvider = DoubleCheck
            .provider(MapViewModel_Factory.create());
        // Scoped per screen component. The instance handed to the presenter is the same one
        // returned by disposableManager(). Whatever that manager tracks for this screen therefore
        // lives exactly as long as this component.
        this.provideDisposableManagerProvider = DoubleCheck
            .provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Not wrapped in DoubleCheck, so each get() from the renderer map builds a new title
        // renderer.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory
            .create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory
            .create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The presenter is delegated so the map type renderer can depend on it before it is built.
        this.mapPresenterProvider = new DelegateFactory<MapPresenter>();
        // Wrapping in DoubleCheck gives one renderer per component. The map then returns that same
        // instance on every lookup under "MapType".
        this.mapTypeRendererProvider = DoubleCheck.provider(
            MapTypeRenderer_Factory.create(mapPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // The keys are the names the data source uses to find a renderer for an item. An item
        // whose key is not in this map has no renderer here. The builder size, 3, matches the
        // number of put calls.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("MapType", (Provider) mapTypeRendererProvider)
            .build();
        this.provideMapTypeDataSourceProvider = DoubleCheck.provider(
            MapScreenModule_ProvideMapTypeDataSourceFactory
                .create(mapOfStringAndItemRendererOfProvider));
        // Keep a reference to the placeholder before the field is overwritten. The map type
        // renderer already holds this placeholder. Without the setDelegatedProvider call below,
        // its get() would throw instead of returning the presenter.
        Provider<MapPresenter> mapPresenterDelegate = this.mapPresenterProvider;
        // Cycle: presenter → map type data source → renderer map → map type renderer → presenter.
        // DoubleCheck makes this the single presenter instance for this component. Every path
        // around the cycle reaches that same object.
        this.mapPresenterProvider = DoubleCheck
            .provider(MapPresenter_Factory.create(
                mapViewModelProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                provideDisposableManagerProvider,
                MainActivityComponentImpl.this.locationsViewModelProvider,
                MainActivityComponentImpl.this.provideGpsProvider,
                DaggerApplicationComponent.this.provideSettingsPreferencesProvider,
                provideMapTypeDataSourceProvider));
        ((DelegateFactory<MapPresenter>) mapPresenterDelegate).setDelegatedProvider(this.mapPresenterProvider);
        // At this point the field holds the real DoubleCheck provider, not the placeholder. This
        // renderer therefore needs no delegation.
        this.mapLocationSelectItemRendererProvider = DoubleCheck.provider(
            MapLocationSelectItemRenderer_Factory.create((Provider) mapPresenterProvider));
        this.provideMapLocationDataSourceProvider = DoubleCheck
            .provider(MapScreenModule_ProvideMapLocationDataSourceFactory.create(
                mapLocationSelectItemRendererProvider));
      }

      @Override
      public void inject(MapController arg0) {
        injectMapController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected first, then screen members. The presenter, view model and
       * data sources come from scoped providers, so one controller sees the same instances its
       * presenter uses.
       */
      private MapController injectMapController(MapController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        // The context is read from the module on each injection, not from a stored provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        MapController_MembersInjector.injectPresenter(instance, mapPresenterProvider.get());
        MapController_MembersInjector.injectMapViewModel(instance, mapViewModelProvider.get());
        MapController_MembersInjector.injectLocationsViewModel(instance, MainActivityComponentImpl.this.locationsViewModelProvider.get());
        MapController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        MapController_MembersInjector.injectSettings(instance, DaggerApplicationComponent.this.settingsProvider.get());
        MapController_MembersInjector.injectInstanceDataRepo(instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        MapController_MembersInjector.injectSettingsPreferences(instance, DaggerApplicationComponent.this.provideSettingsPreferencesProvider.get());
        MapController_MembersInjector.injectDataSourceMapType(instance, 
            provideMapTypeDataSourceProvider.get());
        MapController_MembersInjector.injectDataSourceMapLocation(instance, provideMapLocationDataSourceProvider.get());
        return instance;
      }
    }

    private final class MapComponentBuilder extends MapComponent.Builder {
      private MapController seedInstance;

      @Override
      public void seedInstance(MapController instance) {
        // Null is rejected here. If seedInstance is never called, build() throws instead. The
        // component only needs the seed to be present; nothing in the component reads it back.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MapComponent build() {
        // Guards against build() being called without a controller. The message names the missing
        // type.
        if (seedInstance == null) {
          throw new IllegalStateException(MapController.class.getCanonicalName() + " must be set");
        }
        return new MapComponentImpl(this);
      }
    }

    private final class LocationsListComponentImpl implements LocationsListComponent {
      private Provider<LocationsListPresenter> locationsListPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private LocationRecyclerItemRenderer_Factory locationRecyclerItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> 
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private LocationsListComponentImpl(LocationsListComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LocationsListComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory
            .create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory
            .create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.provideDisposableManagerProvider = DoubleCheck
            .provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The data source is delegated so the presenter can depend on it before it is built.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        // The presenter is scoped to this component. Both the controller and every location row
        // renderer receive this same instance.
        this.locationsListPresenterProvider = DoubleCheck
            .provider(LocationsListPresenter_Factory.create(
                MainActivityComponentImpl.this.locationsViewModelProvider,
                provideDataSourceProvider,
                provideDisposableManagerProvider, 
                MainActivityComponentImpl.this.provideGpsProvider,
                DaggerApplicationComponent.this.settingsProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                DaggerApplicationComponent.this.locationsUserInputBusProvider));
        // This factory is not wrapped in DoubleCheck, so each lookup of "LocationRecyclerItem"
        // creates a new row renderer. All of those renderers share the scoped presenter and
        // disposable manager.
        this.locationRecyclerItemRendererProvider = LocationRecyclerItemRenderer_Factory
            .create(DaggerApplicationComponent.this.provideConnectorStatusMapperProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                DaggerApplicationComponent.this.locationRepositoryProvider, 
                provideDisposableManagerProvider,
                (Provider) locationsListPresenterProvider,
                DaggerApplicationComponent.this.provideUnitFormatterProvider);
        // The builder size, 4, equals the number of entries. The cut-off message renderer has no
        // dependencies, so its factory is created inline.
        mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("LocationRecyclerItem", (Provider) locationRecyclerItemRendererProvider)
                .put("ListItemCutoffCardMessage",
                    (Provider) ListItemCutoffCardMessageRenderer_Factory.create())
            .build();
        // The placeholder must be captured before the field is replaced. The presenter provider
        // holds the placeholder, and its get() fails until setDelegatedProvider has run.
        Provider<RecyclerDataSource> dataSourceDelegate = this.provideDataSourceProvider;
        // The scoped data source built here is the one both the presenter and the controller
        // receive.
        this.provideDataSourceProvider = DoubleCheck.provider(
            LocationsScreenListModule_ProvideDataSourceFactory
                .create(mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory<RecyclerDataSource>) dataSourceDelegate).setDelegatedProvider(this.provideDataSourceProvider);
      }

      @Override
      public void inject(LocationsListController arg0) {
        injectLocationsListController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationsListController injectLocationsListController(
          LocationsListController instance) {
        BaseTranslationController_MembersInjector
            .injectLocalisationService(instance,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks. It passes an empty set rather than null.
        BaseBindingController_MembersInjector
            .injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance,
            ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector
            .injectActivityViewModel(instance,
                MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Injection order does not affect identity here. The data source and presenter are scoped,
        // so whichever is resolved first, the controller and presenter share one data source.
        LocationsListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        LocationsListController_MembersInjector.injectViewModel(instance,
            MainActivityComponentImpl.this.locationsViewModelProvider.get());
        LocationsListController_MembersInjector.injectPresenter(instance, locationsListPresenterProvider.get());
        LocationsListController_MembersInjector.injectScreenNavigator(instance,
            MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the list screen. Same contract as the map builder: a non-null controller must be
     * seeded before build().
     */
    private final class LocationsListComponentBuilder extends LocationsListComponent.Builder {
      private LocationsListController seedInstance;

      @Override
      public void seedInstance(LocationsListController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LocationsListComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LocationsListController.class.getCanonicalName() + " must be set");
        }
        return new LocationsListComponentImpl(this);
      }
    }

    private final class LoginComponentImpl implements LoginComponent {
      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<NavigationResolver> bindResolverProvider;

      private Provider<LoginUiManager> loginUiManagerProvider;

      private Provider<LoginPresenter> loginPresenterProvider;

      private LoginComponentImpl(LoginComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new singleton set is built on each call. It always contains the one scoped UI manager,
       * which is also the instance the presenter path uses.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(loginUiManagerProvider.get());
      }

      private void initialize(final LoginComponentBuilder builder) {
        // The UI manager is scoped, so the lifecycle task registered with the controller and any
        // other use within this component are the same object.
        this.loginUiManagerProvider = DoubleCheck.provider(LoginUiManager_Factory
            .create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.loginViewModelProvider = DoubleCheck.provider(LoginViewModel_Factory
            .create(DaggerApplicationComponent.this.settingsProvider));
        this.provideDisposableManagerProvider = DoubleCheck
            .provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // InstanceFactory returns the value captured at build time. build() has already rejected a
        // missing resolver, so this provider never returns null.
        this.bindResolverProvider = InstanceFactory.create(builder.bindResolver);
        // The login presenter depends on a wide set of application-level repositories plus
        // per-screen pieces. Only the view model, disposable manager and resolver are specific to
        // this component. Everything else is shared with other screens.
        this.loginPresenterProvider = DoubleCheck
            .provider(LoginPresenter_Factory.create(
                DaggerApplicationComponent.this.provideApplicationContextProvider,
                loginViewModelProvider,
                MainActivityComponentImpl.this.activityViewModelProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, 
                DaggerApplicationComponent.this.authRepositoryProvider,
                DaggerApplicationComponent.this.duskyPublicRepositoryProvider,
                DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                DaggerApplicationComponent.this.provideMoshiProvider,
                provideDisposableManagerProvider,
                bindResolverProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                MainActivityComponentImpl.this.bindActivityProvider,
                DaggerApplicationComponent.this.duskyPrivateRequesterProvider,
                DaggerApplicationComponent.this.consentHandlerProvider));
      }

      @Override
      public void inject(LoginController arg0) {
        injectLoginController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The lifecycle task set passed here holds the scoped UI manager. Navigator and activity
       * view model come from the activity component, so login shares them with the other screens.
       */
      private LoginController injectLoginController(LoginController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        LoginController_MembersInjector.injectViewModel(instance, loginViewModelProvider.get());
        LoginController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        LoginController_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Unlike the other builders, this one is seeded with a navigation resolver, not a controller.
     * That resolver is the only value supplied from outside the component.
     */
    private final class LoginComponentBuilder extends LoginComponent.Builder {
      private NavigationResolver bindResolver;

      @Override
      public void bindResolver(NavigationResolver bindResolver) {
        // A null resolver is rejected immediately. Leaving it unset is caught later by build().
        this.bindResolver = Preconditions.checkNotNull(bindResolver);
      }

      @Override
      public LoginComponent build() {
        // Fails fast if bindResolver was never called, because the presenter cannot be built
        // without a resolver.
        if (bindResolver == null) {
          throw new IllegalStateException(NavigationResolver.class.getCanonicalName() + " must be set");
        }
        return new LoginComponentImpl(this);
      }
    }

  }
}
