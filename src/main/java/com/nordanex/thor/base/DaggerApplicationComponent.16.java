package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.home.map.MapLocationSelectItemRenderer;
import com.nordanex.thor.screens.home.map.MapPresenter;
import com.nordanex.thor.screens.home.map.MapTypeRenderer;
import com.nordanex.thor.screens.home.map.MapUiManager;
import com.nordanex.thor.screens.home.map.MapViewModel;
import com.nordanex.thor.screens.message.MessageComponent;
import com.nordanex.thor.screens.message.MessageController;
import com.nordanex.thor.screens.message.MessageController_MembersInjector;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.onboarding.OnboardingController;
import com.nordanex.thor.screens.onboarding.OnboardingController_MembersInjector;
import com.nordanex.thor.screens.onboarding.OnboardingPresenter;
import com.nordanex.thor.screens.onboarding.OnboardingPresenter_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.onboarding.OnboardingTipRenderer_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingUiManager;
import com.nordanex.thor.screens.onboarding.OnboardingUiManager_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingViewModel;
import com.nordanex.thor.screens.onboarding.OnboardingViewModel_Factory;
import com.nordanex.thor.screens.password_change.PasswordChangeComponent;
import com.nordanex.thor.screens.password_change.PasswordChangeController;
import com.nordanex.thor.screens.password_change.PasswordChangeController_MembersInjector;
import com.nordanex.thor.screens.password_change.PasswordChangePresenter;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetController;
import com.nordanex.thor.screens.password_reset.PasswordResetController_MembersInjector;
import com.nordanex.thor.screens.password_reset.PasswordResetPresenter;
import com.nordanex.thor.screens.password_reset.PasswordResetPresenter_Factory;
import com.nordanex.thor.screens.password_reset.PasswordResetViewModel;
import com.nordanex.thor.screens.password_reset.PasswordResetViewModel_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsComponent;
import com.nordanex.thor.screens.session.list.PastSessionsController;
import com.nordanex.thor.screens.session.list.PastSessionsController_MembersInjector;
import com.nordanex.thor.screens.session.list.PastSessionsPresenter;
import com.nordanex.thor.screens.session.list.PastSessionsViewModel;
import com.nordanex.thor.ui.DefaultScreenNavigator;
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
 * Holds the application-wide providers that the activity and screen components read directly.
 * These fields must be set before any child component is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<BootstrapPreferences> provideSharedPreferencesRequesterProvider;

  /**
   * Child of the application component. The providers here live as long as this activity
   * component, and every screen component below reads them through the enclosing instance.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class OnboardingComponentBuilder extends OnboardingComponent.Builder {
      private Boolean bindOnboardingType;

      @Override
      public OnboardingComponent build() {
        // Fails at build time rather than at injection when the onboarding type was never bound.
        // The setter already rejects null with checkNotNull, so a null here means the setter was
        // never called.
        if (bindOnboardingType == null) {
          throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
        }
        return new OnboardingComponentImpl(this);
      }

      @Override
      public void bindOnboardingType(Boolean isShownAdOnboarding) {
        this.bindOnboardingType = Preconditions.checkNotNull(isShownAdOnboarding);
      }
    }

    /**
     * One instance per onboarding screen. Every DoubleCheck provider here caches its value for the
     * life of this component only, so a new component gives a fresh presenter, view model and
     * disposable manager.
     */
    private final class OnboardingComponentImpl implements OnboardingComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private OnboardingTipRenderer_Factory onboardingTipRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private Provider<OnboardingViewModel> onboardingViewModelProvider;

      private Provider<OnboardingPresenter> onboardingPresenterProvider;

      private Provider<OnboardingUiManager> onboardingUiManagerProvider;

      private Provider<Boolean> bindOnboardingTypeProvider;

      private Boolean bindOnboardingType;

      private OnboardingComponentImpl(OnboardingComponentBuilder builder) {

        this.initialize(builder);
      }

      /**
       * Returns a one-element set holding the UI manager. Because the manager's provider is
       * wrapped in DoubleCheck, every call yields a set with the same instance for this component.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(onboardingUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final OnboardingComponentBuilder builder) {

        // The UI manager is scoped to this component through DoubleCheck, so the controller's
        // lifecycle task set always holds one shared manager. It needs the activity-level
        // navigator and the application-level localisation service, which are already set when
        // this component is built.
        this.onboardingUiManagerProvider =
            DoubleCheck.provider(OnboardingUiManager_Factory.create((Provider) defaultScreenNavigatorProvider,
            provideLocalisationServiceProvider));
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The tip renderer needs the presenter before it is built, so a delegate stands in until the end.
        this.onboardingTipRendererProvider =
            OnboardingTipRenderer_Factory.create(
                OnboardingComponentImpl.this.onboardingPresenterProvider = new DelegateFactory<>());
        // Maps renderer keys to their providers; the 3 is the number of entries put below. The
        // renderer providers are not DoubleCheck-wrapped, so each lookup of the map may create new
        // renderer instances. The key strings must match the keys the data source looks renderers
        // up by.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("OnboardingTip", (Provider) onboardingTipRendererProvider)
                .build();
        // The data source is scoped per component, so the presenter and the controller receive the
        // same instance.
        this.provideRecyclerDataSourceProvider =
            DoubleCheck.provider(
                OnboardingScreenModule_ProvideRecyclerDataSourceFactory
                    .create(mapOfStringAndItemRendererOfProvider));
        this.onboardingViewModelProvider =
            DoubleCheck.provider(OnboardingViewModel_Factory.create());
        // The Boolean given to the builder is wrapped as a fixed-value provider before the
        // presenter factory is created. Right after this, the real presenter provider is plugged
        // into the delegate made for the tip renderer. Until that happens, calling get() on the
        // delegate would fail, so no tip renderer may be requested during initialize.
        this.bindOnboardingTypeProvider =
            (Provider<Boolean>) InstanceFactory.create(builder.bindOnboardingType);
        ((DelegateFactory) OnboardingComponentImpl.this.onboardingPresenterProvider)
            .setDelegatedProvider(this.onboardingPresenterProvider =
                DoubleCheck.provider(OnboardingPresenter_Factory
                    .create(
                        OnboardingComponentImpl.this.provideDisposableManagerProvider,
                        duskyPublicRepositoryProvider,
                        OnboardingComponentImpl.this.provideRecyclerDataSourceProvider,
                        OnboardingComponentImpl.this.onboardingViewModelProvider,
                        (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                        OnboardingComponentImpl.this.bindOnboardingTypeProvider,
                        provideSharedPreferencesRequesterProvider)));
        // Kept as a plain field so the controller injection can pass the raw Boolean without going
        // through the provider.
        this.bindOnboardingType = builder.bindOnboardingType;
      }

      @Override
      public void inject(OnboardingController arg0) {
        injectOnboardingController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected first, then the onboarding ones. Getting the presenter
       * here goes through the scoped provider set in initialize, so the presenter, view model and
       * data source match the ones the renderers and presenter share.
       */
      private OnboardingController injectOnboardingController(OnboardingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        // The context comes from the application module on every injection rather than from a
        // cached provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The activity view model comes from the enclosing activity component, so all screens
        // under one activity share it.
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // By this point the delegate for the presenter is set, so the tip renderers and the
        // controller see one presenter per component.
        OnboardingController_MembersInjector.injectPresenter(instance, OnboardingComponentImpl.this.onboardingPresenterProvider.get());
        OnboardingController_MembersInjector.injectViewModel(instance, OnboardingComponentImpl.this.onboardingViewModelProvider.get());
        OnboardingController_MembersInjector.injectDataSource(instance, OnboardingComponentImpl.this.provideRecyclerDataSourceProvider.get());
        OnboardingController_MembersInjector.injectIsShownAsOnboarding(instance, bindOnboardingType);
        return instance;
      }
    }

    private final class MessageComponentBuilder extends MessageComponent.Builder {
      private MessageController seedInstance;

      @Override
      public MessageComponent build() {
        // Same guard as the other builders: build() throws IllegalStateException when the
        // controller was never seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(MessageController.class.getCanonicalName() + " must be set");
        }
        return new MessageComponentImpl(this);
      }

      @Override
      public void seedInstance(MessageController arg0) {
        // checkNotNull throws on a null controller, so seedInstance can only store a non-null
        // value.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Only the disposable manager is scoped here. Everything else the message controller gets
     * comes from the activity or application level.
     */
    private final class MessageComponentImpl implements MessageComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private MessageComponentImpl(MessageComponentBuilder builder) {

        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MessageComponentBuilder builder) {

        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(MessageController arg0) {
        injectMessageController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private MessageController injectMessageController(MessageController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks, so an empty immutable set is injected.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        MessageController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class PasswordChangeComponentBuilder extends PasswordChangeComponent.Builder {
      private PasswordChangeController seedInstance;

      @Override
      public PasswordChangeComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PasswordChangeController.class.getCanonicalName() + " must be set");
        }
        return new PasswordChangeComponentImpl(this);
      }

      @Override
      public void seedInstance(PasswordChangeController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PasswordChangeComponentImpl implements PasswordChangeComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private PasswordChangeComponentImpl(PasswordChangeComponentBuilder builder) {

        this.initialize(builder);
      }

      /**
       * Builds a new presenter on every call with no caching. Each injection of a password-change
       * controller gets its own presenter, while the disposable manager inside it is still the one
       * scoped to this component.
       */
      private PasswordChangePresenter getPasswordChangePresenter() {
        return new PasswordChangePresenter(defaultScreenNavigatorProvider.get(), provideLocalisationServiceProvider.get(), duskyPublicRepositoryProvider.get(), activityViewModelProvider.get(), provideDisposableManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PasswordChangeComponentBuilder builder) {

        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(PasswordChangeController arg0) {
        injectPasswordChangeController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PasswordChangeController injectPasswordChangeController(PasswordChangeController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // A fresh presenter is created for this injection. Calling inject twice on the same
        // component gives two presenters sharing one disposable manager.
        PasswordChangeController_MembersInjector.injectPresenter(instance, getPasswordChangePresenter());
        PasswordChangeController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class PasswordResetComponentBuilder extends PasswordResetComponent.Builder {
      private PasswordResetController seedInstance;

      @Override
      public PasswordResetComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PasswordResetController.class.getCanonicalName() + " must be set");
        }
        return new PasswordResetComponentImpl(this);
      }

      @Override
      public void seedInstance(PasswordResetController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PasswordResetComponentImpl implements PasswordResetComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PasswordResetViewModel> passwordResetViewModelProvider;

      private Provider<PasswordResetPresenter> passwordResetPresenterProvider;

      private PasswordResetComponentImpl(PasswordResetComponentBuilder builder) {

        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PasswordResetComponentBuilder builder) {

        // The view model is created before the presenter factory that takes its provider, and both
        // are scoped. The controller and the presenter therefore see the same view model.
        this.passwordResetViewModelProvider =
            DoubleCheck.provider(PasswordResetViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter is scoped to this component, so repeated injections reuse it together with
        // the same view model and disposable manager.
        this.passwordResetPresenterProvider =
            DoubleCheck.provider(PasswordResetPresenter_Factory.create(
                MainActivityComponentImpl.this.activityViewModelProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                this.passwordResetViewModelProvider,
                duskyPublicRepositoryProvider,
                this.provideDisposableManagerProvider));
      }

      @Override
      public void inject(PasswordResetController arg0) {
        injectPasswordResetController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PasswordResetController injectPasswordResetController(PasswordResetController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        PasswordResetController_MembersInjector.injectPresenter(instance, passwordResetPresenterProvider.get());
        PasswordResetController_MembersInjector.injectViewModel(instance, passwordResetViewModelProvider.get());
        PasswordResetController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class PastSessionsComponentBuilder extends PastSessionsComponent.Builder {
      private PastSessionsController seedInstance;

      @Override
      public PastSessionsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PastSessionsController.class.getCanonicalName() + " must be set");
        }
        return new PastSessionsComponentImpl(this);
      }

      @Override
      public void seedInstance(PastSessionsController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PastSessionsComponentImpl implements PastSessionsComponent {
      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<PastSessionsViewModel> pastSessionsViewModelProvider;

      private Provider<PastSessionsPresenter> pastSessionsPresenterProvider;

      /**
       * Injects the shared base-class members first, then the screen's navigator, data source,
       * view model and presenter from providers held by this component.
       */
      private PastSessionsController injectPastSessionsController(PastSessionsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        PastSessionsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        PastSessionsController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        PastSessionsController_MembersInjector.injectViewModel(instance, pastSessionsViewModelProvider.get());
        PastSessionsController_MembersInjector.injectPresenter(instance, pastSessionsPresenterProvider.get());
        return instance;
      }
    }

    private final class MapComponentImpl implements MapComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<MapLocationSelectItemRenderer> mapLocationSelectItemRendererProvider;

      private Provider<MapTypeRenderer> mapTypeRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideMapLocationDataSourceProvider;

      private Provider<MapViewModel> mapViewModelProvider;

      private Provider<RecyclerDataSource> provideMapTypeDataSourceProvider;

      private Provider<MapUiManager> mapUiManagerProvider;

      private Provider<MapPresenter> mapPresenterProvider;

      private MapComponentImpl(MapComponentBuilder builder) {

        this.initialize(builder);
      }

      /**
       * Returns a one-element set with the map UI manager, as in the onboarding component, so the
       * manager is driven by the controller's screen lifecycle.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(mapUiManagerProvider.get());
      }
    }
  }
}
