/*
 * Supplies EService through Dagger from providers for the payment repository, disposable manager
 * and context, building a new EService from the resolved values on every get().
 */
package com.nordanex.thor.util.payment;

import android.content.Context;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EService_Factory implements Factory<EService> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DisposableManager> disposablesProvider;

  private final Provider<Context> contextProvider;

  public EService_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DisposableManager> disposablesProvider, Provider<Context> contextProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EService get() {
    // Needs only three of the dependencies the Bepaid and Nets factories use: no view model,
    // preferences, Moshi, formatter or URL.
    return new EService(paymentRepositoryProvider.get(), disposablesProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static EService_Factory create(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DisposableManager> disposablesProvider, Provider<Context> contextProvider) {
    return new EService_Factory(paymentRepositoryProvider, disposablesProvider, contextProvider);
  }
}
