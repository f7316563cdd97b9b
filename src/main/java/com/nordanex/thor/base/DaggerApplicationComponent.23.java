package com.nordanex.thor.base;

import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsController;
import com.nordanex.thor.screens.booking.details.BookingDetailsModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.booking.details.BookingDetailsModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.booking.details.BookingDetailsPresenter;
import com.nordanex.thor.screens.booking.details.BookingDetailsPresenter_Factory;
import com.nordanex.thor.screens.booking.details.BookingDetailsViewModel;
import com.nordanex.thor.screens.booking.details.BookingDetailsViewModel_Factory;
import com.nordanex.thor.screens.booking.list.BookingRenderer_Factory;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.booking.list.BookingsListController;
import com.nordanex.thor.screens.booking.list.BookingsListController_MembersInjector;
import com.nordanex.thor.screens.booking.list.BookingsListPresenter;
import com.nordanex.thor.screens.booking.list.BookingsListPresenter_Factory;
import com.nordanex.thor.screens.booking.list.BookingsListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.booking.list.BookingsListViewModel;
import com.nordanex.thor.screens.booking.list.BookingsListViewModel_Factory;
import com.nordanex.thor.screens.location.LocationDetailsAuthorizationTypeRenderer_Factory;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager_Factory;
import com.nordanex.thor.screens.location.LocationDetailsHeaderRenderer_Factory;
import com.nordanex.thor.screens.location.PoiRenderer_Factory;
import com.nordanex.thor.screens.location.RecyclerImageRenderer_Factory;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.nordanex.thor.screens.payment.cards_list.CardsListController_MembersInjector;
import com.nordanex.thor.screens.payment.cards_list.CardsListPresenter;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.screens.v2.bottomNav.BottomNavComponent;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.home.BottomNavController;
import com.nordanex.thor.ui.home.BottomNavController_MembersInjector;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer_Factory;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.settings.Settings;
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
  private Provider<Settings> settingsProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private ApplicationModule applicationModule;

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class CardsListComponentImpl implements CardsListComponent {
      private Provider<CardsListPresenter> cardsListPresenterProvider;

      private Provider<CardsListViewModel> cardsListViewModelProvider;

      private Provider<EService> eServiceProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      /**
       * Members are injected in base-class-then-subclass order. The screen lifecycle task set is
       * always empty for this screen. The providers named with this. are component-scoped, and the
       * rest come from the enclosing activity or application component.
       */
      private CardsListController injectCardsListController(final CardsListController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());

        // An empty, immutable set: this screen registers no lifecycle tasks, and adding one means
        // binding it in here rather than changing the set afterwards.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.<ScreenLifecycleTask>emptySet());

        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));

        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());

        CardsListController_MembersInjector.injectDataSource(
            instance, this.provideDataSourceProvider.get());

        CardsListController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());

        CardsListController_MembersInjector.injectPresenter(
            instance, this.cardsListPresenterProvider.get());

        CardsListController_MembersInjector.injectViewModel(
            instance, this.cardsListViewModelProvider.get());

        CardsListController_MembersInjector.injectBraintreeHandler(
            instance, braintreeHandlerProvider.get());

        CardsListController_MembersInjector.injectPaymentRepository(
            instance, paymentRepositoryProvider.get());

        CardsListController_MembersInjector.injectEservice(
            instance, this.eServiceProvider.get());

        CardsListController_MembersInjector.injectPaymentHelper(
            instance, this.paymentProviderHelperProvider.get());

        CardsListController_MembersInjector.injectPriceFormatter(
            instance, providePriceFormatterProvider.get());

        CardsListController_MembersInjector.injectPaymentCardsManager(
            instance, this.paymentCardsManagerProvider.get());

        CardsListController_MembersInjector.injectPrivateRepository(
            instance, duskyPrivateRepositoryProvider.get());

        return instance;
      }
    }

    private final class CardsListComponentBuilder extends CardsListComponent.Builder {
      private CardsListController seedInstance;

      @Override
      public CardsListComponent build() {
        // build() fails fast when seedInstance was never called, so a component cannot exist
        // without its controller. seedInstance itself rejects null through checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(CardsListController.class.getCanonicalName() + " must be set");
        }
        return new CardsListComponentImpl(this);
      }

      @Override
      public void seedInstance(final CardsListController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BottomNavComponentImpl implements BottomNavComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private BottomNavComponentImpl(final BottomNavComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BottomNavComponentBuilder builder) {
        // One DisposableManager per component: disposableManager() hands back the same instance
        // for the whole life of this BottomNav component.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(
                ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(final BottomNavController controller) {
        injectBottomNavController(controller);
      }

      /**
       * Unscoped, so a new NotificationHandler is built on every call; injectBottomNavController
       * calls it once per injected controller.
       */
      private NotificationHandler getNotificationHandler() {
        return new NotificationHandler(
            onlineDataServiceProvider.get(),
                MainActivityComponentImpl.this.activityViewModelProvider.get(),
            paymentRepositoryProvider.get(),
            duskyPrivateRepositoryProvider.get(),
                MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Fills the base-class fields first (localisation, context, notification handler, activity
       * view model), then the BottomNav-specific ones. Each repository comes from the
       * application-level providers, so it is shared with the other screens.
       */
      private BottomNavController injectBottomNavController(final BottomNavController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());

        BaseComposeController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, getNotificationHandler());
        BaseComposeController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());

        BottomNavController_MembersInjector.injectUserRepository(
            instance, userRepositoryProvider.get());

        BottomNavController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());

        BottomNavController_MembersInjector.injectPaymentRepository(
            instance, paymentRepositoryProvider.get());

        BottomNavController_MembersInjector.injectInstanceDataRepository(
           instance, instanceDataRepositoryProvider.get());

        return instance;
      }
    }

    private final class BottomNavComponentBuilder extends BottomNavComponent.Builder {
      private BottomNavController seedInstance;

      @Override
      public BottomNavComponent build() {
        // Same guard as in the other builders: build() throws IllegalStateException until a
        // non-null controller has been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(BottomNavController.class.getCanonicalName() + " must be set");
        }
        return new BottomNavComponentImpl(this);
      }

      @Override
      public void seedInstance(final BottomNavController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BookingsListComponentImpl implements BookingsListComponent {
      private BookingRenderer_Factory bookingRendererProvider;

      private Provider<BookingsListPresenter> bookingsListPresenterProvider;

      private Provider<BookingsListViewModel> bookingsListViewModelProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private BookingsListComponentImpl(final BookingsListComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BookingsListComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);

        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);

        // The data source and the presenter depend on each other; the delegate is filled in below.
        this.provideDataSourceProvider = new DelegateFactory<>();

        // A view model scoped to the component: the controller and the presenter receive the same
        // instance.
        this.bookingsListViewModelProvider =
            DoubleCheck.provider(BookingsListViewModel_Factory.create());

        this.provideDisposableManagerProvider =
            DoubleCheck.provider(
                ScreenModule_ProvideDisposableManagerFactory.create());

        // The presenter takes the still-empty data-source delegate, so it must not call get() on
        // it while being constructed; the delegate is only set at the end of initialize.
        this.bookingsListPresenterProvider =
            DoubleCheck.provider(
                    BookingsListPresenter_Factory.create(
                        provideDataSourceProvider,
                        bookingsListViewModelProvider,
                        (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                        duskyPrivateRepositoryProvider,
                        provideDisposableManagerProvider));

        // The booking renderer depends on the presenter, the presenter on the data source, and the
        // data source on this renderer through the map, which is why one link in that loop has to
        // be a DelegateFactory.
        this.bookingRendererProvider =
            BookingRenderer_Factory.create(
                bookingsListPresenterProvider, provideLocalisationServiceProvider, provideConnectorToImageMapperProvider);

        // Builds the renderer map keyed by the item-type string each RecyclerItem reports; sized
        // for exactly 3 entries. A key here that no item uses is never looked up, and an item
        // whose key is absent has no renderer.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Booking", (Provider) bookingRendererProvider)
                .build();

        ((DelegateFactory) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider(
                        BookingsListScreenModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(final BookingsListController controller) {
        injectBookingsListController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The data source, view model and presenter injected here are the same scoped instances that
       * are wired together in initialize, so the controller and the presenter share state.
       */
      private BookingsListController injectBookingsListController(
          final BookingsListController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());

        // This list screen has no lifecycle tasks, unlike the details screen, which contributes
        // the bottom UI manager.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.<ScreenLifecycleTask>emptySet());

        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));

        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());

        BookingsListController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());

        BookingsListController_MembersInjector.injectViewModel(
            instance, bookingsListViewModelProvider.get());

        BookingsListController_MembersInjector.injectPresenter(
            instance, bookingsListPresenterProvider.get());

        BookingsListController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());

        return instance;
      }
    }

    private final class BookingsListComponentBuilder extends BookingsListComponent.Builder {
      private BookingsListController seedInstance;

      @Override
      public BookingsListComponent build() {
        // Rejects build() before a controller is seeded; the message names the controller's
        // canonical class name.
        if (seedInstance == null) {
          throw new IllegalStateException(BookingsListController.class.getCanonicalName() + " must be set");
        }
        return new BookingsListComponentImpl(this);
      }

      @Override
      public void seedInstance(final BookingsListController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BookingDetailsComponentImpl implements BookingDetailsComponent {
      private Booking bindBookingInstance;

      private Provider<Booking> bindBookingInstanceProvider;

      private Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider;

      private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private PoiRenderer_Factory poiRendererProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private BookingDetailsComponentImpl(final BookingDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BookingDetailsComponentBuilder builder) {
        this.locationDetailsBottomUiManagerProvider =
            DoubleCheck.provider(LocationDetailsBottomUiManager_Factory.create());

        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);

        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);

        // Wraps the Booking seeded into the builder. InstanceFactory rejects null, so the builder
        // must have bound a booking before build() reaches this line.
        this.bindBookingInstanceProvider =
            InstanceFactory.create(builder.bindBookingInstance);

        this.bookingDetailsViewModelProvider =
            DoubleCheck.provider(BookingDetailsViewModel_Factory.create());

        // The POI data source and the renderer map are filled in once the renderers exist.
        this.providePoiDataSourceProvider = new DelegateFactory<>();

        this.provideDisposableManagerProvider =
            DoubleCheck.provider(
                ScreenModule_ProvideDisposableManagerFactory.create());

        // Scoped with DoubleCheck, so the header renderer, which takes this provider twice under
        // two casts, and the POI renderer share one presenter for each component.
        this.bookingDetailsPresenterProvider =
            DoubleCheck.provider(
                BookingDetailsPresenter_Factory.create(
                    bindBookingInstanceProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    bookingDetailsViewModelProvider,
                    duskyPrivateRepositoryProvider,
                    locationRepositoryProvider,
                    providePoiDataSourceProvider,
                    settingsProvider,
                    provideDisposableManagerProvider));

        this.poiRendererProvider = PoiRenderer_Factory.create(bookingDetailsPresenterProvider);

        // Second deferred link: the images data source and the header renderer need the renderer
        // map, but the map also holds the header renderer, so the map is bound late as well.
        this.mapOfStringAndItemRendererOfProvider = new DelegateFactory<>();

        this.provideImagesDataSourceProvider =
            DoubleCheck.provider(
                BookingDetailsModule_ProvideImagesDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));

        this.locationDetailsHeaderRendererProvider =
            LocationDetailsHeaderRenderer_Factory.create(
                provideLocalisationServiceProvider,
                (Provider) bookingDetailsPresenterProvider,
                (Provider) bookingDetailsPresenterProvider,
                (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                provideImagesDataSourceProvider);

        this.listItemTitleHintRendererProvider =
            ListItemTitleHintRenderer_Factory.create(provideLocalisationServiceProvider);

        ((DelegateFactory) mapOfStringAndItemRendererOfProvider)
            .setDelegatedProvider(
                mapOfStringAndItemRendererOfProvider =
                    MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(7)
                        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                        .put("Poi", (Provider) poiRendererProvider)
                        .put("RecyclerImage", (Provider) RecyclerImageRenderer_Factory.create())
                        .put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererProvider)
                        .put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider)
                        .put("LocationDetailsAuthTypeRenderKey", (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create())
                        .build());

        ((DelegateFactory) providePoiDataSourceProvider)
            .setDelegatedProvider(
                providePoiDataSourceProvider =
                    DoubleCheck.provider(
                        BookingDetailsModule_ProvidePoiDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));

        // Kept as a plain field as well as through the provider; both refer to the same Booking
        // the builder was given.
        this.bindBookingInstance = builder.bindBookingInstance;
      }

      @Override
      public void inject(final BookingDetailsController controller) {
        injectBookingDetailsController(controller);
      }

      /**
       * The only screen lifecycle task in the details screen is the scoped bottom UI manager, so
       * every call returns a set holding the same instance.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(
            locationDetailsBottomUiManagerProvider.get());
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }
  }
}
