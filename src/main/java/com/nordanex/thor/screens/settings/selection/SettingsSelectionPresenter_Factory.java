/*
 * Builds a new SettingsSelectionPresenter on every get from six Providers: the list data source,
 * the view model, public and private repositories, the navigator and the disposable manager.
 * create and the constructor only store the Providers. Because the data source binding is
 * screen-scoped, a presenter built inside the selection subcomponent writes into the same
 * RecyclerDataSource that the controller receives.
 */
package com.nordanex.thor.screens.settings.selection;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSelectionPresenter_Factory implements Factory<SettingsSelectionPresenter> {
  /**
   * Resolves to the screen-scoped RecyclerDataSource, so the presenter fills the list the
   * controller displays.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<SettingsSelectionViewModel> viewModelProvider;

  private final Provider<DuskyPublicRepository> publicRepoProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public SettingsSelectionPresenter_Factory(Provider<RecyclerDataSource> dataSourceProvider,
      Provider<SettingsSelectionViewModel> viewModelProvider,
      Provider<DuskyPublicRepository> publicRepoProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.publicRepoProvider = publicRepoProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public SettingsSelectionPresenter get() {
    // Arguments follow the presenter constructor's order, data source first and disposable manager
    // last. Each get queries all six Providers again.
    return new SettingsSelectionPresenter(dataSourceProvider.get(), viewModelProvider.get(), publicRepoProvider.get(), privateRepoProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, with the same argument order.
   */
  public static SettingsSelectionPresenter_Factory create(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<SettingsSelectionViewModel> viewModelProvider,
      Provider<DuskyPublicRepository> publicRepoProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new SettingsSelectionPresenter_Factory(dataSourceProvider, viewModelProvider, publicRepoProvider, privateRepoProvider, screenNavigatorProvider, disposableManagerProvider);
  }
}
