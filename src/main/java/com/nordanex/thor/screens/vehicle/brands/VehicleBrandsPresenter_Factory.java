/*
 * Builds VehicleBrandsPresenter instances from seven providers. These cover its view model, the
 * private and public repositories, the disposable manager, the navigator, the list data source and
 * the user repository.
 */
package com.nordanex.thor.screens.vehicle.brands;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, and never caches a presenter itself.
 */
public final class VehicleBrandsPresenter_Factory implements Factory<VehicleBrandsPresenter> {
  private final Provider<VehicleBrandsViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Each argument is stored without being read. The dependencies are resolved only when get() is
   * called.
   */
  public VehicleBrandsPresenter_Factory(Provider<VehicleBrandsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VehicleBrandsPresenter get() {
    // A new presenter is constructed on each call, with one get() per provider. The argument order
    // must stay exactly as the VehicleBrandsPresenter constructor expects it. Whether the
    // presenter shares any dependencies therefore depends on how each provider is scoped.
    return new VehicleBrandsPresenter(viewModelProvider.get(), privateRepositoryProvider.get(), publicRepositoryProvider.get(), disposableManagerProvider.get(), screenNavigatorProvider.get(), dataSourceProvider.get(), userRepositoryProvider.get());
  }

  /**
   * A static entry point that returns a new factory wrapping the given providers.
   */
  public static VehicleBrandsPresenter_Factory create(
      Provider<VehicleBrandsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new VehicleBrandsPresenter_Factory(viewModelProvider, privateRepositoryProvider, publicRepositoryProvider, disposableManagerProvider, screenNavigatorProvider, dataSourceProvider, userRepositoryProvider);
  }
}
