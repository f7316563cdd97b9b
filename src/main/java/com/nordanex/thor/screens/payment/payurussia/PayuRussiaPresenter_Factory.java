/*
 * Dagger factory that builds a PayuRussiaPresenter. On each get() call it resolves five providers
 * and passes their values to the constructor in a fixed order: disposable manager, view model,
 * PayU data, currency formatter and localisation service.
 */
package com.nordanex.thor.screens.payment.payurussia;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayuRussiaPresenter_Factory implements Factory<PayuRussiaPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PayuRussiaViewModel> viewModelProvider;

  /**
   * Supplied by the PayuRussiaDataObject that PayuRussiaComponent.Builder binds from the
   * controller's arguments in seedInstance.
   */
  private final Provider<PayuRussiaDataObject> payuDataProvider;

  /**
   * Named for prices but typed as a CurrencyFormatter, which is what the presenter constructor
   * takes in its fourth position.
   */
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public PayuRussiaPresenter_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaDataObject> payuDataProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.payuDataProvider = payuDataProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public PayuRussiaPresenter get() {
    // Each call builds a new presenter, and the argument order must match the PayuRussiaPresenter
    // constructor exactly.
    return new PayuRussiaPresenter(
        disposableManagerProvider.get(),
        viewModelProvider.get(),
        payuDataProvider.get(),
        priceFormatterProvider.get(),
        localisationServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory around the same five providers.
   */
  public static PayuRussiaPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaDataObject> payuDataProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new PayuRussiaPresenter_Factory(
        disposableManagerProvider,
        viewModelProvider,
        payuDataProvider,
        priceFormatterProvider,
        localisationServiceProvider);
  }
}
