/*
 * Builds a ScannerFormPresenter on request by pulling a view model and a DisposableManager from
 * their providers and passing them to the constructor.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerFormPresenter_Factory implements Factory<ScannerFormPresenter> {
  private final Provider<ScannerFormViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public ScannerFormPresenter_Factory(
      Provider<ScannerFormViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Each call constructs a new presenter, fetching both dependencies at that moment in constructor
   * parameter order.
   */
  @Override
  public ScannerFormPresenter get() {
    return new ScannerFormPresenter(viewModelProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Wraps the two providers without resolving either.
   */
  public static ScannerFormPresenter_Factory create(
      Provider<ScannerFormViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new ScannerFormPresenter_Factory(viewModelProvider, disposableManagerProvider);
  }
}
