package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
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
import com.nordanex.thor.screens.payment.wallet.NavigationListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController_MembersInjector;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsPresenter;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsPresenter_Factory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.ButtonListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.TopupBottomSheetUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.TopupBottomSheetUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositAnimationsUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositAnimationsUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresenter;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresenter_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresetsUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresetsUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositScreenModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositToolbarUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositToolbarUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.Bepaid_Factory;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.payment.EService_Factory;
import com.nordanex.thor.util.payment.Nets;
import com.nordanex.thor.util.payment.Nets_Factory;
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
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<PaymentPreferences> providePaymentPrefsProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private ApplicationModule applicationModule;

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class WalletSubscriptionsComponentBuilder extends WalletSubscriptionsComponent.Builder {
      /**
       * Filled in by bindSubscriptionStatus and read once, when the component is built.
       */
      private WalletSubscriptionsController.SubscriptionStatus bindSubscriptionStatus;

      @Override
      public WalletSubscriptionsComponent build() {
        // Fails at build time rather than later at injection when the status was never bound;
        // bindSubscriptionStatus itself rejects null through checkNotNull.
        if (bindSubscriptionStatus == null) {
          throw new IllegalStateException(WalletSubscriptionsController.SubscriptionStatus.class.getCanonicalName() + " must be set");
        }
        return new WalletSubscriptionsComponentImpl(this);
      }

      @Override
      public void bindSubscriptionStatus(final WalletSubscriptionsController.SubscriptionStatus status) {
        this.bindSubscriptionStatus = Preconditions.checkNotNull(status);
      }
    }

    private final class WalletSubscriptionsComponentImpl implements WalletSubscriptionsComponent {
      private Provider<WalletSubscriptionsController.SubscriptionStatus> bindSubscriptionStatusProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<WalletSubscriptionsViewModel> walletSubscriptionsViewModelProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private NavigationListItemRenderer_Factory navigationListItemRendererProvider;

      private Provider<WalletSubscriptionsPresenter> walletSubscriptionsPresenterProvider;

      private WalletSubscriptionsComponentImpl(WalletSubscriptionsComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final WalletSubscriptionsComponentBuilder builder) {
        // One DisposableManager per component instance, shared by the view model, the presenter
        // and disposableManager(), so anything registered through any of them ends together.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.walletSubscriptionsViewModelProvider = DoubleCheck.provider(WalletSubscriptionsViewModel_Factory.create(provideLocalisationServiceProvider, provideDisposableManagerProvider));
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.navigationListItemRendererProvider = NavigationListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The string keys are how the data source picks a renderer for each item; an item whose
        // key is missing here has no renderer. MapFactory calls the renderer factories on every
        // get(), so each lookup yields fresh renderers, while the data source built from this map
        // is memoized below.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("NavigationMenuItemRenderKey", (Provider) navigationListItemRendererProvider).build();
        this.provideDataSourceProvider = DoubleCheck.provider(WalletSubscriptionsScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // The status comes from the builder, which has already refused a null value, so this
        // provider always returns a non-null value.
        this.bindSubscriptionStatusProvider = InstanceFactory.create(builder.bindSubscriptionStatus);
        // The navigator is read from the enclosing activity component, so every subscriptions
        // screen under one activity shares it. The disposable manager, view model and data source
        // given here are the same memoized instances that are injected into the controller, so
        // presenter and controller see one state.
        this.walletSubscriptionsPresenterProvider = DoubleCheck.provider(WalletSubscriptionsPresenter_Factory.create(userRepositoryProvider, walletSubscriptionsViewModelProvider, provideDataSourceProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, instanceDataRepositoryProvider, bindSubscriptionStatusProvider, provideDisposableManagerProvider, provideLocalisationServiceProvider));
      }

      @Override
      public void inject(final WalletSubscriptionsController controller) {
        injectWalletSubscriptionsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are set first, then the screen's own members. Every get() on a
       * DoubleCheck provider returns the instance cached for this component, so injecting the same
       * controller again gives it the same presenter, view model and data source.
       */
      private WalletSubscriptionsController injectWalletSubscriptionsController(WalletSubscriptionsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks, so it gets an empty set; the deposit screen
        // builds a set of four.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        // The context is read straight from the application module on every injection, not through
        // a cached provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        WalletSubscriptionsController_MembersInjector.injectPresenter(instance, walletSubscriptionsPresenterProvider.get());
        WalletSubscriptionsController_MembersInjector.injectViewModel(instance, walletSubscriptionsViewModelProvider.get());
        WalletSubscriptionsController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        WalletSubscriptionsController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        return instance;
      }
    }

    private final class WalletDepositComponentImpl implements WalletDepositComponent {

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<WalletDepositViewModel> walletDepositViewModelProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<LoadingViewModel> provideLoadingViewModelProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private Provider<EService> eServiceProvider;

      private Provider<Nets> netsProvider;

      private Provider<WalletDepositController.WalletDepositStatus> bindDashboardStatusProvider;

      private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;

      private Provider<Bepaid> bepaidProvider;

      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

      private Provider<WalletDepositPresenter> walletDepositPresenterProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private PaymentCardRenderer_Factory paymentCardRendererProvider;

      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<TopupBottomSheetUiManager> topupBottomSheetUiManagerProvider;

      private Provider<WalletDepositPresetsUiManager> walletDepositPresetsUiManagerProvider;

      private Provider<WalletDepositToolbarUiManager> walletDepositToolbarUiManagerProvider;

      private Provider<WalletDepositAnimationsUiManager> walletDepositAnimationsUiManagerProvider;

      private WalletDepositComponentImpl(WalletDepositComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a fresh set on each call, but the four UI managers are memoized, so every call
       * holds the same four instances. If two of them were equal, the set would hold fewer than
       * four.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return SetBuilder.<ScreenLifecycleTask>newSetBuilder(4).add(topupBottomSheetUiManagerProvider.get()).add(walletDepositPresetsUiManagerProvider.get()).add(walletDepositToolbarUiManagerProvider.get()).add(walletDepositAnimationsUiManagerProvider.get()).build();
      }

      private void initialize(final WalletDepositComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // One manager for this screen's component, passed to the view model, the cards manager,
        // the payment providers, the presenter and the UI managers, and returned by
        // disposableManager().
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.walletDepositViewModelProvider = DoubleCheck.provider(WalletDepositViewModel_Factory.create(provideLocalisationServiceProvider, provideDisposableManagerProvider, providePriceFormatterProvider));
        // Placeholder until the real data source exists; the cards manager and the data source depend on each other.
        this.provideDataSourceProvider = new DelegateFactory<>();
        // Built from the deposit view model provider, so the view model provider has to exist
        // before this line runs.
        this.provideLoadingViewModelProvider = DoubleCheck.provider(WalletDepositScreenModule_ProvideLoadingViewModelFactory.create(walletDepositViewModelProvider));
        this.provideCardsItemsRepositoryProvider = DoubleCheck.provider(PaymentCardsModule_ProvideCardsItemsRepositoryFactory.create(paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider = DoubleCheck.provider(WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // Receives the placeholder data source that is still unset at this point. This is allowed
        // only because nothing calls get() during initialize; a get() here would fail before the
        // delegate is set.
        this.paymentCardsManagerProvider = DoubleCheck.provider(PaymentCardsManager_Factory.create(provideDisposableManagerProvider, provideDataSourceProvider, provideLoadingViewModelProvider, paymentRepositoryProvider, duskyPrivateRepositoryProvider, provideCardsItemsRepositoryProvider, activityViewModelProvider, providePaymentCardsManagerInitObjectProvider, globalUndoHandlerProvider, provideLocalisationServiceProvider));
        this.eServiceProvider = DoubleCheck.provider(EService_Factory.create(paymentRepositoryProvider, provideDisposableManagerProvider, provideApplicationContextProvider));
        this.netsProvider = DoubleCheck.provider(Nets_Factory.create(paymentRepositoryProvider, activityViewModelProvider, provideDisposableManagerProvider, provideApplicationContextProvider, providePaymentPrefsProvider, provideMoshiProvider, providePriceFormatterProvider, provideBaseUrlProvider));
        // Unlike the subscriptions builder, no null check on this status is shown here.
        this.bindDashboardStatusProvider = InstanceFactory.create(builder.bindDashboardStatus);
        this.paymentHelperViewModelProvider = DoubleCheck.provider(PaymentHelperViewModel_Factory.create());
        this.bepaidProvider = DoubleCheck.provider(Bepaid_Factory.create(paymentRepositoryProvider, activityViewModelProvider, provideDisposableManagerProvider, provideApplicationContextProvider, providePaymentPrefsProvider, provideMoshiProvider, providePriceFormatterProvider, provideBaseUrlProvider));
        this.paymentProviderHelperProvider = DoubleCheck.provider(PaymentProviderHelper_Factory.create(provideDisposableManagerProvider, paymentHelperViewModelProvider, paymentRepositoryProvider, paymentCardsManagerProvider, activityViewModelProvider, bepaidProvider));
        // The presenter depends on the cards manager, so it depends on the data source indirectly,
        // while the renderers in the data source's map depend on the presenter. That cycle is why
        // the data source starts as a placeholder.
        this.walletDepositPresenterProvider = DoubleCheck.provider(WalletDepositPresenter_Factory.create(provideDisposableManagerProvider, paymentRepositoryProvider, walletDepositViewModelProvider, activityViewModelProvider, (Provider) defaultScreenNavigatorProvider, instanceDataRepositoryProvider, paymentCardsManagerProvider, eServiceProvider, netsProvider, bindDashboardStatusProvider, providePriceFormatterProvider, paymentProviderHelperProvider));
        this.paymentCardRendererProvider = PaymentCardRenderer_Factory.create(walletDepositPresenterProvider, provideLocalisationServiceProvider);
        this.buttonListItemRendererProvider = ButtonListItemRenderer_Factory.create((Provider) walletDepositPresenterProvider, provideLocalisationServiceProvider);
        // Four keys; two of them are the same as the subscriptions screen's map, but each screen
        // builds its own map, so the maps are not shared. The card and button renderers take the
        // presenter provider, which is why this map can only be built after the presenter is set
        // up.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("PaymentCard", (Provider) paymentCardRendererProvider).put("AddPaymentCardListItemRenderKey", (Provider) buttonListItemRendererProvider).build();
        ((DelegateFactory) provideDataSourceProvider).setDelegatedProvider(provideDataSourceProvider = DoubleCheck.provider(PaymentCardsModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
        // Takes the data source after reassignment, so it gets the real memoized provider directly
        // rather than going through the placeholder.
        this.topupBottomSheetUiManagerProvider = DoubleCheck.provider(TopupBottomSheetUiManager_Factory.create(provideDataSourceProvider, provideLocalisationServiceProvider, walletDepositPresenterProvider, walletDepositViewModelProvider));
        this.walletDepositPresetsUiManagerProvider = DoubleCheck.provider(WalletDepositPresetsUiManager_Factory.create(walletDepositViewModelProvider, providePriceFormatterProvider, provideDisposableManagerProvider));
        this.walletDepositToolbarUiManagerProvider = DoubleCheck.provider(WalletDepositToolbarUiManager_Factory.create((Provider) defaultScreenNavigatorProvider, provideLocalisationServiceProvider, provideDisposableManagerProvider));
        // The four UI managers have to be set before getSetOfScreenLifecycleTask runs, because it
        // calls get() on each of them.
        this.walletDepositAnimationsUiManagerProvider = DoubleCheck.provider(WalletDepositAnimationsUiManager_Factory.create());
      }

      @Override
      public void inject(final WalletDepositController controller) {
        injectWalletDepositController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }

  }
}
