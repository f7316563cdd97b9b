/*
 * Assembles PaymentRepository instances for injection. The constructor and create() only keep the
 * eight Providers, and nothing is resolved until get(). get() calls them in the order the
 * PaymentRepository constructor takes its arguments. Each get() builds a new repository and calls
 * every provider again, except the requester one, which is passed through untouched.
 */
package com.nordanex.thor.data.payment;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.payment.PaymentProviderSelector;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new PaymentRepository on each get(); sharing comes from the binding's scope.
 */
public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PaymentRequester> paymentRequesterProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<PaymentProviderSelector> paymentProviderSelectorProvider;

  private final Provider<DuskyPrivateService> privateServiceProvider;

  /**
   * Keeps each Provider without calling it, so building this factory never forces a dependency to
   * be created.
   */
  public PaymentRepository_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<PaymentRequester> paymentRequesterProvider,
      Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentProviderSelector> paymentProviderSelectorProvider,
      Provider<DuskyPrivateService> privateServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.paymentRequesterProvider = paymentRequesterProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.paymentProviderSelectorProvider = paymentProviderSelectorProvider;
    this.privateServiceProvider = privateServiceProvider;
  }

  @Override
  public PaymentRepository get() {
    // Seven arguments are resolved here with one get() apiece, but paymentRequesterProvider goes
    // in as the Provider itself. PaymentRepository therefore decides when to ask it for a
    // PaymentRequester, and may receive a different instance on each request, depending on that
    // binding's scope. Replacing it with .get() would not match the constructor's parameter type.
    return new PaymentRepository(schedulerProvider.get(), paymentRequesterProvider, moshiProvider.get(), httpResultParserProvider.get(), authRepositoryProvider.get(), privateRepositoryProvider.get(), paymentProviderSelectorProvider.get(), privateServiceProvider.get());
  }

  /**
   * Static twin of the constructor with the same argument order; it resolves nothing.
   */
  public static PaymentRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<PaymentRequester> paymentRequesterProvider,
      Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentProviderSelector> paymentProviderSelectorProvider,
      Provider<DuskyPrivateService> privateServiceProvider) {
    return new PaymentRepository_Factory(schedulerProvider, paymentRequesterProvider, moshiProvider, httpResultParserProvider, authRepositoryProvider, privateRepositoryProvider, paymentProviderSelectorProvider, privateServiceProvider);
  }
}
