/*
 * Serves the PageFactory binding. It resolves the scan type, pager data and result listener and
 * hands them to ScanPagerScreenModule.providePageFactory. A null result is rejected by
 * Preconditions.checkNotNull with a NullPointerException. Within ScanPagerComponent the listener
 * is the ScanPagerController being injected, so the factory receives that controller as its
 * ScanResultListener.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanPagerScreenModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
  private final Provider<ScanType> scanTypeProvider;

  private final Provider<ScannerPagerData> scannerPagerDataProvider;

  /**
   * Bound to the controller instance by ScanPagerComponent's seedInstance.
   */
  private final Provider<ScanResultListener> listenerProvider;

  public ScanPagerScreenModule_ProvidePageFactoryFactory(
      Provider<ScanType> scanTypeProvider,
      Provider<ScannerPagerData> scannerPagerDataProvider,
      Provider<ScanResultListener> listenerProvider) {
    this.scanTypeProvider = scanTypeProvider;
    this.scannerPagerDataProvider = scannerPagerDataProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Unlike the action factory, all three values are resolved before the module method is called.
   */
  @Override
  public PageFactory get() {
    return Preconditions.checkNotNull(
        ScanPagerScreenModule.providePageFactory(scanTypeProvider.get(), scannerPagerDataProvider.get(), listenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScanPagerScreenModule_ProvidePageFactoryFactory create(
      Provider<ScanType> scanTypeProvider,
      Provider<ScannerPagerData> scannerPagerDataProvider,
      Provider<ScanResultListener> listenerProvider) {
    return new ScanPagerScreenModule_ProvidePageFactoryFactory(scanTypeProvider, scannerPagerDataProvider, listenerProvider);
  }

  /**
   * Static variant taking already resolved values, with the same null check.
   */
  public static PageFactory proxyProvidePageFactory(ScanType scanType,
      ScannerPagerData scannerPagerData, ScanResultListener listener) {
    return Preconditions.checkNotNull(ScanPagerScreenModule.providePageFactory(scanType, scannerPagerData, listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
