package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.wallet.NavigationListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.wallet.WalletComponent;
import com.nordanex.thor.screens.payment.wallet.WalletController;
import com.nordanex.thor.screens.payment.wallet.WalletController_MembersInjector;
import com.nordanex.thor.screens.payment.wallet.WalletPresenter;
import com.nordanex.thor.screens.payment.wallet.WalletPresenter_Factory;
import com.nordanex.thor.screens.payment.wallet.WalletScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.wallet.WalletToolbarUiManager;
import com.nordanex.thor.screens.payment.wallet.WalletToolbarUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.WalletViewModel;
import com.nordanex.thor.screens.payment.wallet.WalletViewModel_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController_MembersInjector;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresenter;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresenter_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel_Factory;
import com.nordanex.thor.screens.support.tickets.TicketsComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandRenderer_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController_MembersInjector;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsPresenter;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsPresenter_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsViewModel;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsViewModel_Factory;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController_MembersInjector;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditPresenter;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditPresenter_Factory;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditViewModel;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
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
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component that holds the application-wide providers. The nested screen components reach
 * these fields through the outer instance, so each screen shares them instead of building its own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  /**
   * Activity-level component. The screen components nested in it read its navigator and activity
   * view model providers, so every screen under one activity shares that navigator and view model.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
        private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

        private Provider<ActivityViewModel> activityViewModelProvider;


      /**
       * Component for the wallet deposit screen. Its presenter and view model are memoized, so
       * they live exactly as long as this component instance.
       */
      private final class WalletDepositComponentImpl implements WalletDepositComponent {
        private Provider<WalletDepositPresenter> walletDepositPresenterProvider;

        private Provider<WalletDepositViewModel> walletDepositViewModelProvider;

        private WalletDepositComponentImpl(WalletDepositComponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final WalletDepositComponentBuilder builder) {
            // DoubleCheck makes every get() on this component return the same presenter. Both the
            // controller and anything else injected from this component therefore see one
            // instance.
            this.walletDepositPresenterProvider = DoubleCheck.provider(WalletDepositPresenter_Factory.create(DaggerApplicationComponent.this.userRepositoryProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, builder.bindDashboardStatus, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.braintreeHandlerProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider));
            this.walletDepositViewModelProvider = DoubleCheck.provider(WalletDepositViewModel_Factory.create());
        }

        @Override
        public void inject(WalletDepositController walletDepositController) {
            injectWalletDepositController(walletDepositController);
        }

        /**
         * Injection runs in a fixed order: base translation members first, then base binding
         * members, then the deposit controller's own fields. The base classes can rely on their
         * fields being set before the subclass fields are.
         */
        private WalletDepositController injectWalletDepositController(WalletDepositController instance) {
            BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
            BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
            // The context comes from calling the module method directly, not from a memoized
            // provider, so the module is consulted on every injection.
            BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
            BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
            WalletDepositController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
            WalletDepositController_MembersInjector.injectPresenter(instance, walletDepositPresenterProvider.get());
            WalletDepositController_MembersInjector.injectViewModel(instance, walletDepositViewModelProvider.get());
            // The price formatter and the currency formatter are fed by the same provider.
            // Changing one binding changes both fields.
            WalletDepositController_MembersInjector.injectPriceFormatter(instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
            WalletDepositController_MembersInjector.injectBraintreeHandler(instance, DaggerApplicationComponent.this.braintreeHandlerProvider.get());
            WalletDepositController_MembersInjector.injectCurrencyFormatter(instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
            WalletDepositController_MembersInjector.injectPaymentRepository(instance, DaggerApplicationComponent.this.paymentRepositoryProvider.get());
            return instance;
        }
    }

        /**
         * Builder for the deposit component. A deposit status must be bound before build(), or
         * build() fails.
         */
        private final class WalletDepositComponentBuilder extends WalletDepositComponent.Builder {
            private WalletDepositController.WalletDepositStatus bindDashboardStatus;

            @Override
            public WalletDepositComponent build() {
                // This fails fast with IllegalStateException when bindDashboardStatus was never
                // called. The presenter factory would otherwise receive null.
                if (bindDashboardStatus == null) {
                throw new IllegalStateException(WalletDepositController.WalletDepositStatus.class.getCanonicalName() + " must be set");
            }
                return new WalletDepositComponentImpl(this);
            }

            @Override
            public void bindDashboardStatus(WalletDepositController.WalletDepositStatus bindDashboardStatus) {
                // Passing null here throws at once, so a later null at build() can only mean the
                // setter was never called.
                this.bindDashboardStatus = Preconditions.checkNotNull(bindDashboardStatus);
            }
        }

      /**
       * Component for the wallet screen. Its disposable manager, toolbar manager, view model, data
       * source and presenter are each memoized per component instance.
       */
      private final class WalletComponentImpl implements WalletComponent {
        private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

        private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

        private NavigationListItemRenderer_Factory navigationListItemRendererProvider;

        private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

        private Provider<RecyclerDataSource> provideDataSourceProvider;

        private Provider<DisposableManager> provideDisposableManagerProvider;

        private Provider<WalletToolbarUiManager> walletToolbarUiManagerProvider;

        private Provider<WalletViewModel> walletViewModelProvider;

        private Provider<WalletPresenter> walletPresenterProvider;

        private WalletComponentImpl(WalletComponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The wallet screen is the only one here with a lifecycle task. It hands the base
         * controller a one-element set holding the memoized toolbar manager, while the vehicle
         * screens get an empty set.
         */
        private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
            return Collections.singleton(walletToolbarUiManagerProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final WalletComponentBuilder builder) {
            this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
            this.walletToolbarUiManagerProvider = DoubleCheck.provider(WalletToolbarUiManager_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, provideDisposableManagerProvider));
            this.walletViewModelProvider = DoubleCheck.provider(WalletViewModel_Factory.create(DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, provideDisposableManagerProvider));
            // These renderer factories are not memoized. A new renderer is built each time the
            // map's entry is resolved.
            this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
            this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
            this.navigationListItemRendererProvider = NavigationListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
            // The capacity of 3 matches the three entries below. The string keys must equal the
            // keys the data source uses to look up a renderer for an item, and a mismatched key
            // leaves that item type without a renderer.
            this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("NavigationMenuItemRenderKey", (Provider) navigationListItemRendererProvider)
            .build();
            // The data source is memoized, so the controller and the presenter receive the same
            // instance.
            this.provideDataSourceProvider = DoubleCheck.provider(WalletScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
            // The presenter takes the application context through the memoized root provider,
            // whereas the controller's context at injection comes from a direct module call.
            this.walletPresenterProvider = DoubleCheck.provider(WalletPresenter_Factory.create(walletViewModelProvider, DaggerApplicationComponent.this.userRepositoryProvider, provideDataSourceProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.provideApplicationContextProvider));
        }

        @Override
        public void inject(WalletController walletController) {
            injectWalletController(walletController);
        }

        /**
         * Returns the same disposable manager given to the presenter, view model and toolbar
         * manager. Disposing it affects all of them.
         */
        @Override
        public DisposableManager disposableManager() {
            return provideDisposableManagerProvider.get();
        }

        private WalletController injectWalletController(WalletController instance) {
            BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
            BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
            BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
            BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
            WalletController_MembersInjector.injectPreseter(instance, walletPresenterProvider.get());
            WalletController_MembersInjector.injectViewModel(instance, walletViewModelProvider.get());
            WalletController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
            WalletController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
            WalletController_MembersInjector.injectPaymentRepository(instance, DaggerApplicationComponent.this.paymentRepositoryProvider.get());
            return instance;
        }
    }

        /**
         * Builder for the wallet component. A controller must be seeded before build().
         */
        private final class WalletComponentBuilder extends WalletComponent.Builder {
            private WalletController seedInstance;

            @Override
            public WalletComponent build() {
                // This fails with IllegalStateException if seedInstance was never called. A null
                // argument is already rejected by the setter.
                if (seedInstance == null) {
                throw new IllegalStateException(WalletController.class.getCanonicalName() + " must be set");
            }
                return new WalletComponentImpl(this);
            }

            @Override
            public void seedInstance(WalletController seedInstance) {
                this.seedInstance = Preconditions.checkNotNull(seedInstance);
            }
        }

      /**
       * Component for editing a vehicle. It needs a brand id and a user vehicle id bound through
       * its builder.
       */
      private final class VehicleEditComponentImpl implements VehicleEditComponent {
        private Provider<DisposableManager> provideDisposableManagerProvider;

        private Provider<Long> bindVehicleBrandIdProvider;

        private Provider<Long> bindUserVehicleProvider;

        private Provider<VehicleEditViewModel> vehicleEditViewModelProvider;

        private Provider<VehicleEditPresenter> vehicleEditPresenterProvider;

        private VehicleEditComponentImpl(VehicleEditComponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final VehicleEditComponentBuilder builder) {
            this.bindVehicleBrandIdProvider = InstanceFactory.create(builder.bindVehicleBrandId);
            this.bindUserVehicleProvider = InstanceFactory.create(builder.bindUserVehicle);
            this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
            this.vehicleEditViewModelProvider = DoubleCheck.provider(VehicleEditViewModel_Factory.create());
            // The presenter receives the activity view model provider from the enclosing component
            // as well as this screen's own view model.
            this.vehicleEditPresenterProvider = DoubleCheck.provider(VehicleEditPresenter_Factory.create(bindVehicleBrandIdProvider, bindUserVehicleProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, vehicleEditViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider));
        }

        @Override
        public void inject(VehicleEditController vehicleEditController) {
            injectVehicleEditController(vehicleEditController);
        }

        @Override
        public DisposableManager disposableManager() {
            return provideDisposableManagerProvider.get();
        }

        private VehicleEditController injectVehicleEditController(VehicleEditController instance) {
            BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
            // This screen registers no lifecycle tasks, so the base controller gets an immutable
            // empty set.
            BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
            BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
            BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
            VehicleEditController_MembersInjector.injectPresenter(instance, vehicleEditPresenterProvider.get());
            VehicleEditController_MembersInjector.injectViewModel(instance, vehicleEditViewModelProvider.get());
            VehicleEditController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
            VehicleEditController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
            return instance;
        }
    }

        /**
         * Builder for the vehicle edit component. Both ids must be set before build().
         */
        private final class VehicleEditComponentBuilder extends VehicleEditComponent.Builder {
            private Long bindVehicleBrandId;

            private Long bindUserVehicle;

            @Override
            public VehicleEditComponent build() {
                // The setters take primitive longs, so a null field here only means that setter
                // was never called. Both checks report the same type name.
                if (bindVehicleBrandId == null) {
                throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
            }
                if (bindUserVehicle == null) {
                throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
            }
                return new VehicleEditComponentImpl(this);
            }

            @Override
            public void bindVehicleBrandId(long bindVehicleBrandId) {
                // The primitive argument is autoboxed before the check, so this check never
                // throws.
                this.bindVehicleBrandId = Preconditions.checkNotNull(bindVehicleBrandId);
            }

            @Override
            public void bindUserVehicle(long bindUserVehicle) {
                this.bindUserVehicle = Preconditions.checkNotNull(bindUserVehicle);
            }
        }

      /**
       * Component for the vehicle brand list. Its brand renderer and presenter depend on each
       * other, which dictates the order of construction below.
       */
      private final class VehicleBrandsComponentImpl implements VehicleBrandsComponent {
        private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

        private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

        private VehicleBrandRenderer_Factory vehicleBrandRendererProvider;

        private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

        private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

        private Provider<DisposableManager> provideDisposableManagerProvider;

        private Provider<VehicleBrandsViewModel> vehicleBrandsViewModelProvider;

        private Provider<VehicleBrandsPresenter> vehicleBrandsPresenterProvider;

        private VehicleBrandsComponentImpl(VehicleBrandsComponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final VehicleBrandsComponentBuilder builder) {
            this.vehicleBrandsViewModelProvider = DoubleCheck.provider(VehicleBrandsViewModel_Factory.create());
            this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
            this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
            this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
            // The renderer and the presenter depend on each other, so the presenter starts as a delegate
            this.vehicleBrandRendererProvider = VehicleBrandRenderer_Factory.create(vehicleBrandsPresenterProvider = new DelegateFactory<>());
            // These keys must match the ones the data source uses for lookup. "VehicleBrand"
            // resolves to a renderer that holds the presenter delegate.
            this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("VehicleBrand", (Provider) vehicleBrandRendererProvider)
            .build();
            // The data source is memoized and is built before the real presenter provider exists.
            // That is why the renderer reaches the presenter only through the delegate.
            this.provideRecyclerDataSourceProvider = DoubleCheck.provider(VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
            ((DelegateFactory) vehicleBrandsPresenterProvider).setDelegatedProvider(vehicleBrandsPresenterProvider = DoubleCheck.provider(VehicleBrandsPresenter_Factory.create(vehicleBrandsViewModelProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, provideDisposableManagerProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideRecyclerDataSourceProvider, DaggerApplicationComponent.this.userRepositoryProvider)));
        }

        @Override
        public void inject(VehicleBrandsController vehicleBrandsController) {
            injectVehicleBrandsController(vehicleBrandsController);
        }

        /**
         * Returns the same disposable manager the presenter was built with.
         */
        @Override
        public DisposableManager disposableManager() {
            return provideDisposableManagerProvider.get();
        }

        /**
         * The presenter is fetched after setDelegatedProvider has run in initialize. A delegate
         * that is read before its target has been set fails instead of returning a presenter.
         */
        private VehicleBrandsController injectVehicleBrandsController(VehicleBrandsController instance) {
            BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
            BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
            BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
            BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
            VehicleBrandsController_MembersInjector.injectNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
            VehicleBrandsController_MembersInjector.injectPresenter(instance, vehicleBrandsPresenterProvider.get());
            VehicleBrandsController_MembersInjector.injectVehicleBrandsDataSource(instance, provideRecyclerDataSourceProvider.get());
            return instance;
        }
    }

        /**
         * Builder for the brand list component. A controller must be seeded before build().
         */
        private final class VehicleBrandsComponentBuilder extends VehicleBrandsComponent.Builder {
            private VehicleBrandsController seedInstance;

            @Override
            public VehicleBrandsComponent build() {
                // This fails with IllegalStateException if seedInstance was never called. A null
                // argument is already rejected by the setter.
                if (seedInstance == null) {
                throw new IllegalStateException(VehicleBrandsController.class.getCanonicalName() + " must be set");
            }
                return new VehicleBrandsComponentImpl(this);
            }

            @Override
            public void seedInstance(VehicleBrandsController seedInstance) {
                this.seedInstance = Preconditions.checkNotNull(seedInstance);
            }
        }

        /**
         * Component for the support tickets screen. Its list uses a paged data source and the same
         * title and empty-item renderers as the other lists.
         */
        private final class TicketsComponentImpl implements TicketsComponent {
        private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

        private Provider<DisposableManager> provideDisposableManagerProvider;

        private Provider<CrudRepository<RecyclerItem>> provideTicketRepoProvider;

        private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

        private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

        private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      }
    }

}
