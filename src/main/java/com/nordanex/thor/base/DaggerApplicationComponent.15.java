package com.nordanex.thor.base;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager_Factory;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel_Factory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController_MembersInjector;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsPresenter;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsPresenter_Factory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsViewModel;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsViewModel_Factory;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController_MembersInjector;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaDataObject;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaPresenter;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaPresenter_Factory;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaViewModel;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaViewModel_Factory;
import com.nordanex.thor.screens.session.list.ListTextSeparatorRenderer_Factory;
import com.nordanex.thor.screens.session.list.PastSessionRenderer_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsComponent;
import com.nordanex.thor.screens.session.list.PastSessionsController;
import com.nordanex.thor.screens.session.list.PastSessionsDataSourceFactory;
import com.nordanex.thor.screens.session.list.PastSessionsDataSourceFactory_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsPresenter;
import com.nordanex.thor.screens.session.list.PastSessionsPresenter_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.session.list.PastSessionsScreenModule_ProvideTicketRepoFactory;
import com.nordanex.thor.screens.session.list.PastSessionsViewModel;
import com.nordanex.thor.screens.session.list.PastSessionsViewModel_Factory;
import com.nordanex.thor.screens.session.root.PastSessionsRootComponent;
import com.nordanex.thor.screens.session.root.PastSessionsRootController;
import com.nordanex.thor.screens.session.root.PastSessionsRootController_MembersInjector;
import com.nordanex.thor.screens.session.root.PastSessionsRootModule_ProvidePageFactoryFactory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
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

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DataSourceCompatibleRepository> dataSourceCompatibleRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<Settings> settingsProvider;

  private Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private ApplicationModule applicationModule;

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    /**
     * A new builder is needed for each details screen, and each built component holds its own
     * scoped graph for one card.
     */
    private final class PaymentCardDetailsComponentBuilder extends PaymentCardDetailsComponent.Builder {
      private PaymentCard bindPaymentCard;

      @Override
      public PaymentCardDetailsComponent build() {
        // The card is required, and build() refuses to create the component without it. A later
        // bindPaymentCard call overwrites an earlier one, and passing null throws right away in
        // bindPaymentCard instead of here.
        if (bindPaymentCard == null) {
          throw new IllegalStateException(PaymentCard.class.getCanonicalName() + " must be set");
        }
        return new PaymentCardDetailsComponentImpl(this);
      }

      @Override
      public void bindPaymentCard(PaymentCard paymentCard) {
        this.bindPaymentCard = Preconditions.checkNotNull(paymentCard);
      }
    }

    /**
     * All DoubleCheck providers here are per component instance. Two details screens never share a
     * presenter, manager or view model, but they do share the application- and activity-level
     * objects.
     */
    private final class PaymentCardDetailsComponentImpl implements PaymentCardDetailsComponent {
      private Provider<PaymentCardDetailsViewModel> paymentCardDetailsViewModelProvider;

      private Provider<PaymentCard> bindPaymentCardProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<CardsListViewModel> cardsListViewModelProvider;

      private Provider<LoadingViewModel> provideLoadingViewModelProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private Provider<PaymentCardDetailsPresenter> paymentCardDetailsPresenterProvider;

      private PaymentCardDetailsComponentImpl(PaymentCardDetailsComponentBuilder paymentCardDetailsComponentBuilderParam) {
        initialize(paymentCardDetailsComponentBuilderParam);
      }

      private void initialize(final PaymentCardDetailsComponentBuilder paymentCardDetailsComponentBuilderParam) {
        // Scoped with DoubleCheck, so the controller and the presenter share one view model per
        // component. The controller receives it through injectViewModel, and the presenter
        // receives it through its factory.
        this.paymentCardDetailsViewModelProvider = DoubleCheck.provider(PaymentCardDetailsViewModel_Factory.create());
        // The card bound on the builder is wrapped as a constant provider. Every get() returns
        // that exact instance for the life of this component.
        this.bindPaymentCardProvider = InstanceFactory.create(paymentCardDetailsComponentBuilderParam.bindPaymentCard);
        // Each screen component scopes its own DisposableManager. The presenter, the cards manager
        // and disposableManager() all return this one instance, so clearing it ends all of this
        // screen's subscriptions together.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The map key strings must match the keys the data source uses to pick a renderer for each
        // item type. This screen registers only the title and empty-list renderers (map size 2),
        // so any other item type has no renderer here. The map is assigned inline so the field
        // holds the same map the data source uses. The raw Provider casts are needed because the
        // typed factories do not match the map's wildcard value type.
        this.provideDataSourceProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(2)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .build()));
        this.cardsListViewModelProvider = DoubleCheck.provider(CardsListViewModel_Factory.create());
        // The loading view model is derived from the scoped cards-list view model. Both therefore
        // refer to one per-component instance.
        this.provideLoadingViewModelProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvideLoadingViewModelFactory.create(cardsListViewModelProvider));
        this.provideCardsItemsRepositoryProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory.create(DaggerApplicationComponent.this.paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // Argument order must follow the PaymentCardsManager constructor exactly. Several
        // arguments share provider shapes, so swapping two of them could still compile. The
        // activity view model comes from the enclosing activity component and is shared by every
        // screen under that activity.
        this.paymentCardsManagerProvider = DoubleCheck.provider(PaymentCardsManager_Factory.create(provideDisposableManagerProvider, provideDataSourceProvider, provideLoadingViewModelProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideCardsItemsRepositoryProvider, activityViewModelProvider, providePaymentCardsManagerInitObjectProvider, DaggerApplicationComponent.this.globalUndoHandlerProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // The presenter and the controller receive the same scoped cards manager and view model.
        // State changed through one is seen by the other.
        this.paymentCardDetailsPresenterProvider = DoubleCheck.provider(PaymentCardDetailsPresenter_Factory.create(paymentCardDetailsViewModelProvider, bindPaymentCardProvider, provideDisposableManagerProvider, activityViewModelProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, paymentCardsManagerProvider));
      }

      @Override
      public void inject(PaymentCardDetailsController arg0) {
        injectPaymentCardDetailsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected before subclass members, in the same order for every
       * screen. The screen lifecycle task set is always empty here. The context comes straight
       * from the application module on each injection rather than through a cached provider.
       */
      private PaymentCardDetailsController injectPaymentCardDetailsController(
          PaymentCardDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // An empty immutable set is passed, so controllers must not try to add to it.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PaymentCardDetailsController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        PaymentCardDetailsController_MembersInjector.injectPresenter(instance, paymentCardDetailsPresenterProvider.get());
        PaymentCardDetailsController_MembersInjector.injectViewModel(instance, paymentCardDetailsViewModelProvider.get());
        PaymentCardDetailsController_MembersInjector.injectPaymentCardsManager(instance, paymentCardsManagerProvider.get());
        return instance;
      }
    }

    private final class PastSessionsRootComponentBuilder extends PastSessionsRootComponent.Builder {
      private PastSessionsRootController seedInstance;

      @Override
      public PastSessionsRootComponent build() {
        // seedInstance must be called before build(). Passing null to it throws at once, so this
        // check only catches a missing call.
        if (seedInstance == null) {
          throw new IllegalStateException(PastSessionsRootController.class.getCanonicalName() + " must be set");
        }
        return new PastSessionsRootComponentImpl(this);
      }

      @Override
      public void seedInstance(PastSessionsRootController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * This component has no bound-instance field of its own. The seed controller is only checked
     * for non-null by the builder.
     */
    private final class PastSessionsRootComponentImpl implements PastSessionsRootComponent {
      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private PastSessionsRootComponentImpl(PastSessionsRootComponentBuilder pastSessionsRootComponentBuilderParam) {
        initialize(pastSessionsRootComponentBuilderParam);
      }

      private void initialize(final PastSessionsRootComponentBuilder pastSessionsRootComponentBuilderParam) {
        // The page factory is scoped to this component and built from the application context
        // provider. Each root controller component therefore gets its own page factory.
        this.providePageFactoryProvider = DoubleCheck.provider(PastSessionsRootModule_ProvidePageFactoryFactory.create(provideApplicationContextProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(PastSessionsRootController arg0) {
        injectPastSessionsRootController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PastSessionsRootController injectPastSessionsRootController(
          PastSessionsRootController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // The page factory is injected as a Provider rather than an instance. The controller
        // resolves it lazily, and every get() returns the same scoped PageFactory.
        PastSessionsRootController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        PastSessionsRootController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        // The payment repository is resolved from the application-level provider at injection
        // time. It is not scoped to this screen.
        PastSessionsRootController_MembersInjector.injectPaymentRepository(instance, DaggerApplicationComponent.this.paymentRepositoryProvider.get());
        return instance;
      }
    }

    private final class PayuRussiaComponentBuilder extends PayuRussiaComponent.Builder {
      private PayuRussiaDataObject bindDataObject;

      @Override
      public PayuRussiaComponent build() {
        // The data object is required. Without it the presenter's bound-instance provider could
        // not be created.
        if (bindDataObject == null) {
          throw new IllegalStateException(PayuRussiaDataObject.class.getCanonicalName() + " must be set");
        }
        return new PayuRussiaComponentImpl(this);
      }

      @Override
      public void bindDataObject(PayuRussiaDataObject dataObject) {
        this.bindDataObject = Preconditions.checkNotNull(dataObject);
      }
    }

    private final class PayuRussiaComponentImpl implements PayuRussiaComponent {
      private Provider<PayuRussiaViewModel> payuRussiaViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PayuRussiaDataObject> bindDataObjectProvider;

      private Provider<PayuRussiaPresenter> payuRussiaPresenterProvider;

      private PayuRussiaComponentImpl(PayuRussiaComponentBuilder payuRussiaComponentBuilderParam) {
        initialize(payuRussiaComponentBuilderParam);
      }

      private void initialize(final PayuRussiaComponentBuilder payuRussiaComponentBuilderParam) {
        // Scoped, so the controller's view model and the one the presenter receives are the same
        // object.
        this.payuRussiaViewModelProvider = DoubleCheck.provider(PayuRussiaViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.bindDataObjectProvider = InstanceFactory.create(payuRussiaComponentBuilderParam.bindDataObject);
        // The price formatter and localisation service come from the application component, so
        // they are shared across all screens. The view model, disposable manager and data object
        // are per-component.
        this.payuRussiaPresenterProvider = DoubleCheck.provider(PayuRussiaPresenter_Factory.create(provideDisposableManagerProvider, payuRussiaViewModelProvider, bindDataObjectProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider));
      }

      @Override
      public void inject(PayuRussiaController arg0) {
        injectPayuRussiaController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PayuRussiaController injectPayuRussiaController(PayuRussiaController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PayuRussiaController_MembersInjector.injectViewModel(instance, payuRussiaViewModelProvider.get());
        PayuRussiaController_MembersInjector.injectPresenter(instance, payuRussiaPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Scoped objects here live as long as this component. The renderer map is rebuilt on each
     * initialize, so renderers are never shared with other screens.
     */
    private final class PastSessionsComponentImpl implements PastSessionsComponent {
      private Provider<PastSessionsViewModel> pastSessionsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<CrudRepository<RecyclerItem>> provideTicketRepoProvider;

      private Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<PastSessionsPresenter> pastSessionsPresenterProvider;

      private PastSessionRenderer_Factory pastSessionRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private PastSessionsComponentImpl(PastSessionsComponentBuilder pastSessionsComponentBuilderParam) {
        initialize(pastSessionsComponentBuilderParam);
      }

      private void initialize(final PastSessionsComponentBuilder pastSessionsComponentBuilderParam) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The ticket repository is scoped once per component. The data source factory and the
        // presenter share it.
        this.provideTicketRepoProvider = DoubleCheck.provider(PastSessionsScreenModule_ProvideTicketRepoFactory.create(DaggerApplicationComponent.this.dataSourceCompatibleRepositoryProvider));
        // The data source factory shares the scoped disposable manager and ticket repository. Work
        // it starts is disposed together with the rest of this screen.
        this.pastSessionsDataSourceFactoryProvider = DoubleCheck.provider(PastSessionsDataSourceFactory_Factory.create(provideDisposableManagerProvider, provideTicketRepoProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.pastSessionsViewModelProvider = DoubleCheck.provider(PastSessionsViewModel_Factory.create());
        // The presenter and the data source depend on each other, so the data source is delegated.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerPagedDataSource>();
        // The presenter receives the delegate rather than a finished data source provider. This is
        // safe only as long as the presenter factory stores the provider and does not call get()
        // during construction. The cast drops the generic type so the navigator provider fits the
        // factory's parameter.
        this.pastSessionsPresenterProvider = DoubleCheck.provider(PastSessionsPresenter_Factory.create(DaggerApplicationComponent.this.settingsProvider, (Provider) defaultScreenNavigatorProvider, provideDisposableManagerProvider, pastSessionsDataSourceFactoryProvider, pastSessionsViewModelProvider, provideDataSourceProvider, DaggerApplicationComponent.this.provideDatabaseProvider, provideTicketRepoProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider));
        // This is not scoped, so each get() makes a new renderer. All of them share the single
        // scoped presenter, so renderers created at different times talk to the same presenter.
        this.pastSessionRendererProvider = PastSessionRenderer_Factory.create(pastSessionsPresenterProvider, DaggerApplicationComponent.this.provideUnitFormatterProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The renderer map is built only after the presenter exists, because the past-session
        // renderer takes the presenter provider. The data source provider built from this map is
        // then handed to the delegate created above, which closes the cycle. Until that hand-off
        // runs, calling get() on the delegate fails, so nothing in this method may resolve the
        // presenter or the data source.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("PastSession", (Provider) pastSessionRendererProvider)
            .put("ListTextSeparator", (Provider) ListTextSeparatorRenderer_Factory.create())
            .build();
        ((DelegateFactory<RecyclerPagedDataSource>) provideDataSourceProvider).setDelegatedProvider(provideDataSourceProvider = DoubleCheck.<RecyclerPagedDataSource>provider(PastSessionsScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(PastSessionsController arg0) {
        injectPastSessionsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

    }
  }
}
