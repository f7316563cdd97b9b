package com.nordanex.thor.base;

import android.app.Activity;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.screens.charging.start.StartChargingBottomSheetUiManager;
import com.nordanex.thor.screens.charging.start.StartChargingBottomSheetUiManager_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingScreenModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.charging.start.StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel_Factory;
import com.nordanex.thor.screens.charging.stop.StopChargingComponent;
import com.nordanex.thor.screens.charging.stop.StopChargingController;
import com.nordanex.thor.screens.charging.stop.StopChargingController_MembersInjector;
import com.nordanex.thor.screens.charging.stop.StopChargingPresenter;
import com.nordanex.thor.screens.charging.stop.StopChargingPresenter_Factory;
import com.nordanex.thor.screens.charging.stop.StopChargingViewModel;
import com.nordanex.thor.screens.charging.stop.StopChargingViewModel_Factory;
import com.nordanex.thor.screens.payment.PaymentCardRenderer_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.ButtonListItemRenderer_Factory;
import com.nordanex.thor.screens.support.root.SupportRootComponent;
import com.nordanex.thor.screens.support.root.SupportRootController;
import com.nordanex.thor.screens.support.root.SupportRootController_MembersInjector;
import com.nordanex.thor.screens.support.root.SupportRootInitObj;
import com.nordanex.thor.screens.support.root.SupportRootModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.support.root.SupportRootPresenter;
import com.nordanex.thor.screens.support.root.SupportRootPresenter_Factory;
import com.nordanex.thor.screens.support.root.SupportRootViewModel;
import com.nordanex.thor.screens.support.root.SupportRootViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.Bepaid_Factory;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.payment.EService_Factory;
import com.nordanex.thor.util.payment.Nets;
import com.nordanex.thor.util.payment.Nets_Factory;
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
 * Root component that holds app-wide providers; screen components nest inside it and read its
 * fields, so these must be set before any nested component is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<PaymentPreferences> providePaymentPrefsProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<HttpResultParser> httpResultParserProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<Settings> settingsProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  /**
   * Scope for one main activity. Screen components below reach its activity, activity view model
   * and navigator providers through MainActivityComponentImpl.this.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<Activity> bindActivityProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    /**
     * Per-screen graph for starting a charge. Every DoubleCheck provider here yields one instance
     * per StartChargingComponentImpl, so a new component means new presenter, cards manager and
     * data source.
     */
    private final class StartChargingComponentImpl implements StartChargingComponent {
      private StartChargingDataObj bindDataObj;

      private Provider<StartChargingDataObj> bindDataObjProvider;

      private Provider<StartChargingViewModel> startChargingViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<StartChargingPresenter> startChargingPresenterProvider;

      private Provider<Bepaid> bepaidProvider;

      private Provider<EService> eServiceProvider;

      private Provider<Nets> netsProvider;

      private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;

      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

      private Provider<LoadingViewModel> provideLoadingViewModelProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository>
          provideCardsItemsRepositoryProvider;

      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private PaymentCardRenderer_Factory paymentCardRendererProvider;

      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<StartChargingBottomSheetUiManager> startChargingBottomSheetUiManagerProvider;

      private StartChargingComponentImpl(StartChargingComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order matters: each provider must be assigned before it is passed to a later factory, or
       * that factory would capture null. The unchecked suppression covers the raw Provider casts
       * below.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final StartChargingComponentBuilder builder) {
        // Not wrapped in DoubleCheck, so each get() on this provider builds a new renderer.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        // Created early because the loading view model, presenter and UI manager all take this
        // same cached view model.
        this.startChargingViewModelProvider =
            DoubleCheck.provider(StartChargingViewModel_Factory.create());
        // Wraps the value the builder received. It is never null when reached through a builder
        // that enforces its binding.
        this.bindDataObjProvider = InstanceFactory.create(builder.bindDataObj);
        // Separate from the disposable manager in other screen components; each component instance
        // creates and caches its own.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The data source depends on the cards manager through the renderers, so it is
        // bound later through this delegate.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.provideLoadingViewModelProvider =
            DoubleCheck.provider(
                StartChargingScreenModule_ProvideLoadingViewModelFactory.create(
                    startChargingViewModelProvider));
        this.provideCardsItemsRepositoryProvider =
            DoubleCheck.provider(
                PaymentCardsModule_ProvideCardsItemsRepositoryFactory.create(
                    DaggerApplicationComponent.this.paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider =
            DoubleCheck.provider(
                StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // Takes the data source delegate, not the final provider. Calling get() on it before the
        // delegate is set at the end of this method throws, so the cards manager must not be
        // requested during initialize.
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
        // Bepaid and Nets take the same eight inputs; keep their argument lists in the same order
        // as their factories expect.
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
        this.eServiceProvider =
            DoubleCheck.provider(
                EService_Factory.create(
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));
        this.netsProvider =
            DoubleCheck.provider(
                Nets_Factory.create(
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    DaggerApplicationComponent.this.providePaymentPrefsProvider,
                    DaggerApplicationComponent.this.provideMoshiProvider,
                    DaggerApplicationComponent.this.providePriceFormatterProvider,
                    DaggerApplicationComponent.this.provideBaseUrlProvider));
        this.paymentHelperViewModelProvider =
            DoubleCheck.provider(PaymentHelperViewModel_Factory.create());
        // Shares the cached cards manager and Bepaid instance with the presenter, so both see the
        // same state.
        this.paymentProviderHelperProvider =
            DoubleCheck.provider(
                PaymentProviderHelper_Factory.create(
                    provideDisposableManagerProvider,
                    paymentHelperViewModelProvider,
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    paymentCardsManagerProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    bepaidProvider));
        // Closes the cycle: renderers need the presenter, the presenter needs the cards manager,
        // and the cards manager needs the data source built from those renderers.
        this.startChargingPresenterProvider =
            DoubleCheck.provider(
                StartChargingPresenter_Factory.create(
                    startChargingViewModelProvider,
                    MainActivityComponentImpl.this.bindActivityProvider,
                    bindDataObjProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.userRepositoryProvider,
                    DaggerApplicationComponent.this.paymentRepositoryProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    DaggerApplicationComponent.this.httpResultParserProvider,
                    paymentCardsManagerProvider,
                    bepaidProvider,
                    eServiceProvider,
                    netsProvider,
                    paymentProviderHelperProvider,
                    DaggerApplicationComponent.this.providePriceFormatterProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    DaggerApplicationComponent.this.provideSettingsPreferencesProvider,
                    DaggerApplicationComponent.this.onlineDataServiceProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider));
        // The card and button renderers get the presenter provider, not an instance, so the
        // presenter is resolved only when a renderer is created.
        this.paymentCardRendererProvider =
            PaymentCardRenderer_Factory.create(
                startChargingPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        this.buttonListItemRendererProvider =
            ButtonListItemRenderer_Factory.create(
                (Provider) startChargingPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        // The capacity of 4 matches the four entries. The string keys are the lookup names the
        // data source uses to pick a renderer; renaming one here without renaming its item type
        // leaves that item without a renderer.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put(
                    "ListItemTitle",
                    (Provider) listItemTitleRendererProvider)
                .put(
                    "EmptyListItemRenderer",
                    (Provider) emptyListItemRendererProvider)
                .put(
                    "PaymentCard",
                    (Provider) paymentCardRendererProvider)
                .put(
                    "AddPaymentCardListItemRenderKey",
                    (Provider) buttonListItemRendererProvider)
                .build();
        // The delegate is taken before the field is replaced by the real data source provider.
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider(
                        PaymentCardsModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
        // Uses the field after it was swapped to the real cached provider, so it skips the
        // delegate step.
        this.startChargingBottomSheetUiManagerProvider =
            DoubleCheck.provider(
                StartChargingBottomSheetUiManager_Factory.create(
                    provideDataSourceProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    startChargingPresenterProvider,
                    startChargingViewModelProvider));
        // Kept as a plain field as well as in bindDataObjProvider; both hold the same object.
        this.bindDataObj = builder.bindDataObj;
      }

      /**
       * The start-charging screen has exactly one lifecycle task, the bottom-sheet UI manager.
       * Calling this builds the UI manager and, through it, the whole presenter graph.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(startChargingBottomSheetUiManagerProvider.get());
      }
    }

    /**
     * Collects the session id for the stop-charging screen. build() refuses to run until it is
     * set.
     */
    private final class StopChargingComponentBuilder extends StopChargingComponent.Builder {
      private Long bindSessionId;

      @Override
      public StopChargingComponent build() {
        // Thrown when bindSessionId was never called. The message names java.lang.Long, not the
        // session id.
        if (bindSessionId == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        return new StopChargingComponentImpl(this);
      }

      @Override
      public void bindSessionId(Long sessionId) {
        // Rejects null at bind time with a NullPointerException, so build() only sees null when
        // the setter was skipped.
        this.bindSessionId = Preconditions.checkNotNull(sessionId);
      }
    }

    /**
     * Per-screen graph for stopping a charge. Presenter, view model and disposable manager are
     * cached per component instance.
     */
    private final class StopChargingComponentImpl implements StopChargingComponent {
      private Provider<Long> bindSessionIdProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<StopChargingViewModel> stopChargingViewModelProvider;

      private Provider<StopChargingPresenter> stopChargingPresenterProvider;

      private StopChargingComponentImpl(StopChargingComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final StopChargingComponentBuilder builder) {
        this.stopChargingViewModelProvider =
            DoubleCheck.provider(StopChargingViewModel_Factory.create());
        this.bindSessionIdProvider = InstanceFactory.create(builder.bindSessionId);
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.stopChargingPresenterProvider =
            DoubleCheck.provider(
                StopChargingPresenter_Factory.create(
                    bindSessionIdProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    stopChargingViewModelProvider));
      }

      @Override
      public void inject(StopChargingController arg0) {
        injectStopChargingController(arg0);
      }

      /**
       * Fills controller fields directly. Each get() on a cached provider returns this component's
       * shared instance, so the controller and the presenter see the same view model.
       */
      private StopChargingController injectStopChargingController(StopChargingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks; the set is empty and immutable.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.<ScreenLifecycleTask>emptySet());
        // Calls the module method directly each time instead of going through the cached provider
        // field.
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        StopChargingController_MembersInjector.injectUnitFormatter(
            instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        StopChargingController_MembersInjector.injectViewModel(
            instance, stopChargingViewModelProvider.get());
        StopChargingController_MembersInjector.injectPriceFormatter(
            instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        StopChargingController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        StopChargingController_MembersInjector.injectStopChargingPresenter(
            instance, stopChargingPresenterProvider.get());
        StopChargingController_MembersInjector.injectSettingsPreferences(
            instance, DaggerApplicationComponent.this.provideSettingsPreferencesProvider.get());
        StopChargingController_MembersInjector.injectOnlineDataService(
            instance, DaggerApplicationComponent.this.onlineDataServiceProvider.get());
        StopChargingController_MembersInjector.injectInstanceDataRepository(
            instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        return instance;
      }

      /**
       * Returns the same cached manager the presenter received, so disposing it here also covers
       * the presenter's work.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }

    /**
     * Collects the init object for the support screen. build() refuses to run until it is set.
     */
    private final class SupportRootComponentBuilder extends SupportRootComponent.Builder {
      private SupportRootInitObj bindHasExternalSupport;

      @Override
      public SupportRootComponent build() {
        // Thrown when bindHasExternalSupport was never called.
        if (bindHasExternalSupport == null) {
          throw new IllegalStateException(SupportRootInitObj.class.getCanonicalName()
              + " must be set");
        }
        return new SupportRootComponentImpl(this);
      }

      @Override
      public void bindHasExternalSupport(SupportRootInitObj hasExternalSupport) {
        // Rejects null at bind time with a NullPointerException.
        this.bindHasExternalSupport = Preconditions.checkNotNull(hasExternalSupport);
      }
    }

    /**
     * Per-screen graph for the support root. The page factory is built from the bound init object
     * and cached.
     */
    private final class SupportRootComponentImpl implements SupportRootComponent {
      private Provider<SupportRootInitObj> bindHasExternalSupportProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<SupportRootViewModel> supportRootViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SupportRootPresenter> supportRootPresenterProvider;

      private SupportRootInitObj bindHasExternalSupport;

      @SuppressWarnings("unchecked")
      private void initialize(final SupportRootComponentBuilder builder) {
        this.bindHasExternalSupportProvider =
            InstanceFactory.<SupportRootInitObj>create(builder.bindHasExternalSupport);
        this.providePageFactoryProvider =
            DoubleCheck.provider(
                SupportRootModule_ProvidePageFactoryFactory.create(bindHasExternalSupportProvider));
        this.supportRootViewModelProvider =
            DoubleCheck.provider(SupportRootViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.supportRootPresenterProvider =
            DoubleCheck.provider(
                SupportRootPresenter_Factory.create(
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    provideDisposableManagerProvider,
                    supportRootViewModelProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.settingsProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));
        // Same object as in bindHasExternalSupportProvider; injectSupportRootController hands this
        // field to the controller directly.
        this.bindHasExternalSupport = builder.bindHasExternalSupport;
      }

      @Override
      public void inject(SupportRootController arg0) {
        injectSupportRootController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Same base injection as the stop-charging screen, with an empty lifecycle task set and the
       * context taken straight from the module.
       */
      private SupportRootController injectSupportRootController(SupportRootController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Passes the provider itself, so the controller decides when to create the page factory;
        // every get() returns the one cached instance.
        SupportRootController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        SupportRootController_MembersInjector.injectViewModel(
            instance, supportRootViewModelProvider.get());
        SupportRootController_MembersInjector.injectPresenter(
            instance, supportRootPresenterProvider.get());
        SupportRootController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        SupportRootController_MembersInjector.injectInitObj(instance, bindHasExternalSupport);
        SupportRootController_MembersInjector.injectSettings(
            instance, DaggerApplicationComponent.this.settingsProvider.get());
        return instance;
      }
    }
  }
}
