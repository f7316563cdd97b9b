package com.nordanex.thor.base;

import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsPresenter;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsPresenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.PoiRendererV2_Factory;
import com.nordanex.thor.screens.language.LanguageComponent;
import com.nordanex.thor.screens.language.LanguagePresenter;
import com.nordanex.thor.screens.language.LanguageRenderer;
import com.nordanex.thor.screens.language.LanguageViewModel;
import com.nordanex.thor.screens.location.ConnectorRenderer_Factory;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationController;
import com.nordanex.thor.screens.location.LocationController_MembersInjector;
import com.nordanex.thor.screens.location.LocationDetailsAuthorizationTypeRenderer_Factory;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager_Factory;
import com.nordanex.thor.screens.location.LocationDetailsHeaderRenderer_Factory;
import com.nordanex.thor.screens.location.LocationPresenter;
import com.nordanex.thor.screens.location.LocationPresenter_Factory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvideConnectorsDataSourceFactory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.location.LocationUiManager;
import com.nordanex.thor.screens.location.LocationUiManager_Factory;
import com.nordanex.thor.screens.location.LocationViewModel;
import com.nordanex.thor.screens.location.PoiRenderer_Factory;
import com.nordanex.thor.screens.location.RecyclerImageRenderer_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The application-level providers above are shared by every screen component created inside
 * MainActivityComponentImpl.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Settings> settingsProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  private Provider<LocationConnectorStatusMapper> provideConnectorStatusMapperProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<PoiTypeMapper> providePoiTypeMapperProvider;

  private ApplicationModule applicationModule;

  /**
   * Screen components below are inner classes so they can read the application-level and
   * activity-level providers directly.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private final class LocationDetailsComponentBuilder
        extends LocationDetailsComponent.Builder {
      private LocationDetailsController seedInstance;

      @Override
      public LocationDetailsComponent build() {
        // A LocationDetailsComponent cannot be built without the controller it serves;
        // seedInstance rejects null, so the only way to reach this is never calling it.
        if (seedInstance == null) {
          throw new IllegalStateException(
              LocationDetailsController.class.getCanonicalName() + " must be set");
        }
        return new LocationDetailsComponentImpl(this);
      }

      @Override
      public void seedInstance(LocationDetailsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LocationDetailsComponentImpl implements LocationDetailsComponent {
      private Provider<LocationDetailsViewModel> locationDetailsViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private PoiRendererV2_Factory poiRendererV2Provider;

      private LocationDetailsHeaderRendererV2_Factory locationDetailsHeaderRendererV2Provider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<LocationDetailsPresenter> locationDetailsPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private LocationDetailsComponentImpl(LocationDetailsComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LocationDetailsComponentBuilder builder) {

        // Scoped with DoubleCheck so the controller and the presenter receive the same view model
        // within this component.
        this.locationDetailsViewModelProvider =
            DoubleCheck.provider(LocationDetailsViewModel_Factory.create());

        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);

        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);

        // The renderers and the presenter depend on each other, so the presenter is delegated.
        this.locationDetailsPresenterProvider = new DelegateFactory<>();

        this.poiRendererV2Provider =
            PoiRendererV2_Factory.create(
                providePoiTypeMapperProvider,
                (Provider) locationDetailsPresenterProvider,
                provideLocalisationServiceProvider);

        this.locationDetailsHeaderRendererV2Provider =
            LocationDetailsHeaderRendererV2_Factory.create(
                provideLocalisationServiceProvider,
                (Provider) locationDetailsPresenterProvider,
                provideApplicationContextProvider);

        this.listItemTitleHintRendererProvider =
            ListItemTitleHintRenderer_Factory.create(provideLocalisationServiceProvider);

        // Keys are the renderer keys the data source looks up per item; the builder is sized to
        // the six entries below, so adding a renderer means raising the count. Unscoped renderer
        // factories here create a new renderer on each lookup of the map.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(6)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Poi", (Provider) poiRendererV2Provider)
                .put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererV2Provider)
                .put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider)
                .put(
                    "LocationDetailsAuthTypeRenderKey",
                    (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create())
                .build();

        // The data source is scoped, so one instance, with its renderer map, lives for this
        // component.
        this.provideDataSourceProvider =
            DoubleCheck.provider(
                LocationDetailsScreenModule_ProvideDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));

        // One DisposableManager per screen component; disposableManager() and the presenter share
        // it.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());

        ((DelegateFactory) locationDetailsPresenterProvider)
            .setDelegatedProvider(
                this.locationDetailsPresenterProvider =
                    DoubleCheck.provider(
                        LocationDetailsPresenter_Factory.create(
                            provideDataSourceProvider,
                            provideDisposableManagerProvider,
                            onlineDataServiceProvider,
                            (Provider) defaultScreenNavigatorProvider,
                            locationRepositoryProvider,
                            settingsProvider,
                            locationDetailsViewModelProvider)));
      }

      @Override
      public void inject(LocationDetailsController controller) {
        injectLocationDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationDetailsController injectLocationDetailsController(
          LocationDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks, so an empty immutable set is injected.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        LocationDetailsController_MembersInjector.injectViewModel(
            instance, locationDetailsViewModelProvider.get());
        // Resolves the scoped presenter; this is safe only because initialize has already set the
        // delegate.
        LocationDetailsController_MembersInjector.injectPresenter(
            instance, locationDetailsPresenterProvider.get());
        LocationDetailsController_MembersInjector.injectScreenNavigator(
            instance, defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class LocationComponentBuilder extends LocationComponent.Builder {
      private LocationChargerProperties bindLocationChargingProps;

      @Override
      public LocationComponent build() {
        // The charging properties are bound as an instance, so building without them fails here
        // rather than later when the presenter or UI manager is created.
        if (bindLocationChargingProps == null) {
          throw new IllegalStateException(
              LocationChargerProperties.class.getCanonicalName() + " must be set");
        }
        return new LocationComponentImpl(this);
      }

      @Override
      public void bindLocationChargingProps(LocationChargerProperties bindLocationChargingProps) {
        // Null is rejected at once; a valid earlier value is replaced by a later call.
        this.bindLocationChargingProps = Preconditions.checkNotNull(bindLocationChargingProps);
      }
    }

    private final class LocationComponentImpl implements LocationComponent {
      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private Provider<LocationPresenter> locationPresenterProvider;

      private Provider<LocationUiManager> locationUiManagerProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideConnectorsDataSourceProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private Provider<LocationChargerProperties> bindLocationChargingPropsProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private LocationComponentImpl(LocationComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Both UI managers are scoped, so the set holds the same instances the presenter-side code
       * sees. Each injection builds a new two-element set.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return SetBuilder.<ScreenLifecycleTask>newSetBuilder(2)
            .add(locationDetailsBottomUiManagerProvider.get())
            .add(locationUiManagerProvider.get())
            .build();
      }

      private void initialize(final LocationComponentBuilder builder) {

        this.locationDetailsBottomUiManagerProvider =
            DoubleCheck.provider(LocationDetailsBottomUiManager_Factory.create());

        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);

        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);

        // The renderers, the renderer map and the presenter depend on each other, so they are delegated.
        this.locationPresenterProvider = new DelegateFactory<>();

        this.connectorRendererProvider =
            ConnectorRenderer_Factory.create(
                provideUnitFormatterProvider,
                provideLocalisationServiceProvider,
                locationPresenterProvider,
                provideConnectorStatusMapperProvider,
                providePriceFormatterProvider,
                provideConnectorToImageMapperProvider,
                authRepositoryProvider,
                onlineDataServiceProvider,
                instanceDataRepositoryProvider,
                provideDateTimeFormatterProvider);

        this.poiRendererProvider = PoiRenderer_Factory.create((Provider) locationPresenterProvider);

        // The images data source is built before the renderer map exists, so it takes a fresh
        // DelegateFactory that is filled in further down; calling get() on it before
        // setDelegatedProvider runs throws, so nothing here may resolve it during initialize.
        this.provideImagesDataSourceProvider =
            DoubleCheck.provider(
                LocationScreenModule_ProvideImagesDataSourceFactory.create(
                    this.mapOfStringAndItemRendererOfProvider = new DelegateFactory<>()));

        this.locationDetailsHeaderRendererProvider =
            LocationDetailsHeaderRenderer_Factory.create(
                provideLocalisationServiceProvider,
                (Provider) locationPresenterProvider,
                (Provider) locationPresenterProvider,
                (Provider) defaultScreenNavigatorProvider,
                provideImagesDataSourceProvider);

        this.listItemTitleHintRendererProvider =
            ListItemTitleHintRenderer_Factory.create(provideLocalisationServiceProvider);

        ((DelegateFactory) mapOfStringAndItemRendererOfProvider)
            .setDelegatedProvider(
                this.mapOfStringAndItemRendererOfProvider =
                    MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(8)
                        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                        .put("ConnectorRecyclerItem", (Provider) connectorRendererProvider)
                        .put("Poi", (Provider) poiRendererProvider)
                        .put("RecyclerImage", (Provider) RecyclerImageRenderer_Factory.create())
                        .put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererProvider)
                        .put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider)
                        .put(
                            "LocationDetailsAuthTypeRenderKey",
                            (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create())
                        .build());

        this.provideConnectorsDataSourceProvider =
            DoubleCheck.provider(
                LocationScreenModule_ProvideConnectorsDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));

        this.providePoiDataSourceProvider =
            DoubleCheck.provider(
                LocationScreenModule_ProvidePoiDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));

        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());

        // Wraps the value passed to the builder; every get() returns that same object for this
        // component's lifetime.
        this.bindLocationChargingPropsProvider =
            InstanceFactory.create(builder.bindLocationChargingProps);

        ((DelegateFactory) locationPresenterProvider)
            .setDelegatedProvider(
                this.locationPresenterProvider =
                    DoubleCheck.provider(
                        LocationPresenter_Factory.create(
                            provideConnectorsDataSourceProvider,
                            providePoiDataSourceProvider,
                            provideDisposableManagerProvider,
                            bindLocationChargingPropsProvider,
                            locationRepositoryProvider,
                            locationViewModelProvider,
                            (Provider) defaultScreenNavigatorProvider,
                            settingsProvider,
                            duskyPrivateRepositoryProvider,
                            activityViewModelProvider,
                            authRepositoryProvider)));

        // Built after the presenter delegate is set, so it receives the scoped presenter provider
        // rather than the placeholder.
        this.locationUiManagerProvider =
            DoubleCheck.provider(
                LocationUiManager_Factory.create(
                    (Provider) defaultScreenNavigatorProvider,
                    locationPresenterProvider,
                    bindLocationChargingPropsProvider));
      }

      @Override
      public void inject(LocationController locationController) {
        injectLocationController(locationController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationController injectLocationController(LocationController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        // The controller receives the same scoped data sources the presenter was given, so both
        // work on one list state.
        LocationController_MembersInjector.injectConnectorsDataSource(
            instance, provideConnectorsDataSourceProvider.get());
        LocationController_MembersInjector.injectPoisDataSource(
            instance, providePoiDataSourceProvider.get());
        LocationController_MembersInjector.injectPresenter(
            instance, locationPresenterProvider.get());
        LocationController_MembersInjector.injectViewModel(
            instance, locationViewModelProvider.get());
        // Settings comes from the application component, so it is shared across screens.
        LocationController_MembersInjector.injectSettings(instance, settingsProvider.get());
        LocationController_MembersInjector.injectBottomSheetManager(
            instance, locationDetailsBottomUiManagerProvider.get());
        return instance;
      }

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ConnectorRenderer_Factory connectorRendererProvider;

      private PoiRenderer_Factory poiRendererProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;
    }

    private final class LanguageComponentImpl implements LanguageComponent {
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<LanguagePresenter> languagePresenterProvider;

      private Provider<LanguageRenderer> languageRendererProvider;

      private Provider<LanguageViewModel> languageViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      /**
       * Field setup runs in initialize, kept apart from the constructor in the same way as the
       * other screen components.
       */
      private LanguageComponentImpl(LanguageComponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
