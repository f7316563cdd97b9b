/*
 * Builds a ScanPagerPresenter from a DisposableManager, the scan result action for this screen and
 * the pager view model. Each get fetches all three from their providers and constructs a new
 * presenter. The action comes from the binding that ScanPagerScreenModule_ProvideAnActionFactory
 * serves, chosen by scan type.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.scan.ScanController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPagerPresenter_Factory implements Factory<ScanPagerPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ScanController.ScanResultAction> resultActionProvider;

  private final Provider<ScanPagerViewModel> viewModelProvider;

  public ScanPagerPresenter_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScanController.ScanResultAction> resultActionProvider,
      Provider<ScanPagerViewModel> viewModelProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.resultActionProvider = resultActionProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Arguments are fetched in constructor order: manager, action, then view model.
   */
  @Override
  public ScanPagerPresenter get() {
    return new ScanPagerPresenter(disposableManagerProvider.get(), resultActionProvider.get(), viewModelProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public static ScanPagerPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScanController.ScanResultAction> resultActionProvider,
      Provider<ScanPagerViewModel> viewModelProvider) {
    return new ScanPagerPresenter_Factory(disposableManagerProvider, resultActionProvider, viewModelProvider);
  }
}
