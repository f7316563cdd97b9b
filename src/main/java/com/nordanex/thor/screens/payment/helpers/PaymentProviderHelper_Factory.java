/*
 * Assembles a PaymentProviderHelper from six injected providers. create() or the constructor only
 * stores the providers. Each get() resolves five of them on the spot and hands the sixth, the
 * PaymentCardsManager provider, to the helper unresolved. Nothing is cached here, so every get()
 * returns a new helper holding whatever the providers return at that moment.
 */
package com.nordanex.thor.screens.payment.helpers;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.util.payment.Bepaid;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PaymentProviderHelper on each get(); sharing comes from the binding's scope.
 */
public final class PaymentProviderHelper_Factory implements Factory<PaymentProviderHelper> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PaymentHelperViewModel> viewModelProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Kept as a provider because get() passes it through as it is; the cards manager is created only
   * when the helper itself calls get() on it.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<Bepaid> bepaidProvider;

  public PaymentProviderHelper_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PaymentHelperViewModel> viewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Bepaid> bepaidProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.bepaidProvider = bepaidProvider;
  }

  @Override
  public PaymentProviderHelper get() {
    // Argument order must match the helper's constructor; each provider except the cards manager
    // one is queried exactly once per call.
    return new PaymentProviderHelper(disposableManagerProvider.get(), viewModelProvider.get(), paymentRepositoryProvider.get(), paymentCardsManagerProvider, activityViewModelProvider.get(), bepaidProvider.get());
  }

  /**
   * Static entry used by the component; it only wraps the providers and resolves none of them, so
   * it is cheap to call while the graph is being built.
   */
  public static PaymentProviderHelper_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PaymentHelperViewModel> viewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Bepaid> bepaidProvider) {
    return new PaymentProviderHelper_Factory(disposableManagerProvider, viewModelProvider, paymentRepositoryProvider, paymentCardsManagerProvider, activityViewModelProvider, bepaidProvider);
  }
}
