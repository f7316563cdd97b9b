/*
 * Creates add-ticket presenters from seven providers. get() resolves every provider anew on each
 * call and passes the values to the presenter constructor in its parameter order, so any change to
 * that constructor needs matching changes to the fields, the constructor here and create.
 */
package com.nordanex.thor.screens.support.tickets.add;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AddTicketPresenter on each get(); sharing comes from the binding's scope.
 */
public final class AddTicketPresenter_Factory implements Factory<AddTicketPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AddTicketViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The presenter takes both the private and the public repository, so a provider is kept for
   * each.
   */
  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  /**
   * Yields the ticket body that the component builder bound from the controller arguments.
   */
  private final Provider<NavigateToAddTicketBody> navigateToTicketBodyProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers; nothing is built until get().
   */
  public AddTicketPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<AddTicketViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<NavigateToAddTicketBody> navigateToTicketBodyProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.navigateToTicketBodyProvider = navigateToTicketBodyProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public AddTicketPresenter get() {
    // Arguments go in constructor order: context, view model, navigator, private repository,
    // public repository, ticket body, disposable manager; each call yields a new presenter.
    return new AddTicketPresenter(contextProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), duskyPrivateRepositoryProvider.get(), duskyPublicRepositoryProvider.get(), navigateToTicketBodyProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the shared instance of the stateless view model
   * factory, because this one holds providers.
   */
  public static AddTicketPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<AddTicketViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<NavigateToAddTicketBody> navigateToTicketBodyProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new AddTicketPresenter_Factory(contextProvider, viewModelProvider, screenNavigatorProvider, duskyPrivateRepositoryProvider, duskyPublicRepositoryProvider, navigateToTicketBodyProvider, disposableManagerProvider);
  }
}
