/*
 * Fills the injectable fields of a BookingDetailsController from eleven providers. The providers
 * are handed in once through the constructor or create and kept in final fields. They are read
 * only when injectMembers runs, which asks every provider for a value and writes it into the
 * controller. Fields declared at the translation and binding base-controller levels are filled
 * through those classes' static injectors. The controller's own seven fields are then filled
 * through the static methods below, which other code can also call to set a single field.
 */
package com.nordanex.thor.screens.booking.details;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class BookingDetailsController_MembersInjector implements MembersInjector<BookingDetailsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * This provider carries no qualifier here, so which RecyclerDataSource binding backs the
   * poisDataSource field is settled by whoever builds this injector.
   */
  private final Provider<RecyclerDataSource> poisDataSourceProvider;

  /**
   * Inside BookingDetailsComponent this is the Booking bound from the controller arguments under
   * "bookingKey".
   */
  private final Provider<Booking> bookingProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BookingDetailsPresenter> presenterProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ConnectorToImageMapper> connectorToImageMapperProvider;

  /**
   * The module also adds a LocationDetailsBottomUiManager to the lifecycle task set, so this type
   * can reach the controller both here and through screenLifecycleTasks.
   */
  private final Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider;

  public BookingDetailsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BookingDetailsPresenter> presenterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.poisDataSourceProvider = poisDataSourceProvider;
    this.bookingProvider = bookingProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.connectorToImageMapperProvider = connectorToImageMapperProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
  }

  /**
   * Builds the same object as the constructor, but is typed to the MembersInjector interface so
   * callers need not name this class.
   */
  public static MembersInjector<BookingDetailsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider, Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BookingDetailsPresenter> presenterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    return new BookingDetailsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, poisDataSourceProvider, bookingProvider, screenNavigatorProvider, presenterProvider, privateRepositoryProvider, connectorToImageMapperProvider, bottomSheetManagerProvider);
  }

  @Override
  public void injectMembers(BookingDetailsController instance) {
    // Base-class fields go first: the localisation service at the translation controller level,
    // then the lifecycle task set, context and activity view model at the binding controller
    // level.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Every get() happens on each injection, and this class keeps no values of its own. Whether
    // two controllers share an object therefore depends only on how each provider caches.
    injectPoisDataSource(instance, poisDataSourceProvider.get());
    injectBooking(instance, bookingProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
    injectConnectorToImageMapper(instance, connectorToImageMapperProvider.get());
    injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package. None of the
   * static injectors below checks for null, so a null value is stored as it is.
   */
  public static void injectPoisDataSource(BookingDetailsController instance,
      RecyclerDataSource poisDataSource) {
    instance.poisDataSource = poisDataSource;
  }

  public static void injectBooking(BookingDetailsController instance, Booking booking) {
    instance.booking = booking;
  }

  public static void injectScreenNavigator(BookingDetailsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(BookingDetailsController instance,
      BookingDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPrivateRepository(BookingDetailsController instance,
      DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }

  public static void injectConnectorToImageMapper(BookingDetailsController instance,
      ConnectorToImageMapper connectorToImageMapper) {
    instance.connectorToImageMapper = connectorToImageMapper;
  }

  public static void injectBottomSheetManager(BookingDetailsController instance,
      LocationDetailsBottomUiManager bottomSheetManager) {
    instance.bottomSheetManager = bottomSheetManager;
  }
}
