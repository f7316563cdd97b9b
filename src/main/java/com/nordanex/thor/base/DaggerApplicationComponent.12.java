package com.nordanex.thor.base;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.base.renderers.ListItemSettingsGroupRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.places.PlacesRepository_Factory;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.gps.GpsModule_ProvidePlacesRequesterFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.networking.NetworkModule_ProvideNetworkSchedulerFactory;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanNullAction;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController_MembersInjector;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormData;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormPresenter;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormPresenter_Factory;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormViewModel;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormViewModel_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerPresenter;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerViewModel;
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.screens.search.PlaceRenderer_Factory;
import com.nordanex.thor.screens.search.PlaceSearchController;
import com.nordanex.thor.screens.search.PlaceSearchController_MembersInjector;
import com.nordanex.thor.screens.search.PlaceSearchPresenter;
import com.nordanex.thor.screens.search.PlaceSearchPresenter_Factory;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.search.SearchScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.search.SearchUiManager;
import com.nordanex.thor.screens.search.SearchUiManager_Factory;
import com.nordanex.thor.screens.search.SearchViewModel;
import com.nordanex.thor.screens.search.SearchViewModel_Factory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController_MembersInjector;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter_Factory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsViewModel;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsViewModel_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController_MembersInjector;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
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
import java.util.Set;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;
  
  private Provider<LocalisationService> provideLocalisationServiceProvider;
  
  private ApplicationModule applicationModule;
  
  private Provider<AppDatabase> provideDatabaseProvider;
  
  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;
  
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;
    
    private Provider<LocationsViewModel> locationsViewModelProvider;
    
    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;
    
    private GpsModule_ProvidePlacesRequesterFactory providePlacesRequesterProvider;
    
    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;
    
    private final class SettingsNotificationsComponentImpl implements SettingsNotificationsComponent {
      private Provider<SettingsNotificationsViewModel> settingsNotificationsViewModelProvider;
      
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;
      
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;
      
      private ListItemSettingsGroupRenderer_Factory listItemSettingsGroupRendererProvider;
      
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;
      
      private Provider<RecyclerDataSource> provideDataSourceProvider;
      
      private Provider<DisposableManager> provideDisposableManagerProvider;
      
      private Provider<SettingsNotificationsPresenter> settingsNotificationsPresenterProvider;
      
      private SettingsNotificationsComponentImpl(SettingsNotificationsComponentBuilder builder) {
        initialize(builder);
      }
      
      private void initialize(final SettingsNotificationsComponentBuilder builder) {
        // DoubleCheck makes each of these scoped to this subcomponent: one view model and one
        // presenter per SettingsNotificationsComponentImpl, so the controller and the presenter
        // see the same instances.
        this.settingsNotificationsViewModelProvider = DoubleCheck.provider(SettingsNotificationsViewModel_Factory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The data source and the presenter depend on each other, so the data source starts as a delegate
        this.provideDataSourceProvider = new DelegateFactory<>();
        // Each screen subcomponent gets its own DisposableManager; disposableManager() below
        // returns the same scoped instance that the presenter was given.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Receives the delegate, not the final data source, so this presenter can be built before
        // the data source exists; it must not call get() on it during construction of the graph.
        this.settingsNotificationsPresenterProvider = DoubleCheck.provider(SettingsNotificationsPresenter_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, this.provideDataSourceProvider, this.provideDisposableManagerProvider));
        // Depends on the presenter provider, which is why the presenter must be set up before the
        // renderer map is built.
        this.listItemSettingsGroupRendererProvider = ListItemSettingsGroupRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, (Provider) this.settingsNotificationsPresenterProvider);
        // Keys must match the renderer keys the list items report; a duplicate key makes
        // MapFactory's builder fail. Size 3 matches the three entries.
        MapFactory<String, ItemRenderer<? extends RecyclerItem>> builder_mapOfStringAndItemRenderer = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) this.listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) this.emptyListItemRendererProvider).put("LIST_SETTINGS_GROUP_RENDER_KEY", (Provider) this.listItemSettingsGroupRendererProvider).build();
        this.mapOfStringAndItemRendererOfProvider = builder_mapOfStringAndItemRenderer;
        SettingsNotificationsModule_ProvideDataSourceFactory settingsNotificationsModule_ProvideDataSourceProvider = SettingsNotificationsModule_ProvideDataSourceFactory.create(this.mapOfStringAndItemRendererOfProvider);
        ((DelegateFactory<RecyclerDataSource>)this.provideDataSourceProvider).setDelegatedProvider(this.provideDataSourceProvider = DoubleCheck.provider(settingsNotificationsModule_ProvideDataSourceProvider));
      }
      
      @Override
      public void inject(SettingsNotificationsController controller) {
        injectSettingsNotificationsController(controller);
      }
      
      @Override
      public DisposableManager disposableManager() {
        return this.provideDisposableManagerProvider.get();
      }
      
      private SettingsNotificationsController injectSettingsNotificationsController(SettingsNotificationsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // No lifecycle tasks are bound for this screen, so an empty immutable set is injected
        // rather than null.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        // Context is computed from the application module on every injection rather than through a
        // cached provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // This get() goes through the resolved delegate and returns the same scoped data source
        // the presenter holds.
        SettingsNotificationsController_MembersInjector.injectDataSource(instance, this.provideDataSourceProvider.get());
        SettingsNotificationsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        SettingsNotificationsController_MembersInjector.injectViewModel(instance, this.settingsNotificationsViewModelProvider.get());
        SettingsNotificationsController_MembersInjector.injectPresenter(instance, this.settingsNotificationsPresenterProvider.get());
        SettingsNotificationsController_MembersInjector.injectSettingsPreferences(instance, DaggerApplicationComponent.this.provideSettingsPreferencesProvider.get());
        SettingsNotificationsController_MembersInjector.injectPrivateRepository(instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        return instance;
      }
    }
    
    private final class SettingsNotificationsComponentBuilder extends SettingsNotificationsComponent.Builder {
      private SettingsNotificationsController seedInstance;
      
      @Override
      public SettingsNotificationsComponent build() {
        // Requires seedInstance to have been called; the controller itself is not stored in the
        // component, only checked for presence.
        if (this.seedInstance == null) {
          throw new IllegalStateException(SettingsNotificationsController.class.getCanonicalName() + " must be set");
        }
        return new SettingsNotificationsComponentImpl(this);
      }
      
      @Override
      public void seedInstance(SettingsNotificationsController controller) {
        // Null is rejected here with a NullPointerException, so build() only fails when
        // seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }
    
    private final class SettingsPrivacyPolicyComponentImpl implements SettingsPrivacyPolicyComponent {
      private Provider<SettingsPrivacyPolicyPresenter> settingsPrivacyPolicyPresenterProvider;
      
      private Provider<SettingsPrivacyPolicyViewModel> settingsPrivacyPolicyViewModelProvider;
      
      private SettingsPrivacyPolicyComponentImpl(SettingsPrivacyPolicyComponentBuilder builder) {
        initialize(builder);
      }
      
      private void initialize(final SettingsPrivacyPolicyComponentBuilder builder) {
        // Neither provider is wrapped in DoubleCheck, so every injection creates a new presenter
        // and view model.
        this.settingsPrivacyPolicyPresenterProvider = SettingsPrivacyPolicyPresenter_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider);
        this.settingsPrivacyPolicyViewModelProvider = SettingsPrivacyPolicyViewModel_Factory.create();
      }
      
      @Override
      public void inject(SettingsPrivacyPolicyController controller) {
        injectSettingsPrivacyPolicyController(controller);
      }
      
      private SettingsPrivacyPolicyController injectSettingsPrivacyPolicyController(SettingsPrivacyPolicyController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectPresenter(instance, this.settingsPrivacyPolicyPresenterProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectViewModel(instance, this.settingsPrivacyPolicyViewModelProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }
    
    private final class SettingsPrivacyPolicyComponentBuilder extends SettingsPrivacyPolicyComponent.Builder {
      private SettingsPrivacyPolicyController seedInstance;
      
      @Override
      public SettingsPrivacyPolicyComponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(SettingsPrivacyPolicyController.class.getCanonicalName() + " must be set");
        }
        return new SettingsPrivacyPolicyComponentImpl(this);
      }
      
      @Override
      public void seedInstance(SettingsPrivacyPolicyController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }
    
    private final class SearchComponentImpl implements SearchComponent {
      private Provider<SearchUiManager> searchUiManagerProvider;
      
      private Provider<SearchViewModel> searchViewModelProvider;
      
      private Provider<DisposableManager> provideDisposableManagerProvider;
      
      private PlacesRepository_Factory placesRepositoryProvider;
      
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;
      
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;
      
      private PlaceRenderer_Factory placeRendererProvider;
      
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;
      
      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;
      
      private Provider<PlaceSearchPresenter> placeSearchPresenterProvider;
      
      private SearchComponentImpl(SearchComponentBuilder builder) {
        initialize(builder);
      }
      
      /**
       * Built on each injection, but the UI manager is scoped, so every call returns a set holding
       * the same SearchUiManager.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(this.searchUiManagerProvider.get());
      }
      
      private void initialize(final SearchComponentBuilder builder) {
        this.searchUiManagerProvider = DoubleCheck.provider(SearchUiManager_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider));
        this.searchViewModelProvider = DoubleCheck.provider(SearchViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Unscoped: each get() creates a new repository, sharing only the database and places
        // requester providers.
        this.placesRepositoryProvider = PlacesRepository_Factory.create(MainActivityComponentImpl.this.providePlacesRequesterProvider, DaggerApplicationComponent.this.provideDatabaseProvider, NetworkModule_ProvideNetworkSchedulerFactory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The place renderer and the presenter depend on each other, so the presenter starts as a delegate
        this.placeSearchPresenterProvider = new DelegateFactory<>();
        this.placeRendererProvider = PlaceRenderer_Factory.create(this.placeSearchPresenterProvider);
        // Same layout as the notifications map but with "Place" as the third key; each screen
        // builds its own renderer providers rather than sharing them.
        MapFactory<String, ItemRenderer<? extends RecyclerItem>> builder_mapOfStringAndItemRenderer = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) this.listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) this.emptyListItemRendererProvider).put("Place", (Provider) this.placeRendererProvider).build();
        this.mapOfStringAndItemRendererOfProvider = builder_mapOfStringAndItemRenderer;
        SearchScreenModule_ProvideRecyclerDataSourceFactory searchScreenModule_ProvideRecyclerDataSourceProvider = SearchScreenModule_ProvideRecyclerDataSourceFactory.create(this.mapOfStringAndItemRendererOfProvider);
        this.provideRecyclerDataSourceProvider = DoubleCheck.provider(searchScreenModule_ProvideRecyclerDataSourceProvider);
        PlaceSearchPresenter_Factory placeSearchPresenterProvider = PlaceSearchPresenter_Factory.create(this.searchViewModelProvider, MainActivityComponentImpl.this.locationsViewModelProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, this.provideDisposableManagerProvider, this.placesRepositoryProvider, this.provideRecyclerDataSourceProvider, MainActivityComponentImpl.this.provideGpsProvider);
        ((DelegateFactory<PlaceSearchPresenter>)this.placeSearchPresenterProvider).setDelegatedProvider(this.placeSearchPresenterProvider = DoubleCheck.provider(placeSearchPresenterProvider));
      }
      
      @Override
      public void inject(PlaceSearchController controller) {
        injectPlaceSearchController(controller);
      }
      
      @Override
      public DisposableManager disposableManager() {
        return this.provideDisposableManagerProvider.get();
      }
      
      private PlaceSearchController injectPlaceSearchController(PlaceSearchController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // Unlike the other screens, this one receives the search UI manager as a lifecycle task.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Injected from the scoped provider, so the controller holds the same presenter that the
        // place renderer uses.
        PlaceSearchController_MembersInjector.injectPresenter(instance, this.placeSearchPresenterProvider.get());
        PlaceSearchController_MembersInjector.injectViewModel(instance, this.searchViewModelProvider.get());
        PlaceSearchController_MembersInjector.injectDataSource(instance, this.provideRecyclerDataSourceProvider.get());
        PlaceSearchController_MembersInjector.injectNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }
    
    private final class SearchComponentBuilder extends SearchComponent.Builder {
      private PlaceSearchController seedInstance;
      
      @Override
      public SearchComponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(PlaceSearchController.class.getCanonicalName() + " must be set");
        }
        return new SearchComponentImpl(this);
      }
      
      @Override
      public void seedInstance(PlaceSearchController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }
    
    private final class ScannerFormComponentImpl implements ScannerFormComponent {
      private Provider<ScannerFormViewModel> scannerFormViewModelProvider;
      
      private Provider<DisposableManager> provideDisposableManagerProvider;
      
      private Provider<ScannerFormPresenter> scannerFormPresenterProvider;
      
      private ScannerFormData bindScannerFormData;
      
      private ScannerFormComponentImpl(ScannerFormComponentBuilder builder) {
        initialize(builder);
      }
      
      private void initialize(final ScannerFormComponentBuilder builder) {
        // The form data is copied from the builder once and reused for every injection through
        // this component.
        this.bindScannerFormData = builder.bindScannerFormData;
        this.scannerFormViewModelProvider = DoubleCheck.provider(ScannerFormViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Presenter and controller share the scoped view model and DisposableManager of this
        // component.
        this.scannerFormPresenterProvider = DoubleCheck.provider(ScannerFormPresenter_Factory.create(this.scannerFormViewModelProvider, this.provideDisposableManagerProvider));
      }
      
      @Override
      public void inject(ScannerFormController controller) {
        injectScannerFormController(controller);
      }
      
      @Override
      public DisposableManager disposableManager() {
        return this.provideDisposableManagerProvider.get();
      }
      
      private ScannerFormController injectScannerFormController(ScannerFormController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        ScannerFormController_MembersInjector.injectFormData(instance, this.bindScannerFormData);
        ScannerFormController_MembersInjector.injectPresenter(instance, this.scannerFormPresenterProvider.get());
        ScannerFormController_MembersInjector.injectViewModel(instance, this.scannerFormViewModelProvider.get());
        return instance;
      }
    }
    
    private final class ScannerFormComponentBuilder extends ScannerFormComponent.Builder {
      private ScannerFormData bindScannerFormData;
      
      @Override
      public ScannerFormComponent build() {
        // The form data must be bound before build(); bindScannerFormData rejects null, so this
        // only fires when it was never called.
        if (this.bindScannerFormData == null) {
          throw new IllegalStateException(ScannerFormData.class.getCanonicalName() + " must be set");
        }
        return new ScannerFormComponentImpl(this);
      }
      
      @Override
      public void bindScannerFormData(ScannerFormData formData) {
        this.bindScannerFormData = Preconditions.checkNotNull(formData);
      }
    }
    
    /**
     * Only the provider fields and the constructor of this component are defined here; initialize
     * fills them from the builder.
     */
    private final class ScanPagerComponentImpl implements ScanPagerComponent {
      private Provider<ScanPagerPresenter> scanPagerPresenterProvider;
      
      private Provider<ScannerPagerData> bindPagerDataProvider;
      
      private Provider<ScanResultListener> bindListenerInstanceProvider;
      
      private Provider<ScanType> bindScannerTypeProvider;
      
      private Provider<ScanPagerViewModel> scanPagerViewModelProvider;
      
      private Provider<PageFactory> providePageFactoryProvider;
      
      private Provider<DisposableManager> provideDisposableManagerProvider;
      
      private ScannerPagerData bindPagerData;
      
      private Provider<ScanCouponResultAction> scanCouponResultActionProvider;
      
      private Provider<ScanEvseResultAction> scanEvseResultActionProvider;
      
      private Provider<ScanNullAction> scanNullActionProvider;
      
      private Provider<ScanController.ScanResultAction> provideAnActionProvider;
      
      private ScanPagerComponentImpl(ScanPagerComponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
