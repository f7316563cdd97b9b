/*
 * Supplies NotificationHandler instances through a Factory that holds one provider for each of its
 * five dependencies. Nothing is resolved when the factory is built. Only get() pulls an online
 * data service, an activity view model, a payment repository, a private repository and a screen
 * navigator from their providers, then passes them to the handler's constructor.
 */
package com.nordanex.thor.util;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHandler_Factory implements Factory<NotificationHandler> {
  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only keeps the providers; none are called here, so a dependency that is not yet available does
   * not fail until get().
   */
  public NotificationHandler_Factory(Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public NotificationHandler get() {
    // Each call builds a new handler. The providers are called left to right in the order of the
    // constructor parameters, so a provider that fails stops the later ones from being called.
    // Whether two handlers share a dependency instance depends on the provider passed in.
    return new NotificationHandler(onlineDataServiceProvider.get(), activityViewModelProvider.get(), paymentRepositoryProvider.get(), privateRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static NotificationHandler_Factory create(
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    // The static create only wraps the constructor, with the same argument order.
    return new NotificationHandler_Factory(onlineDataServiceProvider, activityViewModelProvider, paymentRepositoryProvider, privateRepositoryProvider, screenNavigatorProvider);
  }
}
