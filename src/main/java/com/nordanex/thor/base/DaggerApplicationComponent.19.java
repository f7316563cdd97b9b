package com.nordanex.thor.base;

import android.app.Activity;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.screens.filters.ConnectorTypeRenderer_Factory;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.filters.FiltersPresenter;
import com.nordanex.thor.screens.filters.FiltersUiManager;
import com.nordanex.thor.screens.filters.FiltersViewModel;
import com.nordanex.thor.screens.filters.VehicleCompatibleConnectorsSwitchRenderer_Factory;
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.image.ImageViewerController;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.init.InitController;
import com.nordanex.thor.screens.init.InitController_MembersInjector;
import com.nordanex.thor.screens.language.LanguageComponent;
import com.nordanex.thor.screens.language.LanguageController;
import com.nordanex.thor.screens.language.LanguageController_MembersInjector;
import com.nordanex.thor.screens.language.LanguagePresenter;
import com.nordanex.thor.screens.language.LanguagePresenter_Factory;
import com.nordanex.thor.screens.language.LanguageRenderer;
import com.nordanex.thor.screens.language.LanguageRenderer_Factory;
import com.nordanex.thor.screens.language.LanguageScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.language.LanguageViewModel;
import com.nordanex.thor.screens.language.LanguageViewModel_Factory;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.invoices.InvoiceDataSourceFactory;
import com.nordanex.thor.screens.payment.invoices.InvoiceDataSourceFactory_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoiceRenderer_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent;
import com.nordanex.thor.screens.payment.invoices.InvoicesController;
import com.nordanex.thor.screens.payment.invoices.InvoicesController_MembersInjector;
import com.nordanex.thor.screens.payment.invoices.InvoicesPresenter;
import com.nordanex.thor.screens.payment.invoices.InvoicesPresenter_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoicesScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.invoices.InvoicesScreenModule_ProvideInvoicesRepoFactory;
import com.nordanex.thor.screens.payment.invoices.InvoicesViewModel;
import com.nordanex.thor.screens.payment.invoices.InvoicesViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.downloaders.InvoiceDownloader;
import com.nordanex.thor.util.downloaders.InvoiceDownloader_Factory;
import com.nordanex.thor.util.list.ListItemCutoffMessageRenderer_Factory;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.payment.EService_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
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

/**
 * Holds the application-wide providers that every screen component below reuses; fields declared
 * with a concrete factory type are unscoped and create a new object on each get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<Initializer> initializerProvider;

  private Provider<BootstrapPreferences> provideSharedPreferencesRequesterProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private DuskyPrivateRequester_Factory duskyPrivateRequesterProvider;

  private Provider<Settings> settingsProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Screen components are inner classes of this one, so they reach the activity view model and
   * navigator directly without copying those providers.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<Activity> bindActivityProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class LanguageComponentBuilder extends LanguageComponent.Builder {
      private LanguageController seedInstance;

      private LanguageComponentBuilder() {}

      @Override
      public LanguageComponent build() {
        // The seed controller is only checked for presence; the component never reads it
        // afterwards, but building without it is refused so every component is tied to a
        // controller.
        if (seedInstance == null) {
          throw new IllegalStateException(LanguageController.class.getCanonicalName() + " must be set");
        }
        return new LanguageComponentImpl(this);
      }

      @Override
      public void seedInstance(LanguageController instance) {
        // A null controller is rejected here rather than left to surface later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LanguageComponentImpl implements LanguageComponent {
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<LanguagePresenter> languagePresenterProvider;

      private Provider<LanguageRenderer> languageRendererProvider;

      private Provider<LanguageViewModel> languageViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private LanguageComponentImpl(LanguageComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LanguageComponentBuilder builder) {
        // Each screen component builds its own scoped disposable manager, so disposables
        // registered by one screen are separate from those of every other screen and of later
        // instances of the same screen.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The renderer needs the presenter before it exists, so it gets a delegate that is filled in below
        this.languageRendererProvider =
            DoubleCheck.provider(LanguageRenderer_Factory.create(languagePresenterProvider = new DelegateFactory<>()));
        // The map keys are the item type names the data source uses to pick a renderer; each key
        // maps to exactly one provider, so adding a renderer under an existing key would fail at
        // build time rather than replace the old one.
        this.provideDataSourceProvider =
            DoubleCheck.provider(LanguageScreenModule_ProvideDataSourceFactory.create(
                mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                    .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                    .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                    .put("UiCulture", (Provider) languageRendererProvider)
                    .build()));
        // The view model provider must exist before the presenter factory is built below, because
        // that factory captures it by reference and the order of these assignments decides which
        // providers are non-null at capture time.
        this.languageViewModelProvider =
            DoubleCheck.provider(LanguageViewModel_Factory.create());
        ((DelegateFactory) languagePresenterProvider)
            .setDelegatedProvider(languagePresenterProvider = DoubleCheck.provider(LanguagePresenter_Factory.create(
                provideDisposableManagerProvider,
                DaggerApplicationComponent.this.duskyPublicRepositoryProvider,
                DaggerApplicationComponent.this.authRepositoryProvider,
                DaggerApplicationComponent.this.userRepositoryProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                provideDataSourceProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                languageViewModelProvider,
                DaggerApplicationComponent.this.httpResultParserProvider)));
      }

      @Override
      public void inject(LanguageController controller) {
        injectLanguageController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base class members are injected before the screen's own members, so the superclass fields
       * are set by the time the presenter and data source are assigned.
       */
      private LanguageController injectLanguageController(LanguageController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // No lifecycle tasks are bound for this screen, so an empty immutable set is passed in;
        // adding a task means binding it into this set, as the filters screen does.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        // The context is fetched directly from the module each time instead of through a cached
        // provider, so every injection gets whatever the module returns at that moment.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The presenter, view model and data source come from scoped providers, so the controller
        // receives the same instances the presenter was built with.
        LanguageController_MembersInjector.injectPresenter(instance, languagePresenterProvider.get());
        LanguageController_MembersInjector.injectViewModel(instance, languageViewModelProvider.get());
        LanguageController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        LanguageController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class InvoicesComponentBuilder extends InvoicesComponent.Builder {
      private InvoicesController seedInstance;

      private InvoicesComponentBuilder() {}

      @Override
      public InvoicesComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InvoicesController.class.getCanonicalName() + " must be set");
        }
        return new InvoicesComponentImpl(this);
      }

      @Override
      public void seedInstance(InvoicesController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InvoicesComponentImpl implements InvoicesComponent {
      private Provider<EService> eServiceProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<InvoiceDataSourceFactory> invoiceDataSourceFactoryProvider;

      private Provider<InvoiceDownloader> invoiceDownloaderProvider;

      private InvoiceRenderer_Factory invoiceRendererProvider;

      private Provider<InvoicesPresenter> invoicesPresenterProvider;

      private Provider<InvoicesViewModel> invoicesViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CrudRepository<RecyclerItem>> provideInvoicesRepoProvider;

      private InvoicesComponentImpl(InvoicesComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final InvoicesComponentBuilder builder) {
        this.invoicesViewModelProvider =
            DoubleCheck.provider(InvoicesViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The invoice repository is scoped to this component, so the presenter and the data source
        // factory share one repository and see the same cached items.
        this.provideInvoicesRepoProvider =
            DoubleCheck.provider(InvoicesScreenModule_ProvideInvoicesRepoFactory.create(DaggerApplicationComponent.this.duskyPrivateRequesterProvider));
        this.invoiceDataSourceFactoryProvider =
            DoubleCheck.provider(InvoiceDataSourceFactory_Factory.create(provideDisposableManagerProvider, (Provider) provideInvoicesRepoProvider));
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The renderer needs the presenter before it exists, so it gets a delegate that is filled in below
        this.invoicesPresenterProvider =
            new DelegateFactory<>();
        // The raw DelegateFactory is handed to the renderer here; nothing may call get() on it
        // before setDelegatedProvider runs below, or it throws because no delegate is set yet.
        this.invoiceRendererProvider = InvoiceRenderer_Factory.create(invoicesPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideApplicationContextProvider);
        // Keys here must match the types the invoice items report; an item whose type has no entry
        // in this three-entry map has no renderer to draw it.
        this.provideDataSourceProvider =
            DoubleCheck.provider(InvoicesScreenModule_ProvideDataSourceFactory.create(
                mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                    .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                    .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                    .put("Invoice", (Provider) invoiceRendererProvider)
                    .build()));
        this.invoiceDownloaderProvider =
            DoubleCheck.provider(InvoiceDownloader_Factory.create(provideDisposableManagerProvider, DaggerApplicationComponent.this.authRepositoryProvider, DaggerApplicationComponent.this.provideApplicationContextProvider));
        this.eServiceProvider =
            DoubleCheck.provider(EService_Factory.create(DaggerApplicationComponent.this.paymentRepositoryProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.provideApplicationContextProvider));
        ((DelegateFactory) invoicesPresenterProvider)
            .setDelegatedProvider(invoicesPresenterProvider = DoubleCheck.provider(InvoicesPresenter_Factory.create(
                DaggerApplicationComponent.this.settingsProvider,
                invoicesViewModelProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                invoiceDataSourceFactoryProvider,
                provideDataSourceProvider,
                DaggerApplicationComponent.this.provideApplicationContextProvider,
                MainActivityComponentImpl.this.bindActivityProvider,
                DaggerApplicationComponent.this.authRepositoryProvider,
                provideDisposableManagerProvider,
                invoiceDownloaderProvider,
                provideInvoicesRepoProvider,
                DaggerApplicationComponent.this.paymentRepositoryProvider,
                MainActivityComponentImpl.this.activityViewModelProvider,
                DaggerApplicationComponent.this.braintreeHandlerProvider,
                DaggerApplicationComponent.this.duskyPrivateRequesterProvider,
                DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                eServiceProvider)));
      }

      @Override
      public void inject(InvoicesController controller) {
        injectInvoicesController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Like the language screen, base members are set first, then the invoice screen's own
       * fields, all from this component's scoped providers.
       */
      private InvoicesController injectInvoicesController(InvoicesController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        InvoicesController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        InvoicesController_MembersInjector.injectPresenter(instance, invoicesPresenterProvider.get());
        InvoicesController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        InvoicesController_MembersInjector.injectViewModel(instance, invoicesViewModelProvider.get());
        // The requester is taken from the application component rather than a provider field, so
        // it is created by that component's own getter on each injection.
        InvoicesController_MembersInjector.injectDuskyPrivateRequester(instance, DaggerApplicationComponent.this.getDuskyPrivateRequester());
        return instance;
      }
    }

    private final class InitComponentBuilder extends InitComponent.Builder {
      private InitController seedInstance;

      private InitComponentBuilder() {}

      @Override
      public InitComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InitController.class.getCanonicalName() + " must be set");
        }
        return new InitComponentImpl(this);
      }

      @Override
      public void seedInstance(InitController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InitComponentImpl implements InitComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private InitComponentImpl(InitComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final InitComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(InitController controller) {
        injectInitController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The init screen needs only base members plus the initializer, navigator and bootstrap
       * preferences, all taken from the enclosing components.
       */
      private InitController injectInitController(InitController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        InitController_MembersInjector.injectInitializer(instance, initializerProvider.get());
        InitController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        InitController_MembersInjector.injectBootstrapPreferences(instance, provideSharedPreferencesRequesterProvider.get());
        return instance;
      }
    }

    private final class ImageViewerComponentBuilder extends ImageViewerComponent.Builder {
      private ImageViewerController seedInstance;

      private ImageViewerComponentBuilder() {}

      @Override
      public ImageViewerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ImageViewerController.class.getCanonicalName() + " must be set");
        }
        return new ImageViewerComponentImpl(this);
      }

      @Override
      public void seedInstance(ImageViewerController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ImageViewerComponentImpl implements ImageViewerComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ImageViewerComponentImpl(ImageViewerComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ImageViewerComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ImageViewerController controller) {
        injectImageViewerController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The image viewer receives only the base members; it has no screen-specific fields to
       * inject.
       */
      private ImageViewerController injectImageViewerController(ImageViewerController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        return instance;
      }
    }

    /**
     * The filters screen component adds a cutoff message renderer and a vehicle connector switch
     * to the usual list renderers.
     */
    private final class FiltersComponentImpl implements FiltersComponent {
      private ConnectorTypeRenderer_Factory connectorTypeRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<FiltersPresenter> filtersPresenterProvider;

      private Provider<FiltersUiManager> filtersUiManagerProvider;

      private Provider<FiltersViewModel> filtersViewModelProvider;

      private ListItemCutoffMessageRenderer_Factory listItemCutoffMessageRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private VehicleCompatibleConnectorsSwitchRenderer_Factory vehicleCompatibleConnectorsSwitchRendererProvider;

      private FiltersComponentImpl(FiltersComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The filters UI manager is the one lifecycle task for this screen; each call wraps the
       * provider's current instance in a new single-element immutable set.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(this.filtersUiManagerProvider.get());
      }
    }
  }
}
