/*
 * Supplies Bepaid payment objects through Dagger from eight providers stored at construction. Each
 * get() resolves all eight in the order of the Bepaid constructor and builds a new Bepaid, so the
 * factory keeps no state beyond the providers it was given.
 */
package com.nordanex.thor.util.payment;

import android.content.Context;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Bepaid_Factory implements Factory<Bepaid> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The view model is requested on every get(); whether callers share one instance depends on how
   * its binding is scoped.
   */
  private final Provider<ActivityViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposablesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentPreferences> paymentPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Named for prices though typed CurrencyFormatter; it fills the constructor slot after Moshi.
   */
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  /**
   * Plain String provider; its value is passed as the last constructor argument.
   */
  private final Provider<String> baseUrlProvider;

  public Bepaid_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider,
      Provider<DisposableManager> disposablesProvider, Provider<Context> contextProvider,
      Provider<PaymentPreferences> paymentPreferencesProvider, Provider<Moshi> moshiProvider,
      Provider<CurrencyFormatter> priceFormatterProvider, Provider<String> baseUrlProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposablesProvider = disposablesProvider;
    this.contextProvider = contextProvider;
    this.paymentPreferencesProvider = paymentPreferencesProvider;
    this.moshiProvider = moshiProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Bepaid get() {
    // Providers are queried left to right on every call; one that throws stops construction, and
    // the providers after it are not queried.
    return new Bepaid(paymentRepositoryProvider.get(), viewModelProvider.get(), disposablesProvider.get(), contextProvider.get(), paymentPreferencesProvider.get(), moshiProvider.get(), priceFormatterProvider.get(), baseUrlProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing; Nets_Factory takes the same eight providers in
   * the same order.
   */
  public static Bepaid_Factory create(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider,
      Provider<DisposableManager> disposablesProvider, Provider<Context> contextProvider,
      Provider<PaymentPreferences> paymentPreferencesProvider, Provider<Moshi> moshiProvider,
      Provider<CurrencyFormatter> priceFormatterProvider, Provider<String> baseUrlProvider) {
    return new Bepaid_Factory(paymentRepositoryProvider, viewModelProvider, disposablesProvider, contextProvider, paymentPreferencesProvider, moshiProvider, priceFormatterProvider, baseUrlProvider);
  }
}
