package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.Poi;
import com.nordanex.thor.model.rfid.RFID;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaDataObject;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsController;
import com.nordanex.thor.screens.poi_details.PoiDetailsController_MembersInjector;
import com.nordanex.thor.screens.poi_details.PoiDetailsPresenter;
import com.nordanex.thor.screens.poi_details.PoiDetailsPresenter_Factory;
import com.nordanex.thor.screens.pricing.ConnectorTariffRenderer_Factory;
import com.nordanex.thor.screens.pricing.PricingComponent;
import com.nordanex.thor.screens.pricing.PricingController;
import com.nordanex.thor.screens.pricing.PricingController_MembersInjector;
import com.nordanex.thor.screens.pricing.PricingPresenter;
import com.nordanex.thor.screens.pricing.PricingPresenter_Factory;
import com.nordanex.thor.screens.pricing.PricingScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.pricing.PricingViewModel;
import com.nordanex.thor.screens.pricing.PricingViewModel_Factory;
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.RFIDController;
import com.nordanex.thor.screens.rfid.RFIDController_MembersInjector;
import com.nordanex.thor.screens.rfid.RFIDPresenter;
import com.nordanex.thor.screens.rfid.RFIDPresenter_Factory;
import com.nordanex.thor.screens.rfid.RFIDRenderer_Factory;
import com.nordanex.thor.screens.rfid.RFIDScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.rfid.RFIDUiManager;
import com.nordanex.thor.screens.rfid.RFIDUiManager_Factory;
import com.nordanex.thor.screens.rfid.RFIDViewModel;
import com.nordanex.thor.screens.rfid.RFIDViewModel_Factory;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController_MembersInjector;
import com.nordanex.thor.screens.rfid.activate.RFIDActivatePresenter;
import com.nordanex.thor.screens.rfid.activate.RFIDActivatePresenter_Factory;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel_Factory;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController_MembersInjector;
import com.nordanex.thor.screens.rfid.edit.RFIDEditPresenter;
import com.nordanex.thor.screens.rfid.edit.RFIDEditViewModel;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class RFIDEditComponentImpl implements RFIDEditComponent {
      private Provider<RFIDEditPresenter> rFIDEditPresenterProvider;

      private Provider<RFIDEditViewModel> rFIDEditViewModelProvider;

      /**
       * Base class members are injected before the subclass members, matching the order of the
       * inheritance chain. The edit screen gets an empty lifecycle task set.
       */
      private RFIDEditController injectRFIDEditController(RFIDEditController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        // The context comes straight from the module instead of a cached provider, so it reflects
        // whatever that module method returns each time.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RFIDEditController_MembersInjector.injectPresenter(instance, rFIDEditPresenterProvider.get());
        RFIDEditController_MembersInjector.injectViewModel(instance, rFIDEditViewModelProvider.get());
        RFIDEditController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class RFIDEditComponentBuilder extends RFIDEditComponent.Builder {
      private RFID bindRFIDCardInstance;

      @Override
      public RFIDEditComponent build() {
        // build() fails fast when the card was never bound, instead of creating a component whose
        // card is null.
        if (bindRFIDCardInstance == null) {
          throw new IllegalStateException(RFID.class.getCanonicalName() + " must be set");
        }
        return new RFIDEditComponentImpl(this);
      }

      @Override
      public void bindRFIDCardInstance(RFID rfid) {
        // Rejects null at bind time so the error points at the caller and not at build().
        this.bindRFIDCardInstance = Preconditions.checkNotNull(rfid);
      }
    }

    private final class RFIDComponentImpl implements RFIDComponent {
      private Provider<RFIDPresenter> rFIDPresenterProvider;

      private Provider<RFIDViewModel> rFIDViewModelProvider;

      private Provider<RFIDUiManager> rFIDUiManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private RFIDRenderer_Factory rFIDRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private RFIDComponentImpl(RFIDComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The RFID screen is the only screen here with a lifecycle task; every other controller gets
       * an empty set. A new set is built on each injection, but the element is the one scoped UI
       * manager.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(rFIDUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RFIDComponentBuilder builder) {
        // The disposable manager is scoped per component, so the presenter, the UI manager and
        // disposableManager() all share one instance and are cleared together when the screen
        // ends.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.rFIDViewModelProvider = DoubleCheck.provider(RFIDViewModel_Factory.create());
        // Scoped so the single instance in the lifecycle task set is the same one that holds the
        // shared disposable manager and view model.
        this.rFIDUiManagerProvider = DoubleCheck.provider(RFIDUiManager_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, provideDisposableManagerProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, rFIDViewModelProvider));
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Placeholder that the RFID renderer below captures; it is filled in only after the data
        // source exists, because the real presenter depends on that data source, which depends on
        // the renderer map, which depends on the renderer. Calling get() on it before
        // setDelegatedProvider runs would fail, so nothing in this method may resolve the
        // presenter early.
        this.rFIDPresenterProvider = new DelegateFactory<>();
        this.rFIDRendererProvider = RFIDRenderer_Factory.create(rFIDPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The renderer map is keyed by string; the data source looks renderers up by these keys,
        // so renaming a key here without renaming it where items declare their renderer leaves
        // those items with no renderer. The capacity of 3 matches the three entries put.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("RFIDRenderKey", (Provider) rFIDRendererProvider).build();
        // Scoped so the controller and the presenter receive the same data source instance; an
        // unscoped provider would hand each a separate list.
        this.provideDataSourceProvider = DoubleCheck.provider(RFIDScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // The renderer needs the presenter before it exists, so the presenter is delegated late
        ((DelegateFactory) rFIDPresenterProvider).setDelegatedProvider(
            rFIDPresenterProvider = DoubleCheck.provider(RFIDPresenter_Factory.create(
                rFIDViewModelProvider,
                provideDisposableManagerProvider,
                DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                provideDataSourceProvider,
                DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                MainActivityComponentImpl.this.activityViewModelProvider)));
      }

      @Override
      public void inject(RFIDController controller) {
        injectRFIDController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The controller, presenter and UI manager all receive the same scoped view model, so state
       * written by the presenter is what the controller reads.
       */
      private RFIDController injectRFIDController(RFIDController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Resolving here returns the real scoped presenter, because initialize has already
        // replaced the field with it and set the delegate.
        RFIDController_MembersInjector.injectPresenter(instance, rFIDPresenterProvider.get());
        RFIDController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        RFIDController_MembersInjector.injectViewModel(instance, rFIDViewModelProvider.get());
        return instance;
      }
    }

    private final class RFIDComponentBuilder extends RFIDComponent.Builder {
      private RFIDController seedInstance;

      @Override
      public RFIDComponent build() {
        // The seed controller must be bound even though this implementation never reads it;
        // without it, build() throws.
        if (seedInstance == null) {
          throw new IllegalStateException(RFIDController.class.getCanonicalName() + " must be set");
        }
        return new RFIDComponentImpl(this);
      }

      @Override
      public void seedInstance(RFIDController instance) {
        // Null is rejected immediately; binding again replaces the previous controller.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RFIDActivateComponentImpl implements RFIDActivateComponent {
      private Provider<RFIDActivatePresenter> rFIDActivatePresenterProvider;

      private Provider<RFIDActivateViewModel> rFIDActivateViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private RFIDActivateComponentImpl(RFIDActivateComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RFIDActivateComponentBuilder builder) {
        this.rFIDActivateViewModelProvider = DoubleCheck.provider(RFIDActivateViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // All dependencies are created before the presenter so it captures the scoped providers,
        // not null fields.
        this.rFIDActivatePresenterProvider = DoubleCheck.provider(RFIDActivatePresenter_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, provideDisposableManagerProvider, rFIDActivateViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(RFIDActivateController controller) {
        injectRFIDActivateController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private RFIDActivateController injectRFIDActivateController(RFIDActivateController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RFIDActivateController_MembersInjector.injectViewModel(instance, rFIDActivateViewModelProvider.get());
        RFIDActivateController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        RFIDActivateController_MembersInjector.injectPresenter(instance, rFIDActivatePresenterProvider.get());
        // Comes from the application component, so every screen shares the same instance data
        // repository.
        RFIDActivateController_MembersInjector.injectInstanceDataRepository(instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class RFIDActivateComponentBuilder extends RFIDActivateComponent.Builder {
      private RFIDActivateController seedInstance;

      @Override
      public RFIDActivateComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RFIDActivateController.class.getCanonicalName() + " must be set");
        }
        return new RFIDActivateComponentImpl(this);
      }

      @Override
      public void seedInstance(RFIDActivateController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PricingComponentImpl implements PricingComponent {
      private Provider<PricingPresenter> pricingPresenterProvider;

      private ConnectorTariffRenderer_Factory connectorTariffRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<TariffBreakdownRequirements> bindConnectorIdProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<PricingViewModel> pricingViewModelProvider;

      private PricingComponentImpl(PricingComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PricingComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.connectorTariffRendererProvider = ConnectorTariffRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.providePriceFormatterProvider);
        // Pricing uses its own renderer map; the two shared keys must match the RFID screen's keys
        // because the same renderer factories are registered under them.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("ConnectorTariffRenderer", (Provider) connectorTariffRendererProvider).build();
        this.provideDataSourceProvider = DoubleCheck.provider(PricingScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // The builder guarantees a non-null value, so the instance is wrapped directly; each call
        // to get() returns that same object.
        this.bindConnectorIdProvider = InstanceFactory.create(builder.bindConnectorId);
        this.pricingViewModelProvider = DoubleCheck.provider(PricingViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Scoped so the controller and presenter share one presenter, data source, view model and
        // disposable manager for the lifetime of this component.
        this.pricingPresenterProvider = DoubleCheck.provider(PricingPresenter_Factory.create(DaggerApplicationComponent.this.locationRepositoryProvider, provideDataSourceProvider, bindConnectorIdProvider, pricingViewModelProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(PricingController controller) {
        injectPricingController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PricingController injectPricingController(PricingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        PricingController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        PricingController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        PricingController_MembersInjector.injectPresenter(instance, pricingPresenterProvider.get());
        PricingController_MembersInjector.injectViewModel(instance, pricingViewModelProvider.get());
        return instance;
      }
    }

    private final class PricingComponentBuilder extends PricingComponent.Builder {
      private TariffBreakdownRequirements bindConnectorId;

      @Override
      public PricingComponent build() {
        // The tariff requirements object is mandatory, because the presenter is given a provider
        // that returns it unchanged.
        if (bindConnectorId == null) {
          throw new IllegalStateException(TariffBreakdownRequirements.class.getCanonicalName() + " must be set");
        }
        return new PricingComponentImpl(this);
      }

      @Override
      public void bindConnectorId(TariffBreakdownRequirements tariffBreakdownRequirements) {
        this.bindConnectorId = Preconditions.checkNotNull(tariffBreakdownRequirements);
      }
    }

    private final class PoiDetailsComponentImpl implements PoiDetailsComponent {
      private Provider<PoiDetailsPresenter> poiDetailsPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Poi bindPoi;

      private PoiDetailsComponentImpl(PoiDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PoiDetailsComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter receives the application context through the shared provider field, while
        // the controller takes it directly from the module.
        this.poiDetailsPresenterProvider = DoubleCheck.provider(PoiDetailsPresenter_Factory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideDisposableManagerProvider));
        // The point of interest is copied once from the builder; later changes to the builder do
        // not reach this component.
        this.bindPoi = builder.bindPoi;
      }

      @Override
      public void inject(PoiDetailsController controller) {
        injectPoiDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PoiDetailsController injectPoiDetailsController(PoiDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The unit formatter comes from the application component, so the formatting setup is
        // shared across screens.
        PoiDetailsController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        PoiDetailsController_MembersInjector.injectPresenter(instance, poiDetailsPresenterProvider.get());
        // Injected as the bound object itself, not through a provider, so every injection through
        // this component sees the same point of interest.
        PoiDetailsController_MembersInjector.injectPoi(instance, bindPoi);
        return instance;
      }
    }

    private final class PoiDetailsComponentBuilder extends PoiDetailsComponent.Builder {
      private Poi bindPoi;

      @Override
      public PoiDetailsComponent build() {
        // Building without a point of interest throws, so the detail screen never starts without
        // its subject.
        if (bindPoi == null) {
          throw new IllegalStateException(Poi.class.getCanonicalName() + " must be set");
        }
        return new PoiDetailsComponentImpl(this);
      }

      @Override
      public void bindPoi(Poi poi) {
        // Null is rejected here, before build(), so the failure points at the caller.
        this.bindPoi = Preconditions.checkNotNull(poi);
      }
    }

    private final class PayuRussiaComponentImpl implements PayuRussiaComponent {
      private Provider<PayuRussiaDataObject> bindDataObjectProvider;
    }
  }
}
