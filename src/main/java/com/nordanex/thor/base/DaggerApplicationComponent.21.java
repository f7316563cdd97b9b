package com.nordanex.thor.base;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingController;
import com.nordanex.thor.screens.booking.create.CreateBookingController_MembersInjector;
import com.nordanex.thor.screens.booking.create.CreateBookingData;
import com.nordanex.thor.screens.booking.create.CreateBookingPresenter;
import com.nordanex.thor.screens.booking.create.CreateBookingPresenter_Factory;
import com.nordanex.thor.screens.booking.create.CreateBookingViewModel;
import com.nordanex.thor.screens.booking.create.CreateBookingViewModel_Factory;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Presenter;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Presenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel_Factory;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsComponent;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsPresenter;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsPresenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.coupon.list.CouponListInitObject;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideCouponRepoFactory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideScannerPagerDataFactory;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponRenderer_Factory;
import com.nordanex.thor.screens.coupon.list.CouponsDataSourceFactory;
import com.nordanex.thor.screens.coupon.list.CouponsDataSourceFactory_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide object graph. The fields hold the providers that the screen components read
 * through the outer-instance reference. They must all be set before any nested component is built,
 * or those reads see null.
 */
@SuppressWarnings("all")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<Settings> settingsProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private DuskyPrivateRequester_Factory duskyPrivateRequesterProvider;

  private Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  /**
   * Graph for one activity. The screen components nested inside it share its activity view model
   * and screen navigator providers. Every screen created under the same activity therefore gets
   * the same instances of those two.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    /**
     * Graph for the create-booking screen. Its DoubleCheck providers cache per component instance,
     * so each built component has its own view model, presenter and disposable manager.
     */
    private final class CreateBookingComponentImpl implements CreateBookingComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CreateBookingViewModel> createBookingViewModelProvider;

      private Provider<CreateBookingData> bindEvseProvider;

      private Provider<CreateBookingPresenter> createBookingPresenterProvider;

      /**
       * Kept as a plain field as well as a provider so that injection can hand the bound data to
       * the controller without going through a provider.
       */
      private CreateBookingData bindEvse;

      private CreateBookingComponentImpl(CreateBookingComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order matters here. The view model, disposable manager and bound-data providers must exist
       * before the presenter factory receives them. Passing a field that is still null would leave
       * the presenter with a null dependency.
       */
      private void initialize(final CreateBookingComponentBuilder builder) {
        this.createBookingViewModelProvider = DoubleCheck.provider(CreateBookingViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // InstanceFactory rejects null. build() has already refused a missing value, so this only
        // sees a non-null one.
        this.bindEvseProvider = InstanceFactory.create(builder.bindEvse);
        // The raw Provider cast lets the navigator provider fit the parameter type the factory
        // declares. The presenter is wrapped in DoubleCheck, so the controller and any later
        // caller share one presenter per component.
        this.createBookingPresenterProvider = DoubleCheck.provider(CreateBookingPresenter_Factory.create(provideDisposableManagerProvider, MainActivityComponentImpl.this.activityViewModelProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, createBookingViewModelProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.userRepositoryProvider, bindEvseProvider));
        this.bindEvse = builder.bindEvse;
      }

      @Override
      public void inject(CreateBookingController arg0) {
        injectCreateBookingController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are set before the screen's own. The screen lifecycle tasks are always
       * an empty set here, and the context always comes from the application module.
       */
      private CreateBookingController injectCreateBookingController(CreateBookingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CreateBookingController_MembersInjector.injectViewModel(instance, createBookingViewModelProvider.get());
        CreateBookingController_MembersInjector.injectPresenter(instance, createBookingPresenterProvider.get());
        CreateBookingController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        CreateBookingController_MembersInjector.injectData(instance, bindEvse);
        return instance;
      }
    }

    /**
     * Collects the bound data before build(). bindEvse must be called with a non-null value, or
     * build() throws IllegalStateException naming the missing type.
     */
    private final class CreateBookingComponentBuilder extends CreateBookingComponent.Builder {
      private CreateBookingData bindEvse;

      @Override
      public CreateBookingComponent build() {
        if (bindEvse == null) {
          throw new IllegalStateException(CreateBookingData.class.getCanonicalName() + " must be set");
        }
        return new CreateBookingComponentImpl(this);
      }

      @Override
      public void bindEvse(CreateBookingData data) {
        // Fails fast on null, so a null can never reach build() through this setter.
        this.bindEvse = Preconditions.checkNotNull(data);
      }
    }

    /**
     * Graph for the charging timings screen. The view model, disposable manager and presenter are
     * each cached once per component instance.
     */
    private final class CurrentChargingTimingsComponentImpl implements CurrentChargingTimingsComponent {
      private Provider<CurrentChargingTimingsViewModel> currentChargingTimingsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CurrentChargingTimingsPresenter> currentChargingTimingsPresenterProvider;

      private CurrentChargingTimingsComponentImpl(CurrentChargingTimingsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The view model and disposable manager providers are created before the presenter factory,
       * which takes both as arguments.
       */
      private void initialize(final CurrentChargingTimingsComponentBuilder builder) {
        this.currentChargingTimingsViewModelProvider = DoubleCheck.provider(CurrentChargingTimingsViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.currentChargingTimingsPresenterProvider = DoubleCheck.provider(CurrentChargingTimingsPresenter_Factory.create(DaggerApplicationComponent.this.provideUnitFormatterProvider, DaggerApplicationComponent.this.onlineDataServiceProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, currentChargingTimingsViewModelProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.locationRepositoryProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(CurrentChargingTimingsController arg0) {
        injectCurrentChargingTimingsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CurrentChargingTimingsController injectCurrentChargingTimingsController(CurrentChargingTimingsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectViewModel(instance, currentChargingTimingsViewModelProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectPresenter(instance, currentChargingTimingsPresenterProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectLocationRepository(instance, DaggerApplicationComponent.this.locationRepositoryProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectDuskyPrivateRepository(instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * build() requires seedInstance to have been called with a non-null controller and throws
     * IllegalStateException otherwise.
     */
    private final class CurrentChargingTimingsComponentBuilder extends CurrentChargingTimingsComponent.Builder {
      private CurrentChargingTimingsController seedInstance;

      @Override
      public CurrentChargingTimingsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CurrentChargingTimingsController.class.getCanonicalName() + " must be set");
        }
        return new CurrentChargingTimingsComponentImpl(this);
      }

      @Override
      public void seedInstance(CurrentChargingTimingsController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Graph for the version-3 current charging screen. The bound init data feeds the page factory,
     * and the view model and presenter share one disposable manager.
     */
    private final class CurrentChargingV3ComponentImpl implements CurrentChargingV3Component {
      private Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> bindInitObjectProvider;

      private Provider<CurrentChargingV3ViewModel> currentChargingV3ViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<CurrentChargingV3Presenter> currentChargingV3PresenterProvider;

      private CurrentChargingV3ComponentImpl(CurrentChargingV3ComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The init-data provider must be set before the page-factory provider that wraps it. The
       * disposable manager must exist before the view model and presenter, which both take it.
       */
      private void initialize(final CurrentChargingV3ComponentBuilder builder) {
        // InstanceFactory rejects null. build() guarantees bindInitObject is set, so this holds a
        // non-null value.
        this.bindInitObjectProvider = InstanceFactory.create(builder.bindInitObject);
        this.providePageFactoryProvider = DoubleCheck.provider(CurrentChargingV3ScreenModule_ProvidePageFactoryFactory.create(bindInitObjectProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.currentChargingV3ViewModelProvider = DoubleCheck.provider(CurrentChargingV3ViewModel_Factory.create(DaggerApplicationComponent.this.provideUnitFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, provideDisposableManagerProvider));
        this.currentChargingV3PresenterProvider = DoubleCheck.provider(CurrentChargingV3Presenter_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, currentChargingV3ViewModelProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideDisposableManagerProvider, MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(CurrentChargingV3Controller arg0) {
        injectCurrentChargingV3Controller(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CurrentChargingV3Controller injectCurrentChargingV3Controller(
          CurrentChargingV3Controller instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The provider itself is injected, not an instance, so the controller decides when to
        // obtain the page factory. DoubleCheck still makes every get() return the same one.
        CurrentChargingV3Controller_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        CurrentChargingV3Controller_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectViewModel(instance, currentChargingV3ViewModelProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectPresenter(instance, currentChargingV3PresenterProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectSettingsPreferences(instance, DaggerApplicationComponent.this.provideSettingsPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * build() throws IllegalStateException unless bindInitObject was first given a non-null value.
     */
    private final class CurrentChargingV3ComponentBuilder extends CurrentChargingV3Component.Builder {
      private CurrentChargingV3Controller.CurrentChargingV3InitData bindInitObject;

      @Override
      public CurrentChargingV3Component build() {
        if (bindInitObject == null) {
          throw new IllegalStateException(CurrentChargingV3Controller.CurrentChargingV3InitData.class.getCanonicalName() + " must be set");
        }
        return new CurrentChargingV3ComponentImpl(this);
      }

      @Override
      public void bindInitObject(CurrentChargingV3Controller.CurrentChargingV3InitData data) {
        this.bindInitObject = Preconditions.checkNotNull(data);
      }
    }

    /**
     * Graph for the coupon list screen. It wires a renderer map, a paged data source and a
     * presenter that depends on that data source. The coupon renderer in turn depends back on the
     * presenter.
     */
    private final class CouponListComponentImpl implements CouponListComponent {
      private Provider<CouponListInitObject> bindModeProvider;

      private Provider<CrudRepository<Coupon>> provideCouponRepoProvider;

      private Provider<ScannerPagerData> provideScannerPagerDataProvider;

      private Provider<CouponsDataSourceFactory> couponsDataSourceFactoryProvider;

      private Provider<CouponListViewModel> couponListViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private CouponRenderer_Factory couponRendererProvider;

      private Provider<CouponListPresenter> couponListPresenterProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      /**
       * Plain copy of the bound mode, kept alongside its provider.
       */
      private CouponListInitObject bindMode;

      private CouponListComponentImpl(CouponListComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CouponListComponentBuilder builder) {
        // The renderer factories are not scoped. Each get() on them can create a new renderer,
        // unlike the DoubleCheck-wrapped providers here.
        this.couponListViewModelProvider = DoubleCheck.provider(CouponListViewModel_Factory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The coupon renderer needs the presenter before it is built, so it gets a delegate that is filled in below.
        this.couponListPresenterProvider = new DelegateFactory<>();
        // Receives the delegate rather than the real presenter. Calling get() on it before
        // setDelegatedProvider runs below would fail, so nothing here may resolve a coupon
        // renderer until initialize() finishes.
        this.couponRendererProvider = CouponRenderer_Factory.create(couponListPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The keys are the strings the data source uses to look up a renderer for an item type.
        // The capacity of 3 matches the three entries put. Adding a renderer means adding a put
        // with its own key, and a duplicate key would be rejected when the map is built.
        this.mapOfStringAndItemRendererOfProvider = (Provider) MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("Coupon", (Provider) couponRendererProvider).build();
        // The data source is cached, so the presenter and any later user see the same one built
        // over this renderer map.
        this.provideDataSourceProvider = DoubleCheck.provider(CouponListScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // InstanceFactory rejects null. build() on the builder is expected to ensure bindMode is
        // set.
        this.bindModeProvider = InstanceFactory.create(builder.bindMode);
        // The coupon repository depends on the bound mode, so bindModeProvider must be assigned
        // first. It is cached, so the data-source factory and the presenter share one repository.
        this.provideCouponRepoProvider = DoubleCheck.provider(CouponListScreenModule_ProvideCouponRepoFactory.create(DaggerApplicationComponent.this.duskyPrivateRequesterProvider, bindModeProvider));
        // Shares the screen's disposable manager, so work started by the data-source factory is
        // tied to this component's manager.
        this.couponsDataSourceFactoryProvider = DoubleCheck.provider(CouponsDataSourceFactory_Factory.create(provideDisposableManagerProvider, provideCouponRepoProvider));
        this.provideScannerPagerDataProvider = DoubleCheck.provider(CouponListScreenModule_ProvideScannerPagerDataFactory.create());
        ((DelegateFactory) this.couponListPresenterProvider).setDelegatedProvider(this.couponListPresenterProvider = DoubleCheck.provider(CouponListPresenter_Factory.create(DaggerApplicationComponent.this.settingsProvider, couponListViewModelProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideDataSourceProvider, couponsDataSourceFactoryProvider, provideDisposableManagerProvider, provideCouponRepoProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, bindModeProvider, provideScannerPagerDataProvider, DaggerApplicationComponent.this.globalUndoHandlerProvider, MainActivityComponentImpl.this.activityViewModelProvider)));
        // The cached presenter, once created, replaces the delegate in couponListPresenterProvider
        // and is also handed to the delegate that the coupon renderer already holds. Both paths
        // then reach the same presenter instance.
        this.bindMode = builder.bindMode;
      }

      @Override
      public void inject(CouponListController arg0) {
        injectCouponListController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

    }
  }
}
