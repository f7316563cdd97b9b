package com.nordanex.thor.base;

import android.app.Activity;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule;
import com.nordanex.thor.data.payment.PaymentModule;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.about.AboutController;
import com.nordanex.thor.screens.about.AboutController_MembersInjector;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsController;
import com.nordanex.thor.screens.booking.details.BookingDetailsController_MembersInjector;
import com.nordanex.thor.screens.booking.details.BookingDetailsPresenter;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.add_card.AddCardController;
import com.nordanex.thor.screens.payment.add_card.AddCardController_MembersInjector;
import com.nordanex.thor.screens.payment.add_card.AddCardPresenter;
import com.nordanex.thor.screens.payment.add_card.AddCardPresenter_Factory;
import com.nordanex.thor.screens.payment.add_card.AddCardViewModel;
import com.nordanex.thor.screens.payment.add_card.AddCardViewModel_Factory;
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController_MembersInjector;
import com.nordanex.thor.screens.support.tickets.add.AddTicketPresenter;
import com.nordanex.thor.screens.support.tickets.add.AddTicketPresenter_Factory;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class BookingDetailsComponentBuilder extends BookingDetailsComponent.Builder {
      private Booking bindBookingInstance;

      @Override
      public BookingDetailsComponent build() {
          // Required binding: build() fails fast here instead of letting a null booking surface
          // later during injection.
          if (bindBookingInstance == null) {
            throw new IllegalStateException(Booking.class.getCanonicalName() + " must be set");
          }
        return new BookingDetailsComponentImpl(this);
      }

      @Override
      public void bindBookingInstance(Booking booking) {
        // Rejects null right away, so a null booking fails at the point of binding rather than at
        // build().
        this.bindBookingInstance = Preconditions.checkNotNull(booking);
      }
    }

    private final class AddCardComponentBuilder extends AddCardComponent.Builder {
      private AddCardController seedInstance;

      @Override
      public AddCardComponent build() {
          // Required seed: build() fails if seedInstance was never called.
          if (seedInstance == null) {
            throw new IllegalStateException(AddCardController.class.getCanonicalName() + " must be set");
          }
        return new AddCardComponentImpl(this);
      }

      @Override
      public void seedInstance(AddCardController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class AddTicketComponentBuilder extends AddTicketComponent.Builder {
      private NavigateToAddTicketBody bindTicketBody;

      @Override
      public AddTicketComponent build() {
          // Required binding: build() fails if no ticket body was bound.
          if (bindTicketBody == null) {
            throw new IllegalStateException(NavigateToAddTicketBody.class.getCanonicalName() + " must be set");
          }
        return new AddTicketComponentImpl(this);
      }

      @Override
      public void bindTicketBody(NavigateToAddTicketBody ticketBody) {
        // Rejects null right away, so a null body fails at the point of binding rather than at
        // build().
        this.bindTicketBody = Preconditions.checkNotNull(ticketBody);
      }
    }

    private final class AboutComponentBuilder extends AboutComponent.Builder {
      private AboutController seedInstance;

      @Override
      public AboutComponent build() {
          // Required seed: build() fails if seedInstance was never called.
          if (seedInstance == null) {
            throw new IllegalStateException(AboutController.class.getCanonicalName() + " must be set");
          }
        return new AboutComponentImpl(this);
      }

      @Override
      public void seedInstance(AboutController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * Booking details subcomponent. The bound booking is per screen, while the navigator and
     * activity view model are shared with the enclosing activity component.
     */
    private final class BookingDetailsComponentImpl implements BookingDetailsComponent {
      private Booking bindBookingInstance;

      private Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider;

      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      /**
       * Fills every injected field of the controller from this subcomponent, its activity
       * component and the application component, then returns the same instance.
       */
      private BookingDetailsController injectBookingDetailsController(BookingDetailsController instance) {
        // Base class members are injected first, then the subclass members, so the subclass fields
        // are set after the inherited ones.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // Unlike the other screens, booking details gets its lifecycle tasks from
        // getSetOfScreenLifecycleTask() rather than an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        // Calls the module method on every injection rather than going through a memoized
        // provider, so each controller gets whatever the application module returns at that
        // moment.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        BookingDetailsController_MembersInjector.injectPoisDataSource(instance, providePoiDataSourceProvider.get());
        // Injects the booking bound through the builder; it cannot be null because build() refuses
        // to run without it.
        BookingDetailsController_MembersInjector.injectBooking(instance, bindBookingInstance);
        BookingDetailsController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        BookingDetailsController_MembersInjector.injectPresenter(instance, bookingDetailsPresenterProvider.get());
        BookingDetailsController_MembersInjector.injectPrivateRepository(instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        BookingDetailsController_MembersInjector.injectConnectorToImageMapper(instance, DaggerApplicationComponent.this.provideConnectorToImageMapperProvider.get());
        BookingDetailsController_MembersInjector.injectBottomSheetManager(instance, locationDetailsBottomUiManagerProvider.get());
        return instance;
      }
    }

    /**
     * Add card subcomponent; each instance owns its own view model, presenter and disposable
     * manager.
     */
    private final class AddCardComponentImpl implements AddCardComponent {
      private Provider<AddCardPresenter> addCardPresenterProvider;

      private Provider<AddCardViewModel> addCardViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private AddCardComponentImpl(final AddCardComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddCardComponentBuilder builder) {
        // DoubleCheck memoizes the view model, so the controller and the presenter get the same
        // instance within one AddCardComponent; a second AddCardComponent builds a fresh one.
        this.addCardViewModelProvider = DoubleCheck.provider(AddCardViewModel_Factory.create());
        // One disposable manager per screen component. It is returned by disposableManager() and
        // handed to the presenter, so disposing it ends the presenter's work for this screen only.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter receives the same memoized view model and disposable manager providers
        // that the controller and disposableManager() use, so presenter and controller act on one
        // view model and one disposal scope per AddCardComponent.
        this.addCardPresenterProvider = DoubleCheck.provider(AddCardPresenter_Factory.create(provideDisposableManagerProvider, DaggerApplicationComponent.this.userRepositoryProvider, addCardViewModelProvider));
      }

      @Override
      public void inject(AddCardController controller) {
        injectAddCardController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AddCardController injectAddCardController(AddCardController instance) {
        // Base class members are injected first, then the subclass members.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen binds no screen lifecycle tasks, so it always gets an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AddCardController_MembersInjector.injectViewModel(instance, addCardViewModelProvider.get());
        AddCardController_MembersInjector.injectPresenter(instance, addCardPresenterProvider.get());
        AddCardController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Add ticket subcomponent; each instance owns its own view model, presenter and disposable
     * manager, and holds the ticket body it was built with.
     */
    private final class AddTicketComponentImpl implements AddTicketComponent {
      private Provider<AddTicketPresenter> addTicketPresenterProvider;

      private Provider<AddTicketViewModel> addTicketViewModelProvider;

      private NavigateToAddTicketBody bindTicketBody;

      private Provider<NavigateToAddTicketBody> bindTicketBodyProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private AddTicketComponentImpl(final AddTicketComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddTicketComponentBuilder builder) {
        this.addTicketViewModelProvider = DoubleCheck.provider(AddTicketViewModel_Factory.create());
        // Wraps the bound ticket body as a provider so the presenter factory can take it like any
        // other dependency; every get() returns this same instance.
        this.bindTicketBodyProvider = InstanceFactory.create(builder.bindTicketBody);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Reads the application-level providers from the enclosing component, so the presenter
        // shares the application context and both repositories with every other screen, while its
        // view model, navigator, ticket body and disposable manager come from this subcomponent
        // and its activity component.
        this.addTicketPresenterProvider = DoubleCheck.provider(AddTicketPresenter_Factory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, addTicketViewModelProvider, (Provider) defaultScreenNavigatorProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, bindTicketBodyProvider, provideDisposableManagerProvider));
        // Keeps the raw ticket body beside its provider so controller injection can pass it
        // directly. Because build() rejects a null body, this field and bindTicketBodyProvider are
        // never null.
        this.bindTicketBody = builder.bindTicketBody;
      }

      @Override
      public void inject(AddTicketController controller) {
        injectAddTicketController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AddTicketController injectAddTicketController(AddTicketController instance) {
        // Base class members are injected first, then the subclass members.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen binds no screen lifecycle tasks, so it always gets an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AddTicketController_MembersInjector.injectViewModel(instance, addTicketViewModelProvider.get());
        AddTicketController_MembersInjector.injectPresenter(instance, addTicketPresenterProvider.get());
        AddTicketController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        AddTicketController_MembersInjector.injectInitialTicketBody(instance, bindTicketBody);
        return instance;
      }
    }

    /**
     * About subcomponent; it owns only a disposable manager, and its controller needs no presenter
     * or view model.
     */
    private final class AboutComponentImpl implements AboutComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private AboutComponentImpl(final AboutComponentBuilder builder) {
        this.initialize(builder);
      }

      private void initialize(final AboutComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(AboutController controller) {
        injectAboutController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AboutController injectAboutController(AboutController instance) {
        // Base class members are injected first, then the subclass members.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen binds no screen lifecycle tasks, so it always gets an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AboutController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        return instance;
      }
    }
  }

  private final class MainActivityComponentBuilder extends MainActivityComponent.Builder {
    private Activity bindActivity;

    @Override
    public MainActivityComponent build() {
        // The activity must be bound before the activity component can be built.
        if (bindActivity == null) {
          throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
        }
      return new MainActivityComponentImpl(this);
    }

    @Override
    public void bindActivity(Activity activity) {
      this.bindActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class BindingSubcomponentBuilder implements BindingSubcomponent.Builder {
    private BindingModule bindingModule;

    @Override
    public BindingSubcomponent build() {
        // BindingModule is optional; if none is supplied, a default instance is created so both
        // binding adapter factories always get a module.
        if (bindingModule == null) {
          this.bindingModule = new BindingModule();
      }
      return new BindingSubcomponentImpl(this);
    }

    @Override
    public BindingSubcomponentBuilder bindingModule(BindingModule bindingModule) {
      this.bindingModule = Preconditions.checkNotNull(bindingModule);
      return this;
    }
  }

  private final class BindingSubcomponentImpl implements BindingSubcomponent {
    private Provider<TranslationBindingAdapter> provideLocalisationBindingProvider;

    private Provider<PowerBindingAdapter> providePowerBindingAdapterProvider;

    private BindingSubcomponentImpl(final BindingSubcomponentBuilder builder) {
      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BindingSubcomponentBuilder builder) {
      // Memoized per binding subcomponent: repeated getTranslationBindingAdapter() calls on one
      // subcomponent return one adapter, but each new subcomponent makes its own.
      this.provideLocalisationBindingProvider = DoubleCheck.provider(BindingModule_ProvideLocalisationBindingFactory.create(builder.bindingModule, DaggerApplicationComponent.this.provideLocalisationServiceProvider));
      // Memoized per binding subcomponent, and backed by the application-wide unit formatter
      // provider.
      this.providePowerBindingAdapterProvider = DoubleCheck.provider(BindingModule_ProvidePowerBindingAdapterFactory.create(builder.bindingModule, DaggerApplicationComponent.this.provideUnitFormatterProvider));
    }

    @Override
    public TranslationBindingAdapter getTranslationBindingAdapter() {
      return provideLocalisationBindingProvider.get();
    }

    @Override
    public PowerBindingAdapter getPowerBindingAdapter() {
      return providePowerBindingAdapterProvider.get();
    }
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    /**
     * Private constructor; instances come only through the component's own factory method.
     */
    private Builder() {
    }

    /**
     * This method has been deprecated
     */
    @Deprecated
    public Builder duskyPublicServiceModule(DuskyPublicServiceModule duskyPublicServiceModule) {
      // The module is only checked for null and then dropped; passing it has no effect on the
      // bindings.
      Preconditions.checkNotNull(duskyPublicServiceModule);
      return this;
    }

    /**
     * This method has been deprecated
     */
    @Deprecated
    public Builder duskyPrivateServiceModule(DuskyPrivateServiceModule duskyPrivateServiceModule) {
      // The module is only checked for null and then dropped; passing it has no effect on the
      // bindings.
      Preconditions.checkNotNull(duskyPrivateServiceModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * This method has been deprecated
     */
    @Deprecated
    public Builder externalAPIsServiceModule(ExternalAPIsServiceModule externalAPIsServiceModule) {
      // The module is only checked for null and then dropped; passing it has no effect on the
      // bindings.
      Preconditions.checkNotNull(externalAPIsServiceModule);
      return this;
    }

    /**
     * This method has been deprecated
     */
    @Deprecated
    public Builder instanceDataServiceModule(InstanceDataServiceModule instanceDataServiceModule) {
      // The module is only checked for null and then dropped; passing it has no effect on the
      // bindings.
      Preconditions.checkNotNull(instanceDataServiceModule);
      return this;
    }

    /**
     * This method has been deprecated
     */
    @Deprecated
    public Builder paymentModule(PaymentModule paymentModule) {
      // The module is only checked for null and then dropped; passing it has no effect on the
      // bindings.
      Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public ApplicationComponent build() {
        // ApplicationModule has no default; build() throws unless applicationModule() was called
        // with a non-null module.
        if (applicationModule == null) {
          throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
        }
      return new DaggerApplicationComponent(this);
    }
  }
}
