/*
 * Builds BookingDetailsPresenter instances from nine providers, one for each constructor
 * parameter. The providers are stored at construction and read only inside get(). Creating the
 * factory therefore creates none of the presenter's dependencies. Each get() asks every provider
 * for a value in constructor order and calls the constructor, returning a new presenter each time.
 * Whether a screen shares one presenter depends on the code that wraps this factory.
 */
package com.nordanex.thor.screens.booking.details;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDetailsPresenter_Factory implements Factory<BookingDetailsPresenter> {
  private final Provider<Booking> bookingProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Passed to the presenter as its root view model.
   */
  private final Provider<ActivityViewModel> rootViewModelProvider;

  /**
   * BookingDetailsViewModel_Factory builds a new view model on every get(), so unless that
   * provider is wrapped, each presenter gets its own.
   */
  private final Provider<BookingDetailsViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * No qualifier appears here; which RecyclerDataSource binding backs this slot is decided where
   * the factory is created.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public BookingDetailsPresenter_Factory(Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<BookingDetailsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider, Provider<Settings> settingsProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.bookingProvider = bookingProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.rootViewModelProvider = rootViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public BookingDetailsPresenter get() {
    // Arguments follow the presenter constructor's order. If any provider throws, no presenter is
    // built and nothing is kept.
    return new BookingDetailsPresenter(bookingProvider.get(), screenNavigatorProvider.get(), rootViewModelProvider.get(), viewModelProvider.get(), privateRepositoryProvider.get(), locationRepositoryProvider.get(), dataSourceProvider.get(), settingsProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static path to the same constructor, typed to this class.
   */
  public static BookingDetailsPresenter_Factory create(Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<BookingDetailsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider, Provider<Settings> settingsProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new BookingDetailsPresenter_Factory(bookingProvider, screenNavigatorProvider, rootViewModelProvider, viewModelProvider, privateRepositoryProvider, locationRepositoryProvider, dataSourceProvider, settingsProvider, disposableManagerProvider);
  }
}
