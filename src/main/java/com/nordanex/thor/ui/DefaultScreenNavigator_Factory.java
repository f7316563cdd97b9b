/*
 * Builds a DefaultScreenNavigator by pulling one value from each of eight providers and passing
 * them to its constructor. The providers are stored when the factory is built and are not resolved
 * until get() runs, so building the factory creates no dependencies, and each get() asks every
 * provider anew. In a component that includes FlavorModule, this navigator backs both the
 * ScreenNavigator binding and an entry in the ActivityLifecycleTask set.
 */
package com.nordanex.thor.ui;

import android.app.Activity;
import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.util.APIPlaceholderReplacer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultScreenNavigator_Factory implements Factory<DefaultScreenNavigator> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Requires an Activity in the graph, so this navigator can only be built where an Activity
   * binding exists.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  /**
   * Stores the providers only; a null provider is not rejected here and would surface as a
   * NullPointerException on the first get().
   */
  public DefaultScreenNavigator_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider,
      Provider<Context> contextProvider, Provider<LocalisationService> localisationServiceProvider,
      Provider<Activity> activityProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.apiPlaceholderReplacerProvider = apiPlaceholderReplacerProvider;
    this.contextProvider = contextProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.activityProvider = activityProvider;
    this.privateRepoProvider = privateRepoProvider;
  }

  @Override
  public DefaultScreenNavigator get() {
    // Arguments follow DefaultScreenNavigator's constructor order, and each call returns a new
    // navigator; reuse of one instance depends on scoping applied around this factory.
    return new DefaultScreenNavigator(disposableManagerProvider.get(), authRepositoryProvider.get(), instanceDataRepositoryProvider.get(), apiPlaceholderReplacerProvider.get(), contextProvider.get(), localisationServiceProvider.get(), activityProvider.get(), privateRepoProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same eight providers in the same order;
   * it does no validation and allocates a new factory on each call.
   */
  public static DefaultScreenNavigator_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider,
      Provider<Context> contextProvider, Provider<LocalisationService> localisationServiceProvider,
      Provider<Activity> activityProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider) {
    return new DefaultScreenNavigator_Factory(disposableManagerProvider, authRepositoryProvider, instanceDataRepositoryProvider, apiPlaceholderReplacerProvider, contextProvider, localisationServiceProvider, activityProvider, privateRepoProvider);
  }
}
