/*
 * Builds the PaymentService binding from Retrofit: each get() takes the Retrofit that
 * retrofitProvider returns at that moment and passes it to the static module method, so no module
 * instance is involved.
 */
package com.nordanex.thor.data.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls PaymentModule.provideDuskyPaymentService on each get(); a null result is rejected.
 */
public final class PaymentModule_ProvideDuskyPaymentServiceFactory implements Factory<PaymentService> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_ProvideDuskyPaymentServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    return Preconditions.checkNotNull(PaymentModule.provideDuskyPaymentService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it only stores the provider and never calls it.
   */
  public static PaymentModule_ProvideDuskyPaymentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_ProvideDuskyPaymentServiceFactory(retrofitProvider);
  }
}
