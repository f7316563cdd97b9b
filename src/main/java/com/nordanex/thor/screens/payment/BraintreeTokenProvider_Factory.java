/*
 * Builds a BraintreeTokenProvider for Dagger, taking a PaymentRepository from its provider at the
 * moment get is called.
 */
package com.nordanex.thor.screens.payment;

import com.nordanex.thor.data.payment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BraintreeTokenProvider_Factory implements Factory<BraintreeTokenProvider> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public BraintreeTokenProvider_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public BraintreeTokenProvider get() {
    // Each call creates a new token provider and asks the repository provider again, so whether
    // handlers share one repository depends on that provider.
    return new BraintreeTokenProvider(paymentRepositoryProvider.get());
  }

  public static BraintreeTokenProvider_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new BraintreeTokenProvider_Factory(paymentRepositoryProvider);
  }
}
