/*
 * Supplies Nets payment objects through Dagger; it holds eight providers, and on each get() it
 * resolves them all in constructor order to build a new Nets. Its set and order of dependencies
 * match Bepaid_Factory, so both payment classes receive the same kinds of collaborators.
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

public final class Nets_Factory implements Factory<Nets> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Requested on each get(); whether callers share one view model is decided by that binding's
   * scope, not here.
   */
  private final Provider<ActivityViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposablesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentPreferences> paymentPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Named for prices though typed CurrencyFormatter; it supplies the slot after Moshi.
   */
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  /**
   * Unqualified String provider; its value becomes the final constructor argument.
   */
  private final Provider<String> baseUrlProvider;

  public Nets_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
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
  public Nets get() {
    // Providers are called left to right; if one throws, the rest are skipped and no Nets is
    // returned.
    return new Nets(paymentRepositoryProvider.get(), viewModelProvider.get(), disposablesProvider.get(), contextProvider.get(), paymentPreferencesProvider.get(), moshiProvider.get(), priceFormatterProvider.get(), baseUrlProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; no dependency is resolved until get().
   */
  public static Nets_Factory create(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider,
      Provider<DisposableManager> disposablesProvider, Provider<Context> contextProvider,
      Provider<PaymentPreferences> paymentPreferencesProvider, Provider<Moshi> moshiProvider,
      Provider<CurrencyFormatter> priceFormatterProvider, Provider<String> baseUrlProvider) {
    return new Nets_Factory(paymentRepositoryProvider, viewModelProvider, disposablesProvider, contextProvider, paymentPreferencesProvider, moshiProvider, priceFormatterProvider, baseUrlProvider);
  }
}
