package com.nordanex.thor.base;

import android.app.Activity;
import com.nordanex.thor.base.drawer.DrawerBaseController_MembersInjector;
import com.nordanex.thor.base.drawer.DrawerPresenter;
import com.nordanex.thor.base.drawer.DrawerPresenter_Factory;
import com.nordanex.thor.base.drawer.DrawerViewModel;
import com.nordanex.thor.base.drawer.DrawerViewModel_Factory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.base.renderers.ListNavigationRenderer_Factory;
import com.nordanex.thor.base.renderers.ListSectionRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.start.StartChargingController;
import com.nordanex.thor.screens.charging.start.StartChargingController_MembersInjector;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel;
import com.nordanex.thor.screens.home.SwitchUserRenderer_Factory;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel_Factory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController_MembersInjector;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionPresenter;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionPresenter_Factory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionViewModel;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionViewModel_Factory;
import com.nordanex.thor.screens.simple_menu.SimpleMenuComponent;
import com.nordanex.thor.screens.simple_menu.SimpleMenuController;
import com.nordanex.thor.screens.simple_menu.SimpleMenuController_MembersInjector;
import com.nordanex.thor.screens.simple_menu.SimpleMenuModule_ProvideMultiUsersDataSourceFactory;
import com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter;
import com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter_Factory;
import com.nordanex.thor.screens.simple_menu.SimpleMenuUiManager;
import com.nordanex.thor.screens.simple_menu.SimpleMenuUiManager_Factory;
import com.nordanex.thor.screens.simple_menu.SimpleMenuViewModel;
import com.nordanex.thor.screens.simple_menu.SimpleMenuViewModel_Factory;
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
  private ApplicationModule applicationModule;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<AuthStoreRepository> authStoreRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  /**
   * The sub-components below read this component's providers, such as the navigator and the
   * activity view model. Screens built from one activity component therefore share those objects,
   * while each screen gets its own scoped presenter and disposable manager.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<Activity> bindActivityProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class StartChargingComponentImpl implements StartChargingComponent {
      private StartChargingDataObj bindDataObj;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<StartChargingPresenter> startChargingPresenterProvider;

      private Provider<StartChargingViewModel> startChargingViewModelProvider;

      @Override
      public void inject(StartChargingController controller) {
        injectStartChargingController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // This returns the same scoped manager the screen's own objects were given, so disposing
        // it ends their subscriptions together.
        return provideDisposableManagerProvider.get();
      }

      /**
       * Members of the base controllers are injected before those of the screen's own controller.
       * The screen's own fields may rely on the localisation service, context and activity view
       * model already being set.
       */
      private StartChargingController injectStartChargingController(StartChargingController instance) {
        BaseTranslationController_MembersInjector
            .injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector
            .injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        // The context is read straight from the module on each injection rather than through a
        // cached provider.
        BaseBindingController_MembersInjector
            .injectContext(
                instance,
                ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                    applicationModule));
        BaseBindingController_MembersInjector
            .injectActivityViewModel(instance, activityViewModelProvider.get());
        StartChargingController_MembersInjector
            .injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        StartChargingController_MembersInjector
            .injectViewModel(instance, startChargingViewModelProvider.get());
        StartChargingController_MembersInjector
            .injectPresenter(instance, startChargingPresenterProvider.get());
        // The data object given to the builder is injected as is. It is never null here because
        // build() rejects an unset value.
        StartChargingController_MembersInjector
            .injectDataObj(instance, bindDataObj);
        StartChargingController_MembersInjector
            .injectBraintreeHandler(instance, braintreeHandlerProvider.get());
        return instance;
      }
    }

    private final class StartChargingComponentBuilder extends StartChargingComponent.Builder {
      private StartChargingDataObj bindDataObj;

      @Override
      public StartChargingComponent build() {
        // A component can't be built without its data object. bindDataObj also rejects null at the
        // moment it is set.
        if (bindDataObj == null) {
          throw new IllegalStateException(StartChargingDataObj.class.getCanonicalName() + " must be set");
        }
        return new StartChargingComponentImpl(this);
      }

      @Override
      public void bindDataObj(StartChargingDataObj dataObj) {
        // This throws on null, so the only way to reach build() with a null value is never calling
        // this method.
        this.bindDataObj = Preconditions.checkNotNull(dataObj);
      }
    }

    private final class SimpleMenuComponentImpl implements SimpleMenuComponent {
      private Provider<DrawerPresenter> drawerPresenterProvider;

      private Provider<DrawerViewModel> drawerViewModelProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideMultiUsersDataSourceProvider;

      private Provider<SimpleMenuPresenter> simpleMenuPresenterProvider;

      private Provider<SimpleMenuUiManager> simpleMenuUiManagerProvider;

      private Provider<SimpleMenuViewModel> simpleMenuViewModelProvider;

      private SwitchUserRenderer_Factory switchUserRendererProvider;

      private SimpleMenuComponentImpl(SimpleMenuComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The UI manager is scoped, so this set always holds the same manager instance for this
       * component.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.singleton(simpleMenuUiManagerProvider.get());
      }

      private void initialize(final SimpleMenuComponentBuilder builder) {
        // DoubleCheck scopes each of these to this component instance. One screen gets a single UI
        // manager, view model and disposable manager, no matter how often get() is called.
        this.simpleMenuUiManagerProvider = DoubleCheck.provider(SimpleMenuUiManager_Factory.create());
        this.drawerViewModelProvider = DoubleCheck.provider(DrawerViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.simpleMenuViewModelProvider = DoubleCheck.provider(SimpleMenuViewModel_Factory.create());
        // The renderer factories are unscoped, so every get() returns a new renderer.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The presenter starts as a delegate, since the switch-user renderer needs it before it exists.
        this.switchUserRendererProvider =
            SwitchUserRenderer_Factory.create(simpleMenuPresenterProvider = new DelegateFactory<>());
        this.provideMultiUsersDataSourceProvider =
            DoubleCheck.provider(
                SimpleMenuModule_ProvideMultiUsersDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider = MapFactory.builder(3)
                        .put("ListItemTitle", listItemTitleRendererProvider)
                        .put("EmptyListItemRenderer", emptyListItemRendererProvider)
                        .put("SWITCH_USER_RENDER_KEY", switchUserRendererProvider)
                        .build()));
        ((DelegateFactory) simpleMenuPresenterProvider)
            .setDelegatedProvider(
                simpleMenuPresenterProvider =
                    DoubleCheck.provider(
                        SimpleMenuPresenter_Factory.create(
                            authRepositoryProvider,
                            provideApplicationContextProvider,
                            (Provider) defaultScreenNavigatorProvider,
                            provideDisposableManagerProvider,
                            instanceDataRepositoryProvider,
                            duskyPrivateRepositoryProvider,
                            simpleMenuViewModelProvider,
                            activityViewModelProvider,
                            onlineDataServiceProvider,
                            userRepositoryProvider,
                            provideLocalisationServiceProvider,
                            authStoreRepositoryProvider,
                            provideMultiUsersDataSourceProvider)));
        // This must come after the presenter's delegate is filled. It reads the reassigned field,
        // so the drawer and the controller get the same scoped presenter instance.
        this.drawerPresenterProvider =
            DoubleCheck.provider(
                DrawerPresenter_Factory.create(
                    provideApplicationContextProvider,
                    drawerViewModelProvider,
                    provideDisposableManagerProvider,
                    userRepositoryProvider,
                    (Provider) defaultScreenNavigatorProvider,
                    authRepositoryProvider,
                    onlineDataServiceProvider,
                    instanceDataRepositoryProvider,
                    (Provider) simpleMenuPresenterProvider,
                    provideLocalisationServiceProvider,
                    activityViewModelProvider,
                    bindActivityProvider,
                    paymentRepositoryProvider,
                    duskyPrivateRepositoryProvider));
      }

      @Override
      public void inject(SimpleMenuController controller) {
        injectSimpleMenuController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // This returns the scoped instance shared with the presenters of this component.
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base class members are injected first, then the drawer members, then the menu's own
       * members. All scoped values come from this component, so repeated injection of one
       * controller reuses the same instances.
       */
      private SimpleMenuController injectSimpleMenuController(SimpleMenuController instance) {
        BaseTranslationController_MembersInjector
            .injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector
            .injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector
            .injectContext(
                instance,
                ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                    applicationModule));
        BaseBindingController_MembersInjector
            .injectActivityViewModel(instance, activityViewModelProvider.get());
        DrawerBaseController_MembersInjector
            .injectViewModel(instance, drawerViewModelProvider.get());
        DrawerBaseController_MembersInjector
            .injectDrawerPresenter(instance, drawerPresenterProvider.get());
        DrawerBaseController_MembersInjector
            .injectPaymentRepository(instance, paymentRepositoryProvider.get());
        SimpleMenuController_MembersInjector
            .injectPresenter(instance, simpleMenuPresenterProvider.get());
        SimpleMenuController_MembersInjector
            .injectSimpleMenuViewModel(instance, simpleMenuViewModelProvider.get());
        // This is the same scoped data source the presenter received, so the presenter and the
        // controller see one list.
        SimpleMenuController_MembersInjector
            .injectSwitchUserDataSource(instance, provideMultiUsersDataSourceProvider.get());
        return instance;
      }
    }

    private final class SimpleMenuComponentBuilder extends SimpleMenuComponent.Builder {
      private SimpleMenuController seedInstance;

      @Override
      public SimpleMenuComponent build() {
        // seedInstance must be called with a controller before build(). The controller is not
        // otherwise used in the code here.
        if (seedInstance == null) {
          throw new IllegalStateException(SimpleMenuController.class.getCanonicalName() + " must be set");
        }
        return new SimpleMenuComponentImpl(this);
      }

      @Override
      public void seedInstance(SimpleMenuController instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsSelectionComponentImpl implements SettingsSelectionComponent {
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private ListNavigationRenderer_Factory listNavigationRendererProvider;

      private ListSectionRenderer_Factory listSectionRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SettingsSelectionPresenter> settingsSelectionPresenterProvider;

      private Provider<SettingsSelectionViewModel> settingsSelectionViewModelProvider;

      private SettingsSelectionComponentImpl(SettingsSelectionComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final SettingsSelectionComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.listSectionRendererProvider =
            ListSectionRenderer_Factory.create(provideLocalisationServiceProvider);
        // The data source starts as a delegate, since the presenter needs it before it exists.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.settingsSelectionViewModelProvider =
            DoubleCheck.provider(SettingsSelectionViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.settingsSelectionPresenterProvider =
            DoubleCheck.provider(
                SettingsSelectionPresenter_Factory.create(
                    provideDataSourceProvider,
                    settingsSelectionViewModelProvider,
                    duskyPublicRepositoryProvider,
                    duskyPrivateRepositoryProvider,
                    (Provider) defaultScreenNavigatorProvider,
                    provideDisposableManagerProvider));
        // The navigation renderer is built after the presenter because it takes the scoped
        // presenter provider.
        this.listNavigationRendererProvider =
            ListNavigationRenderer_Factory.create(
                provideLocalisationServiceProvider, (Provider) settingsSelectionPresenterProvider);
        // Four renderers are keyed by the item type strings they handle. The capacity of 4 equals
        // the entry count.
        MapFactory factory =
            (MapFactory) (mapOfStringAndItemRendererOfProvider = MapFactory.builder(4)
                .put("ListItemTitle", listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", emptyListItemRendererProvider)
                .put("ListItemSectionTitleRenderKey", listSectionRendererProvider)
                .put("ListItemSettingsCategory", listNavigationRendererProvider)
                .build());
        ((DelegateFactory) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider(SettingsSelectionModule_ProvideDataSourceFactory.create(factory)));
      }

      @Override
      public void inject(SettingsSelectionController controller) {
        injectSettingsSelectionController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // This returns the scoped instance also passed to the settings presenter.
        return provideDisposableManagerProvider.get();
      }

      private SettingsSelectionController injectSettingsSelectionController(
          SettingsSelectionController instance) {
        BaseTranslationController_MembersInjector
            .injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks and gets an empty set.
        BaseBindingController_MembersInjector
            .injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector
            .injectContext(
                instance,
                ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                    applicationModule));
        BaseBindingController_MembersInjector
            .injectActivityViewModel(instance, activityViewModelProvider.get());
        // This is the scoped data source the presenter was built with, not the delegate, since the
        // field was reassigned in initialize.
        SettingsSelectionController_MembersInjector
            .injectDataSource(instance, provideDataSourceProvider.get());
        SettingsSelectionController_MembersInjector
            .injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        SettingsSelectionController_MembersInjector
            .injectViewModel(instance, settingsSelectionViewModelProvider.get());
        SettingsSelectionController_MembersInjector
            .injectPresenter(instance, settingsSelectionPresenterProvider.get());
        return instance;
      }
    }

    private final class SettingsSelectionComponentBuilder extends SettingsSelectionComponent.Builder {
      private SettingsSelectionController seedInstance;

      @Override
      public SettingsSelectionComponent build() {
        // seedInstance must be called with a controller before build(), or an
        // IllegalStateException is thrown.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsSelectionController.class.getCanonicalName() + " must be set");
        }
        return new SettingsSelectionComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsSelectionController instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsPrivacyPolicyComponentImpl
        implements SettingsPrivacyPolicyComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SettingsPrivacyPolicyPresenter> settingsPrivacyPolicyPresenterProvider;

      private Provider<SettingsPrivacyPolicyViewModel> settingsPrivacyPolicyViewModelProvider;

      private SettingsPrivacyPolicyComponentImpl(SettingsPrivacyPolicyComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final SettingsPrivacyPolicyComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The local variable holds the scoped view model provider, so the presenter shares the
        // instance stored in the field.
        Provider provider = settingsPrivacyPolicyViewModelProvider =
            DoubleCheck.provider(SettingsPrivacyPolicyViewModel_Factory.create());
        this.settingsPrivacyPolicyPresenterProvider =
            DoubleCheck.provider(
                SettingsPrivacyPolicyPresenter_Factory.create(
                    provideDisposableManagerProvider,
                    provider,
                    duskyPrivateRepositoryProvider,
                    authRepositoryProvider,
                    (Provider) defaultScreenNavigatorProvider,
                    activityViewModelProvider));
      }

      @Override
      public void inject(SettingsPrivacyPolicyController instance) {
        injectSettingsPrivacyPolicyController(instance);
      }

      @Override
      public DisposableManager disposableManager() {
        // This returns the scoped instance also passed to the privacy policy presenter.
        return provideDisposableManagerProvider.get();
      }
    }
  }
}
