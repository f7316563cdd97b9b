/*
 * Creates a BookingsListPresenter on each get() call by resolving five providers and passing the
 * results to its constructor. The presenter receives the RecyclerDataSource, the view model, the
 * screen navigator, a DuskyPrivateRepository and a DisposableManager. Because the data source
 * binding is screen-scoped, the presenter shares it with the controller that displays it.
 */
package com.nordanex.thor.screens.booking.list;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingsListPresenter_Factory implements Factory<BookingsListPresenter> {
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<BookingsListViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public BookingsListPresenter_Factory(Provider<RecyclerDataSource> dataSourceProvider,
      Provider<BookingsListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public BookingsListPresenter get() {
    // Arguments must follow the constructor's parameter order; all five types differ, so a swapped
    // order fails to compile rather than passing the wrong object. Each call also resolves every
    // provider afresh.
    return new BookingsListPresenter(dataSourceProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), privateRepoProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static BookingsListPresenter_Factory create(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<BookingsListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new BookingsListPresenter_Factory(dataSourceProvider, viewModelProvider, screenNavigatorProvider, privateRepoProvider, disposableManagerProvider);
  }
}
