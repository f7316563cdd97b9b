/*
 * Builds a CreateBookingPresenter from nine providers and reads each provider afresh on every
 * get() call. One DuskyPrivateRepository provider feeds two constructor parameters, so the
 * presenter receives that repository twice. Whether both arguments are the same object depends on
 * how the binding is scoped. The remaining providers map one-to-one onto constructor parameters.
 */
package com.nordanex.thor.screens.booking.create;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBookingPresenter_Factory implements Factory<CreateBookingPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ActivityViewModel> rootViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CreateBookingViewModel> viewModelProvider;

  /**
   * Named for both parameters it serves. A single provider stands in for two because both
   * parameters need the same DuskyPrivateRepository binding.
   */
  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryAndPrivateRepoProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The same CreateBookingData binding that the controller receives through its injector.
   */
  private final Provider<CreateBookingData> dataProvider;

  public CreateBookingPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CreateBookingViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryAndPrivateRepoProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CreateBookingData> dataProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.rootViewModelProvider = rootViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.duskyPrivateRepositoryAndPrivateRepoProvider = duskyPrivateRepositoryAndPrivateRepoProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public CreateBookingPresenter get() {
    // Argument order must match the presenter's constructor. The repository provider is read at
    // positions five and seven, with instanceDataRepository between them, giving ten arguments
    // from nine providers. Reordering the constructor's parameters needs the same change here.
    return new CreateBookingPresenter(disposableManagerProvider.get(), rootViewModelProvider.get(), screenNavigatorProvider.get(), viewModelProvider.get(), duskyPrivateRepositoryAndPrivateRepoProvider.get(), instanceDataRepositoryProvider.get(), duskyPrivateRepositoryAndPrivateRepoProvider.get(), paymentRepositoryProvider.get(), userRepositoryProvider.get(), dataProvider.get());
  }

  /**
   * Returns a new factory on each call because it holds providers, unlike the no-argument
   * factories that share one instance.
   */
  public static CreateBookingPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CreateBookingViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryAndPrivateRepoProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CreateBookingData> dataProvider) {
    return new CreateBookingPresenter_Factory(disposableManagerProvider, rootViewModelProvider, screenNavigatorProvider, viewModelProvider, duskyPrivateRepositoryAndPrivateRepoProvider, instanceDataRepositoryProvider, paymentRepositoryProvider, userRepositoryProvider, dataProvider);
  }
}
