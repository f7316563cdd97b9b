package com.nordanex.thor.base;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.support.RecaptchaHelper_Factory;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.rfid.RFID;
import com.nordanex.thor.screens.registration.KeycloakData;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.RegistrationController;
import com.nordanex.thor.screens.registration.RegistrationController_MembersInjector;
import com.nordanex.thor.screens.registration.RegistrationPresenter;
import com.nordanex.thor.screens.registration.RegistrationPresenter_Factory;
import com.nordanex.thor.screens.registration.RegistrationViewModel;
import com.nordanex.thor.screens.registration.RegistrationViewModel_Factory;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController_MembersInjector;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionPresenter;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionPresenter_Factory;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionViewModel;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionViewModel_Factory;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController;
import com.nordanex.thor.screens.rfid.edit.RFIDEditPresenter;
import com.nordanex.thor.screens.rfid.edit.RFIDEditPresenter_Factory;
import com.nordanex.thor.screens.rfid.edit.RFIDEditViewModel;
import com.nordanex.thor.screens.rfid.edit.RFIDEditViewModel_Factory;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanCouponResultAction_Factory;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction_Factory;
import com.nordanex.thor.screens.scan.ScanNullAction;
import com.nordanex.thor.screens.scan.ScanNullAction_Factory;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController_MembersInjector;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerPresenter;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerPresenter_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerScreenModule_ProvideAnActionFactory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerViewModel;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerViewModel_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FieldMapper_Factory;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.nordanex.thor.util.custom_form.FormProcessor_Factory;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Holds the application-wide providers. Every nested screen component reads these fields directly,
 * so they must be assigned before any sub-component is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;

  private ApplicationModule applicationModule;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Child of the application component. The screen components below read its navigator and
   * activity view model providers, so those are shared by every screen built from one activity
   * component.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class ScanPagerComponentImpl implements ScanPagerComponent {
      private Provider<ScanResultListener> bindListenerInstanceProvider;

      private ScannerPagerData bindPagerData;

      private Provider<ScannerPagerData> bindPagerDataProvider;

      private Provider<ScanType> bindScannerTypeProvider;

      private Provider<ScanController.ScanResultAction> provideAnActionProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<ScanCouponResultAction> scanCouponResultActionProvider;

      private Provider<ScanEvseResultAction> scanEvseResultActionProvider;

      private Provider<ScanNullAction> scanNullActionProvider;

      private Provider<ScanPagerPresenter> scanPagerPresenterProvider;

      private Provider<ScanPagerViewModel> scanPagerViewModelProvider;

      private ScanPagerComponentImpl(ScanPagerComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Builds the provider graph for one scan pager screen. Every DoubleCheck provider memoizes
       * its first result, so within this component instance the page factory, presenter, view
       * model, actions and DisposableManager each exist once. A new component gets fresh ones.
       */
      private void initialize(final ScanPagerComponentBuilder builder) {
        this.bindScannerTypeProvider = InstanceFactory.create(builder.bindScannerType);
        this.bindPagerDataProvider = InstanceFactory.create(builder.bindPagerData);
        this.bindListenerInstanceProvider = InstanceFactory.create(builder.bindListenerInstance);
        // Reordering these assignments breaks wiring. Each factory captures the provider fields as
        // they are when it is created, so every provider passed in must already be assigned above.
        // Moving this line before lines 131-133 would hand it null providers.
        this.providePageFactoryProvider = DoubleCheck.provider(ScanPagerScreenModule_ProvidePageFactoryFactory.create(bindScannerTypeProvider, bindPagerDataProvider, bindListenerInstanceProvider));
        // The same memoized DisposableManager goes to the presenter and to disposableManager(), so
        // both always refer to one object for the life of this component.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The navigator provider is passed as a raw Provider, so its element type is not checked
        // at compile time. Changing the provided navigator type will not be flagged here.
        this.scanCouponResultActionProvider = DoubleCheck.provider(ScanCouponResultAction_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider));
        this.scanEvseResultActionProvider = DoubleCheck.provider(ScanEvseResultAction_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider));
        this.scanNullActionProvider = DoubleCheck.provider(ScanNullAction_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider));
        // All three result actions are handed over as providers together with the scan type. An
        // action is created only when the module's factory calls get() on its provider.
        this.provideAnActionProvider = DoubleCheck.provider(ScanPagerScreenModule_ProvideAnActionFactory.create(scanCouponResultActionProvider, scanEvseResultActionProvider, scanNullActionProvider, bindScannerTypeProvider));
        this.scanPagerViewModelProvider = DoubleCheck.provider(ScanPagerViewModel_Factory.create());
        this.scanPagerPresenterProvider = DoubleCheck.provider(ScanPagerPresenter_Factory.create(provideDisposableManagerProvider, provideAnActionProvider, scanPagerViewModelProvider));
        // The pager data is also kept as a plain field, because the controller receives the
        // instance itself, not a provider of it.
        this.bindPagerData = builder.bindPagerData;
      }

      @Override
      public void inject(ScanPagerController controller) {
        injectScanPagerController(controller);
      }

      /**
       * Returns the component-scoped manager. Repeated calls return the same object the presenter
       * received.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Fills the controller's fields in order: base-class members first, then the scan pager
       * members. Several values come from the enclosing activity component and the application
       * component, so those outer providers must be initialized before any pager component is
       * built.
       */
      private ScanPagerController injectScanPagerController(ScanPagerController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // Always an empty set, so no extra lifecycle tasks are attached to this screen.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        // Reads the context from applicationModule on each injection instead of going through a
        // cached provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The provider is injected, not a PageFactory. The controller resolves it when it calls
        // get(), and because of DoubleCheck it receives the same factory each time.
        ScanPagerController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        ScanPagerController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        ScanPagerController_MembersInjector.injectPresenter(instance, scanPagerPresenterProvider.get());
        ScanPagerController_MembersInjector.injectScannerPagerdata(instance, bindPagerData);
        ScanPagerController_MembersInjector.injectViewModel(instance, scanPagerViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Collects the three runtime values a scan pager component needs. Setters reject null
     * immediately. Calling a setter twice keeps the last value.
     */
    private final class ScanPagerComponentBuilder extends ScanPagerComponent.Builder {
      private ScanResultListener bindListenerInstance;

      private ScannerPagerData bindPagerData;

      private ScanType bindScannerType;

      /**
       * Fails with IllegalStateException naming the first unset type, checked in this order: scan
       * type, pager data, listener. No component is created unless all three are present.
       */
      @Override
      public ScanPagerComponent build() {
        if (bindScannerType == null) {
          throw new IllegalStateException(ScanType.class.getCanonicalName() + " must be set");
        }
        if (bindPagerData == null) {
          throw new IllegalStateException(ScannerPagerData.class.getCanonicalName() + " must be set");
        }
        if (bindListenerInstance == null) {
          throw new IllegalStateException(ScanResultListener.class.getCanonicalName() + " must be set");
        }
        return new ScanPagerComponentImpl(this);
      }

      @Override
      public void bindScannerType(ScanType scannerType) {
        this.bindScannerType = Preconditions.checkNotNull(scannerType);
      }

      @Override
      public void bindPagerData(ScannerPagerData pagerData) {
        this.bindPagerData = Preconditions.checkNotNull(pagerData);
      }

      @Override
      public void bindListenerInstance(ScanResultListener listenerInstance) {
        this.bindListenerInstance = Preconditions.checkNotNull(listenerInstance);
      }
    }

    private final class RegistrationSelectionComponentImpl implements RegistrationSelectionComponent {
      private Provider<KeycloakData> bindKeycloakProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RegistrationSelectionPresenter> registrationSelectionPresenterProvider;

      private Provider<RegistrationSelectionViewModel> registrationSelectionViewModelProvider;

      private RegistrationSelectionComponentImpl(RegistrationSelectionComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Order matters, as elsewhere in this file. The DisposableManager, view model and Keycloak
       * providers must exist before line 224 captures them.
       */
      private void initialize(final RegistrationSelectionComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.registrationSelectionViewModelProvider = DoubleCheck.provider(RegistrationSelectionViewModel_Factory.create());
        // Wraps the value bound in the builder. build() has already guaranteed it is non-null.
        this.bindKeycloakProvider = InstanceFactory.create(builder.bindKeycloak);
        this.registrationSelectionPresenterProvider = DoubleCheck.provider(RegistrationSelectionPresenter_Factory.create(provideDisposableManagerProvider, instanceDataRepositoryProvider, registrationSelectionViewModelProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, bindKeycloakProvider));
      }

      @Override
      public void inject(RegistrationSelectionController controller) {
        injectRegistrationSelectionController(controller);
      }

      /**
       * Memoized per component, so this returns the instance the presenter was built with.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected first, then the selection screen's navigator, presenter
       * and view model. Presenter and view model are the memoized instances shared with the
       * presenter graph.
       */
      private RegistrationSelectionController injectRegistrationSelectionController(RegistrationSelectionController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RegistrationSelectionController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        RegistrationSelectionController_MembersInjector.injectPresenter(instance, registrationSelectionPresenterProvider.get());
        RegistrationSelectionController_MembersInjector.injectViewModel(instance, registrationSelectionViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Only Keycloak data is required. build() throws IllegalStateException if it was never set.
     */
    private final class RegistrationSelectionComponentBuilder extends RegistrationSelectionComponent.Builder {
      private KeycloakData bindKeycloak;

      @Override
      public RegistrationSelectionComponent build() {
        if (bindKeycloak == null) {
          throw new IllegalStateException(KeycloakData.class.getCanonicalName() + " must be set");
        }
        return new RegistrationSelectionComponentImpl(this);
      }

      @Override
      public void bindKeycloak(KeycloakData keycloak) {
        this.bindKeycloak = Preconditions.checkNotNull(keycloak);
      }
    }

    private final class RegistrationComponentImpl implements RegistrationComponent {
      private Provider<Integer> bindFormTypeIdProvider;

      private Provider<KeycloakData> bindKeycloakDataProvider;

      private Provider<FieldMapper> fieldMapperProvider;

      private Provider<FormProcessor> formProcessorProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private Provider<RegistrationPresenter> registrationPresenterProvider;

      private Provider<RegistrationViewModel> registrationViewModelProvider;

      private RegistrationComponentImpl(RegistrationComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The recaptcha helper and the presenter both depend on this component's DisposableManager,
       * so it is created before them and the two share one instance.
       */
      private void initialize(final RegistrationComponentBuilder builder) {
        this.registrationViewModelProvider = DoubleCheck.provider(RegistrationViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.recaptchaHelperProvider = DoubleCheck.provider(RecaptchaHelper_Factory.create(provideApplicationContextProvider, externalAPIsRepositoryProvider, provideDisposableManagerProvider));
        this.bindFormTypeIdProvider = InstanceFactory.create(builder.bindFormTypeId);
        this.bindKeycloakDataProvider = InstanceFactory.create(builder.bindKeycloakData);
        // The presenter takes thirteen providers. Their order must match
        // RegistrationPresenter_Factory.create. Several share types, such as context, so a swapped
        // argument may still compile.
        this.registrationPresenterProvider = DoubleCheck.provider(RegistrationPresenter_Factory.create(userRepositoryProvider, registrationViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider, duskyPublicRepositoryProvider, instanceDataRepositoryProvider, recaptchaHelperProvider, bindFormTypeIdProvider, provideApplicationContextProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, bindKeycloakDataProvider, provideLocalisationServiceProvider, authRepositoryProvider, provideDisposableManagerProvider));
        // FieldMapper gets its own dependencies here. FormProcessor on the next line reuses this
        // one memoized mapper, so it must be assigned first.
        this.fieldMapperProvider = DoubleCheck.provider(FieldMapper_Factory.create(provideLocalisationServiceProvider, duskyPublicRepositoryProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, aPIPlaceholderReplacerProvider, provideMoshiProvider));
        this.formProcessorProvider = DoubleCheck.provider(FormProcessor_Factory.create(fieldMapperProvider, authRepositoryProvider, provideLocalisationServiceProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(RegistrationController controller) {
        injectRegistrationController(controller);
      }

      /**
       * Memoized per component, so this returns the instance the presenter, the recaptcha helper
       * and the form processor were built with.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Injects the base-class members, then the registration members. The presenter and view
       * model passed here are the same instances the presenter graph holds, because both come from
       * DoubleCheck providers.
       */
      private RegistrationController injectRegistrationController(RegistrationController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RegistrationController_MembersInjector.injectMoshi(instance, provideMoshiProvider.get());
        RegistrationController_MembersInjector.injectPresenter(instance, registrationPresenterProvider.get());
        RegistrationController_MembersInjector.injectViewModel(instance, registrationViewModelProvider.get());
        RegistrationController_MembersInjector.injectFormProcessor(instance, formProcessorProvider.get());
        RegistrationController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        RegistrationController_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * The form type id is stored boxed so that null can mean "not set". build() checks that before
     * creating the component.
     */
    private final class RegistrationComponentBuilder extends RegistrationComponent.Builder {
      private Integer bindFormTypeId;

      private KeycloakData bindKeycloakData;

      @Override
      public RegistrationComponent build() {
        // Without this check an unset id would reach InstanceFactory as null. The check throws
        // with Integer's type name instead.
        if (bindFormTypeId == null) {
          throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
        }
        if (bindKeycloakData == null) {
          throw new IllegalStateException(KeycloakData.class.getCanonicalName() + " must be set");
        }
        return new RegistrationComponentImpl(this);
      }

      /**
       * The int argument is autoboxed, so checkNotNull never fails here. Only build() detects a
       * missing id.
       */
      @Override
      public void bindFormTypeId(int formTypeId) {
        this.bindFormTypeId = Preconditions.checkNotNull(formTypeId);
      }

      @Override
      public void bindKeycloakData(KeycloakData keycloakData) {
        this.bindKeycloakData = Preconditions.checkNotNull(keycloakData);
      }
    }

    /**
     * One component per edited RFID card. It needs the card instance set in its builder.
     */
    private final class RFIDEditComponentImpl implements RFIDEditComponent {
      private Provider<RFID> bindRFIDCardInstanceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFIDEditPresenter> rFIDEditPresenterProvider;

      private Provider<RFIDEditViewModel> rFIDEditViewModelProvider;

      private RFIDEditComponentImpl(RFIDEditComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The view model and DisposableManager providers are created before the presenter provider
       * that captures them. The RFID card bound in the builder is wrapped as a fixed instance.
       */
      private void initialize(final RFIDEditComponentBuilder builder) {
        this.rFIDEditViewModelProvider = DoubleCheck.provider(RFIDEditViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.bindRFIDCardInstanceProvider = InstanceFactory.create(builder.bindRFIDCardInstance);
        this.rFIDEditPresenterProvider = DoubleCheck.provider(RFIDEditPresenter_Factory.create(rFIDEditViewModelProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider, instanceDataRepositoryProvider, provideDisposableManagerProvider, bindRFIDCardInstanceProvider));
      }

      @Override
      public void inject(RFIDEditController controller) {
        injectRFIDEditController(controller);
      }

      /**
       * Memoized per component, so this returns the instance the presenter was built with.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

    }
  }
}
