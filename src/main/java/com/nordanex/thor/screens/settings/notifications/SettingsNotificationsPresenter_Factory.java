/*
 * Builds a SettingsNotificationsPresenter from four dependencies: a screen navigator, a
 * DuskyPrivateRepository, a RecyclerDataSource and a DisposableManager. Each is held as a provider
 * and resolved only when get runs. This factory keeps no presenter, so sharing one presenter
 * between the controller and the listener binding in SettingsNotificationsModule depends on how
 * the surrounding component wires it.
 */
package com.nordanex.thor.screens.settings.notifications;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationsPresenter_Factory implements Factory<SettingsNotificationsPresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  /**
   * Resolved at presenter creation. If it comes from the scoped module binding, this is the same
   * data source the controller receives.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * The DisposableManager is passed to the presenter along with the other three dependencies.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  public SettingsNotificationsPresenter_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public SettingsNotificationsPresenter get() {
    // Each call resolves all four providers and builds a new presenter. The arguments follow the
    // constructor's parameter order, so reordering that constructor means changing this call.
    return new SettingsNotificationsPresenter(screenNavigatorProvider.get(), privateRepoProvider.get(), dataSourceProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Returns a new factory over the given providers without resolving any of them.
   */
  public static SettingsNotificationsPresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new SettingsNotificationsPresenter_Factory(screenNavigatorProvider, privateRepoProvider, dataSourceProvider, disposableManagerProvider);
  }
}
