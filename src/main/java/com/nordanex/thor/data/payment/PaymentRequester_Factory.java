/*
 * Supplies PaymentRequester objects, each wrapping the PaymentService that paymentServiceProvider
 * returns at the moment get() runs.
 */
package com.nordanex.thor.data.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PaymentRequester on each get(); sharing comes from the binding's scope.
 */
public final class PaymentRequester_Factory implements Factory<PaymentRequester> {
  private final Provider<PaymentService> paymentServiceProvider;

  public PaymentRequester_Factory(
      Provider<PaymentService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentRequester get() {
    // The service is looked up on every call, so whether requesters share one PaymentService
    // depends only on how that service is bound.
    return new PaymentRequester(paymentServiceProvider.get());
  }

  public static PaymentRequester_Factory create(
      Provider<PaymentService> paymentServiceProvider) {
    return new PaymentRequester_Factory(paymentServiceProvider);
  }
}
