/*
 * Creates AddCardPresenter instances for Dagger, resolving a DisposableManager, a UserRepository
 * and an AddCardViewModel from their providers on each get call.
 */
package com.nordanex.thor.screens.payment.add_card;

import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardPresenter_Factory implements Factory<AddCardPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AddCardViewModel> viewModelProvider;

  public AddCardPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AddCardViewModel> viewModelProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AddCardPresenter get() {
    // The presenter and the controller see the same view model only if the view model provider
    // returns a shared instance, such as one held in screen scope; otherwise each gets its own
    // copy.
    return new AddCardPresenter(disposableManagerProvider.get(), userRepositoryProvider.get(), viewModelProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static AddCardPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AddCardViewModel> viewModelProvider) {
    return new AddCardPresenter_Factory(disposableManagerProvider, userRepositoryProvider, viewModelProvider);
  }
}
