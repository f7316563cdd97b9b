package com.nordanex.thor.base;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.support.TicketDataSourceFactory;
import com.nordanex.thor.data.support.TicketDataSourceFactory_Factory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.screens.session.list.ListTextSeparatorRenderer_Factory;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsComponent;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController_MembersInjector;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsPresenter;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsPresenter_Factory;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsViewModel;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsViewModel_Factory;
import com.nordanex.thor.screens.support.root.SupportRootComponent;
import com.nordanex.thor.screens.support.root.SupportRootInitObj;
import com.nordanex.thor.screens.support.root.SupportRootPresenter;
import com.nordanex.thor.screens.support.root.SupportRootViewModel;
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController_MembersInjector;
import com.nordanex.thor.screens.support.ticket.TicketDetailsPresenter;
import com.nordanex.thor.screens.support.ticket.TicketDetailsPresenter_Factory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsViewModel;
import com.nordanex.thor.screens.support.ticket.TicketDetailsViewModel_Factory;
import com.nordanex.thor.screens.support.ticket.TicketMessageRenderer_Factory;
import com.nordanex.thor.screens.support.tickets.TicketRenderer_Factory;
import com.nordanex.thor.screens.support.tickets.TicketsComponent;
import com.nordanex.thor.screens.support.tickets.TicketsController;
import com.nordanex.thor.screens.support.tickets.TicketsController_MembersInjector;
import com.nordanex.thor.screens.support.tickets.TicketsPresenter;
import com.nordanex.thor.screens.support.tickets.TicketsPresenter_Factory;
import com.nordanex.thor.screens.support.tickets.TicketsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.support.tickets.TicketsScreenModule_ProvideTicketRepoFactory;
import com.nordanex.thor.screens.support.tickets.TicketsViewModel;
import com.nordanex.thor.screens.support.tickets.TicketsViewModel_Factory;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeComponent;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController_MembersInjector;
import com.nordanex.thor.screens.support.welcome.SupportWelcomePresenter;
import com.nordanex.thor.screens.support.welcome.SupportWelcomePresenter_Factory;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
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
  private ApplicationModule applicationModule;

  private Provider<AuthRepository> authRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory
      provideApplicationContextProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<DataSourceCompatibleRepository>
      dataSourceCompatibleRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<Settings> settingsProvider;

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class TicketsComponentImpl implements TicketsComponent {
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CrudRepository<RecyclerItem>> provideTicketRepoProvider;

      private Provider<TicketDataSourceFactory> ticketDataSourceFactoryProvider;

      private TicketRenderer_Factory ticketRendererProvider;

      private Provider<TicketsPresenter> ticketsPresenterProvider;

      private Provider<TicketsViewModel> ticketsViewModelProvider;

      private TicketsComponentImpl(TicketsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TicketsComponentBuilder builder) {
        // The two list renderers are created without DoubleCheck, so every get() builds a new
        // renderer; only the map keys tie them to item types.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Wrapped in DoubleCheck so the presenter, the data source factory and disposableManager()
        // all share one DisposableManager per component. Dropping the wrapper would give each a
        // separate instance, and disposing one would leave the others' subscriptions alive.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The ticket repository is scoped to this component, so the presenter and the data source
        // factory read and write the same instance.
        this.provideTicketRepoProvider =
            DoubleCheck.provider(
                TicketsScreenModule_ProvideTicketRepoFactory.create(
                    DaggerApplicationComponent.this.dataSourceCompatibleRepositoryProvider));
        this.ticketDataSourceFactoryProvider =
            DoubleCheck.provider(
                TicketDataSourceFactory_Factory.create(
                    provideDisposableManagerProvider,
                    provideTicketRepoProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // The data source depends on the renderer map, whose ticket renderer needs the presenter,
        // and the presenter needs this data source, so a placeholder is created here and filled in
        // once the map exists. Anything that calls get() on it before setDelegatedProvider runs
        // fails.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.ticketsViewModelProvider =
            DoubleCheck.provider(TicketsViewModel_Factory.create());
        // The navigator provider is passed through a raw Provider cast because its declared type
        // differs from what the presenter factory expects; the cast is unchecked.
        this.ticketsPresenterProvider =
            DoubleCheck.provider(
                TicketsPresenter_Factory.create(
                    ticketDataSourceFactoryProvider,
                    provideDisposableManagerProvider,
                    provideDataSourceProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    ticketsViewModelProvider,
                    provideTicketRepoProvider,
                    DaggerApplicationComponent.this.settingsProvider));
        // The renderer receives the presenter provider, not an instance, so the presenter is only
        // resolved when a renderer is built, after the cycle is closed.
        this.ticketRendererProvider =
            TicketRenderer_Factory.create(
                DaggerApplicationComponent.this.provideDateTimeFormatterProvider,
                ticketsPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The capacity of 4 matches the four entries below. The string keys are what item types
        // are looked up by, so renaming one here without changing the matching item makes that
        // item unrenderable.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Ticket", (Provider) ticketRendererProvider)
                .put(
                    "ListTextSeparator",
                    (Provider) ListTextSeparatorRenderer_Factory.create())
                .build();
        ((DelegateFactory) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider(
                        TicketsScreenModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(TicketsController instance) {
        injectTicketsController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Order matters only for the base classes first; each get() here returns the scoped
       * instance, so the controller, presenter and renderers all see the same view model and data
       * source. Lifecycle tasks are always an empty set.
       */
      private TicketsController injectTicketsController(TicketsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        TicketsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        TicketsController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        TicketsController_MembersInjector.injectViewModel(instance, ticketsViewModelProvider.get());
        TicketsController_MembersInjector.injectPresenter(instance, ticketsPresenterProvider.get());
        return instance;
      }
    }

    private final class TicketsComponentBuilder extends TicketsComponent.Builder {
      private TicketsController seedInstance;

      @Override
      public TicketsComponent build() {
        // A component cannot be built without its controller; this check makes the failure
        // immediate instead of surfacing later as a null.
        if (seedInstance == null) {
          throw new IllegalStateException(TicketsController.class.getCanonicalName() + " must be set");
        }
        return new TicketsComponentImpl(this);
      }

      @Override
      public void seedInstance(TicketsController instance) {
        // Null is rejected at the point of setting, so build() only has to test for a value never
        // being set.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TicketDetailsComponentImpl implements TicketDetailsComponent {
      private Provider<Long> bindTicketIdProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<TicketDetailsPresenter> ticketDetailsPresenterProvider;

      private Provider<TicketDetailsViewModel> ticketDetailsViewModelProvider;

      private TicketMessageRenderer_Factory ticketMessageRendererProvider;

      private TicketDetailsComponentImpl(TicketDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TicketDetailsComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The ticket id given to the builder is fixed for this component's lifetime; every
        // presenter built here gets the same id.
        this.bindTicketIdProvider = InstanceFactory.create(builder.bindTicketId);
        this.ticketDetailsViewModelProvider =
            DoubleCheck.provider(TicketDetailsViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Same cycle as in the tickets screen: the presenter needs the data source, which needs
        // the renderer map, which needs the presenter through the message renderer. This
        // placeholder breaks that loop until the real provider is set at the end of initialize.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.ticketDetailsPresenterProvider =
            DoubleCheck.provider(
                TicketDetailsPresenter_Factory.create(
                    bindTicketIdProvider,
                    ticketDetailsViewModelProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    provideDisposableManagerProvider,
                    provideDataSourceProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider));
        this.ticketMessageRendererProvider =
            TicketMessageRenderer_Factory.create(
                DaggerApplicationComponent.this.provideDateTimeFormatterProvider,
                ticketDetailsPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Capacity 3 matches the three entries. Ticket detail items are keyed
        // "TicketResolvanceStep", spelled as the item type expects, so that key must not be
        // corrected independently.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("TicketResolvanceStep", (Provider) ticketMessageRendererProvider)
                .build();
        ((DelegateFactory) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider(
                        TicketDetailsScreenModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(TicketDetailsController instance) {
        injectTicketDetailsController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Unlike the tickets screen, this controller also receives Settings directly, and the view
       * model is injected after the presenter.
       */
      private TicketDetailsController injectTicketDetailsController(
          TicketDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        TicketDetailsController_MembersInjector.injectNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        TicketDetailsController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        TicketDetailsController_MembersInjector.injectPresenter(instance, ticketDetailsPresenterProvider.get());
        TicketDetailsController_MembersInjector.injectViewModel(instance, ticketDetailsViewModelProvider.get());
        TicketDetailsController_MembersInjector.injectSettings(instance, DaggerApplicationComponent.this.settingsProvider.get());
        return instance;
      }
    }

    private final class TicketDetailsComponentBuilder extends TicketDetailsComponent.Builder {
      private Long bindTicketId;

      @Override
      public TicketDetailsComponent build() {
        // The id is stored boxed so that null can mean "never set"; a caller that forgets
        // bindTicketId gets this exception rather than an id of 0.
        if (bindTicketId == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        return new TicketDetailsComponentImpl(this);
      }

      @Override
      public void bindTicketId(long ticketId) {
        // The argument is a primitive long, so it is autoboxed and can never be null here; the
        // check never fires.
        this.bindTicketId = Preconditions.checkNotNull(ticketId);
      }
    }

    private final class TermsAndConditionsComponentImpl implements TermsAndConditionsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<TermsAndConditionsPresenter> termsAndConditionsPresenterProvider;

      private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

      private TermsAndConditionsComponentImpl(TermsAndConditionsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TermsAndConditionsComponentBuilder builder) {
        // The view model and disposable manager are created before the presenter because the
        // presenter factory takes their providers; both are scoped so the controller gets the same
        // instances.
        this.termsAndConditionsViewModelProvider =
            DoubleCheck.provider(TermsAndConditionsViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // This presenter also receives the activity-wide view model provider, so it can act on
        // state shared beyond this screen.
        this.termsAndConditionsPresenterProvider =
            DoubleCheck.provider(
                TermsAndConditionsPresenter_Factory.create(
                    termsAndConditionsViewModelProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    DaggerApplicationComponent.this.authRepositoryProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    provideDisposableManagerProvider));
      }

      @Override
      public void inject(TermsAndConditionsController instance) {
        injectTermsAndConditionsController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private TermsAndConditionsController injectTermsAndConditionsController(
          TermsAndConditionsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        TermsAndConditionsController_MembersInjector.injectPresenter(instance, termsAndConditionsPresenterProvider.get());
        TermsAndConditionsController_MembersInjector.injectViewModel(instance, termsAndConditionsViewModelProvider.get());
        TermsAndConditionsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class TermsAndConditionsComponentBuilder extends TermsAndConditionsComponent.Builder {
      private TermsAndConditionsController seedInstance;

      @Override
      public TermsAndConditionsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TermsAndConditionsController.class.getCanonicalName() + " must be set");
        }
        return new TermsAndConditionsComponentImpl(this);
      }

      @Override
      public void seedInstance(TermsAndConditionsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SupportWelcomeComponentImpl implements SupportWelcomeComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SupportWelcomePresenter> supportWelcomePresenterProvider;

      private Provider<SupportWelcomeViewModel> supportWelcomeViewModelProvider;

      private SupportWelcomeComponentImpl(SupportWelcomeComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SupportWelcomeComponentBuilder builder) {
        // Scoped so the controller and the presenter observe one shared view model.
        this.supportWelcomeViewModelProvider =
            DoubleCheck.provider(SupportWelcomeViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The application context provider is passed rather than the activity, so the presenter
        // does not hold the activity.
        this.supportWelcomePresenterProvider =
            DoubleCheck.provider(
                SupportWelcomePresenter_Factory.create(
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    supportWelcomeViewModelProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));
      }

      @Override
      public void inject(SupportWelcomeController instance) {
        injectSupportWelcomeController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private SupportWelcomeController injectSupportWelcomeController(
          SupportWelcomeController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        SupportWelcomeController_MembersInjector.injectViewmodel(instance, supportWelcomeViewModelProvider.get());
        SupportWelcomeController_MembersInjector.injectPresenter(instance, supportWelcomePresenterProvider.get());
        return instance;
      }
    }

    private final class SupportWelcomeComponentBuilder extends SupportWelcomeComponent.Builder {
      private SupportWelcomeController seedInstance;

      @Override
      public SupportWelcomeComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SupportWelcomeController.class.getCanonicalName() + " must be set");
        }
        return new SupportWelcomeComponentImpl(this);
      }

      @Override
      public void seedInstance(SupportWelcomeController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SupportRootComponentImpl implements SupportRootComponent {
      /**
       * The value given to the builder is kept both as a field and wrapped in a provider for
       * factories that take providers.
       */
      private SupportRootInitObj bindHasExternalSupport;

      private Provider<SupportRootInitObj> bindHasExternalSupportProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<SupportRootPresenter> supportRootPresenterProvider;

      private Provider<SupportRootViewModel> supportRootViewModelProvider;

      private SupportRootComponentImpl(SupportRootComponentBuilder builder) {
        initialize(builder);
      }

    }
  }
}
