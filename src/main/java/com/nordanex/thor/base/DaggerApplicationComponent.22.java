package com.nordanex.thor.base;

import android.app.Activity;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController_MembersInjector;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter_Factory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel_Factory;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController_MembersInjector;
import com.nordanex.thor.screens.coupon.details.CouponDetailsPresenter;
import com.nordanex.thor.screens.coupon.details.CouponDetailsPresenter_Factory;
import com.nordanex.thor.screens.coupon.details.CouponDetailsViewModel;
import com.nordanex.thor.screens.coupon.details.CouponDetailsViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.coupon.list.CouponListController_MembersInjector;
import com.nordanex.thor.screens.coupon.list.CouponListInitObject;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager_Factory;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.nordanex.thor.screens.payment.cards_list.CardsListPresenter;
import com.nordanex.thor.screens.payment.cards_list.CardsListPresenter_Factory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel_Factory;
import com.nordanex.thor.screens.payment.cards_list.ListItemPaymentCardRenderer_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.ButtonListItemRenderer_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.Bepaid_Factory;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.payment.EService_Factory;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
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

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<PaymentPreferences> providePaymentPrefsProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Activity-level component. The screen components nested inside reach activity bindings through
   * MainActivityComponentImpl.this and app-wide bindings through DaggerApplicationComponent.this.
   * Their lifetime is therefore bounded by the activity component that created them.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<Activity> bindActivityProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    /**
     * Per-screen component for the card list. Every cached provider in it lives as long as this
     * instance.
     */
    private final class CardsListComponentImpl implements CardsListComponent {
      @Override
      public void inject(CardsListController screen) {
        injectCardsListController(screen);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemPaymentCardRenderer_Factory listItemPaymentCardRendererProvider;

      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

      private Provider<CardsListPresenter> cardsListPresenterProvider;

      private CardsListComponentImpl(CardsListComponentBuilder builder) {
        initialize(builder);
      }

      private Provider<EService> eServiceProvider;

      private Provider<Bepaid> bepaidProvider;

      private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;

      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

      private Provider<LoadingViewModel> provideLoadingViewModelProvider;

      private Provider<CardsListViewModel> cardsListViewModelProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final CardsListComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // DoubleCheck caches one instance for the lifetime of this component. The card manager,
        // the payment helpers and the presenter all share this DisposableManager, and
        // disposableManager() returns the same one. A new CardsListComponentImpl gets a fresh one.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The card data source, the renderer map, the renderers and the presenter form a cycle:
        // the data source needs the renderer map, two renderers need the presenter, and the
        // presenter and the card manager need the data source. This placeholder breaks the cycle.
        // Dependents are built against it now, and the real provider is set as its delegate at the
        // end of this method. Calling get() on it before that point throws, so nothing in between
        // may resolve it.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        // The same cached view model is passed to the loading view model factory and to the
        // presenter, so both see one state object.
        this.cardsListViewModelProvider = DoubleCheck.provider(CardsListViewModel_Factory.create());
        this.provideLoadingViewModelProvider =
            DoubleCheck.provider(
                CardsListScreenModule_ProvideLoadingViewModelFactory.create(
                    cardsListViewModelProvider));
        this.provideCardsItemsRepositoryProvider =
            DoubleCheck.provider(
                CardsListScreenModule_ProvideCardsItemsRepositoryFactory.create(
                    DaggerApplicationComponent.this.paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider =
            DoubleCheck.provider(
                CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // The card manager is cached, so the presenter and PaymentProviderHelper share one
        // instance. It receives the data source placeholder, so it must not resolve that provider
        // while being constructed.
        this.paymentCardsManagerProvider =
            DoubleCheck.provider(
                PaymentCardsManager_Factory.create(
                    provideDisposableManagerProvider,
                    provideDataSourceProvider,
                    provideLoadingViewModelProvider,
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    provideCardsItemsRepositoryProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    providePaymentCardsManagerInitObjectProvider,
                    DaggerApplicationComponent.this.globalUndoHandlerProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.paymentHelperViewModelProvider =
            DoubleCheck.provider(PaymentHelperViewModel_Factory.create());
        this.bepaidProvider =
            DoubleCheck.provider(
                Bepaid_Factory.create(
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    DaggerApplicationComponent.this.providePaymentPrefsProvider,
                    DaggerApplicationComponent.this.provideMoshiProvider,
                    DaggerApplicationComponent.this.providePriceFormatterProvider,
                    DaggerApplicationComponent.this.provideBaseUrlProvider));
        this.paymentProviderHelperProvider =
            DoubleCheck.provider(
                PaymentProviderHelper_Factory.create(
                    provideDisposableManagerProvider,
                    paymentHelperViewModelProvider,
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    paymentCardsManagerProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    bepaidProvider));
        this.eServiceProvider =
            DoubleCheck.provider(
                EService_Factory.create(
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));
        this.cardsListPresenterProvider =
            DoubleCheck.provider(
                CardsListPresenter_Factory.create(
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    provideDisposableManagerProvider,
                    provideDataSourceProvider,
                    paymentCardsManagerProvider,
                    cardsListViewModelProvider,
                    paymentProviderHelperProvider,
                    DaggerApplicationComponent.this.globalUndoHandlerProvider,
                    eServiceProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    MainActivityComponentImpl.this.bindActivityProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // The renderer factories are not wrapped in DoubleCheck, so each get() creates a new
        // renderer. The presenter they receive is still the one cached instance for this
        // component.
        this.listItemPaymentCardRendererProvider =
            ListItemPaymentCardRenderer_Factory.create(cardsListPresenterProvider);
        this.buttonListItemRendererProvider =
            ButtonListItemRenderer_Factory.create(
                (Provider) cardsListPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The capacity of 4 matches the four entries below. Each key has to equal the render key
        // its list items report, or that item type has no renderer. Duplicate keys are rejected
        // when the map is built.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("PaymentCard", (Provider) listItemPaymentCardRendererProvider)
                .put("AddPaymentCardListItemRenderKey", (Provider) buttonListItemRendererProvider)
                .build();
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.<RecyclerDataSource>provider(
                        CardsListScreenModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
      }
    }

    private final class ChargingLimitsComponentBuilder extends ChargingLimitsComponent.Builder {
      @Override
      public ChargingLimitsComponent build() {
        if (bindLimitsInitObject == null) {
          throw new IllegalStateException(
              ChargingLimitsPresenter.LimitsInitObject.class.getCanonicalName() + " must be set");
        }
        return new ChargingLimitsComponentImpl(this);
      }

      @Override
      public void bindLimitsInitObject(ChargingLimitsPresenter.LimitsInitObject obj) {
        this.bindLimitsInitObject = Preconditions.checkNotNull(obj);
      }

      private ChargingLimitsPresenter.LimitsInitObject bindLimitsInitObject;
    }

    /**
     * Per-screen component for charging limits. The init object is fixed when the builder runs.
     */
    private final class ChargingLimitsComponentImpl implements ChargingLimitsComponent {
      @Override
      public void inject(ChargingLimitsController screen) {
        injectChargingLimitsController(screen);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private Provider<ChargingLimitsViewModel> chargingLimitsViewModelProvider;

      private Provider<ChargingLimitsPresenter.LimitsInitObject> bindLimitsInitObjectProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ChargingLimitsPresenter> chargingLimitsPresenterProvider;

      private ChargingLimitsComponentImpl(ChargingLimitsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ChargingLimitsComponentBuilder builder) {
        // Cached, so the presenter and the controller (see injectChargingLimitsController) hold
        // the same view model.
        this.chargingLimitsViewModelProvider =
            DoubleCheck.provider(
                ChargingLimitsViewModel_Factory.create(
                    DaggerApplicationComponent.this.provideDateTimeFormatterProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // InstanceFactory hands back this exact object on every get(), so the presenter receives
        // the instance bound on the builder.
        this.bindLimitsInitObjectProvider =
            InstanceFactory.create(builder.bindLimitsInitObject);
        // Each ChargingLimitsComponentImpl owns its own DisposableManager. The presenter gets this
        // instance, and disposableManager() returns it too.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.chargingLimitsPresenterProvider =
            DoubleCheck.provider(
                ChargingLimitsPresenter_Factory.create(
                    chargingLimitsViewModelProvider,
                    bindLimitsInitObjectProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    provideDisposableManagerProvider));
      }

      /**
       * Base class members are set first: localisation, then lifecycle tasks, context and activity
       * view model, then the screen-specific fields. The presenter and view model come from cached
       * providers, so repeated injects on this component reuse them.
       */
      private ChargingLimitsController injectChargingLimitsController(
          ChargingLimitsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The set of lifecycle tasks is always empty for this screen.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        // The context is taken from the module on each call, not through the cached provider
        // field.
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        ChargingLimitsController_MembersInjector.injectFormatter(
            instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        ChargingLimitsController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        ChargingLimitsController_MembersInjector.injectPresenter(
            instance, chargingLimitsPresenterProvider.get());
        ChargingLimitsController_MembersInjector.injectViewModel(
            instance, chargingLimitsViewModelProvider.get());
        ChargingLimitsController_MembersInjector.injectSimpleDateFormatter(
            instance, DaggerApplicationComponent.this.provideDateTimeFormatterProvider.get());
        return instance;
      }
    }

    private final class CouponDetailsComponentBuilder extends CouponDetailsComponent.Builder {
      @Override
      public CouponDetailsComponent build() {
        if (bindCoupon == null) {
          throw new IllegalStateException(Coupon.class.getCanonicalName() + " must be set");
        }
        return new CouponDetailsComponentImpl(this);
      }

      @Override
      public void bindCoupon(Coupon coupon) {
        this.bindCoupon = Preconditions.checkNotNull(coupon);
      }

      private Coupon bindCoupon;
    }

    /**
     * Per-screen component for one coupon, bound at build time.
     */
    private final class CouponDetailsComponentImpl implements CouponDetailsComponent {
      @Override
      public void inject(CouponDetailsController screen) {
        injectCouponDetailsController(screen);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

      private Coupon bindCoupon;

      private Provider<Coupon> bindCouponProvider;

      private Provider<CouponDetailsPresenter> couponDetailsPresenterProvider;

      private CouponDetailsComponentImpl(CouponDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CouponDetailsComponentBuilder builder) {
        // The coupon is kept both as a plain field, used for controller injection, and as an
        // InstanceFactory, used by the presenter. Both refer to the same object.
        this.bindCoupon = builder.bindCoupon;
        // Each coupon details component gets its own cached DisposableManager, shared by the
        // presenter and disposableManager().
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.couponDetailsViewModelProvider =
            DoubleCheck.provider(CouponDetailsViewModel_Factory.create());
        this.bindCouponProvider = InstanceFactory.create(builder.bindCoupon);
        // Cached, so every inject on this component hands the controller the same presenter.
        this.couponDetailsPresenterProvider =
            DoubleCheck.provider(
                CouponDetailsPresenter_Factory.create(
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    couponDetailsViewModelProvider,
                    bindCouponProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider));
      }

      private CouponDetailsController injectCouponDetailsController(
          CouponDetailsController instance) {
        // The order is base controller members first, then the coupon, presenter and navigator.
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
        CouponDetailsController_MembersInjector.injectCoupon(
            instance, bindCoupon);
        CouponDetailsController_MembersInjector.injectPresenter(
            instance, couponDetailsPresenterProvider.get());
        CouponDetailsController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class CouponListComponentBuilder extends CouponListComponent.Builder {
      @Override
      public CouponListComponent build() {
        if (bindMode == null) {
          throw new IllegalStateException(
              CouponListInitObject.class.getCanonicalName() + " must be set");
        }
        return new CouponListComponentImpl(this);
      }

      @Override
      public void bindMode(CouponListInitObject obj) {
        this.bindMode = Preconditions.checkNotNull(obj);
      }

      private CouponListInitObject bindMode;
    }

    private final class CouponListComponentImpl implements CouponListComponent {
      private CouponListInitObject bindMode;

      private Provider<CouponListPresenter> couponListPresenterProvider;

      private Provider<CouponListViewModel> couponListViewModelProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      /**
       * Base controller members are injected first, then the presenter, view model, navigator,
       * data source and the bound init object.
       */
      private CouponListController injectCouponListController(CouponListController instance) {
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
        CouponListController_MembersInjector.injectPresenter(instance, couponListPresenterProvider.get());
        CouponListController_MembersInjector.injectViewModel(instance, couponListViewModelProvider.get());
        CouponListController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        CouponListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        CouponListController_MembersInjector.injectInitObj(instance, bindMode);
        return instance;
      }
    }
  }
}
