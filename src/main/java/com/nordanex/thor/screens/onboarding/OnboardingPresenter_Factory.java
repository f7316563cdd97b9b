/*
 * Builds OnboardingPresenter objects for Dagger from seven providers. The constructor and create
 * only store the providers. Each call to get resolves all seven and passes the results, in the
 * presenter constructor's parameter order, to a new presenter. Every call therefore yields a fresh
 * object, and any reuse of one presenter has to come from a scope applied outside this class. The
 * data source and view model providers are of the same types that the controller's injector uses.
 */
package com.nordanex.thor.screens.onboarding;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<OnboardingViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<Boolean> isShownAsOnboardingProvider;

  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  public OnboardingPresenter_Factory(Provider<DisposableManager> disposableManagerProvider, Provider<DuskyPublicRepository> publicRepositoryProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<OnboardingViewModel> viewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<Boolean> isShownAsOnboardingProvider, Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.isShownAsOnboardingProvider = isShownAsOnboardingProvider;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
  }

  /**
   * Providers are resolved left to right while the argument list is built. A provider that throws
   * stops construction before the later providers are touched, and no presenter is created.
   */
  @Override
  public OnboardingPresenter get() {
    return new OnboardingPresenter(disposableManagerProvider.get(), publicRepositoryProvider.get(), dataSourceProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), isShownAsOnboardingProvider.get(), bootstrapPreferencesProvider.get());
  }

  /**
   * Static entry point that only wraps the providers. Calling it twice gives two factories that
   * share the same providers.
   */
  public static OnboardingPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider, Provider<DuskyPublicRepository> publicRepositoryProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<OnboardingViewModel> viewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<Boolean> isShownAsOnboardingProvider, Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    return new OnboardingPresenter_Factory(disposableManagerProvider, publicRepositoryProvider, dataSourceProvider, viewModelProvider, screenNavigatorProvider, isShownAsOnboardingProvider, bootstrapPreferencesProvider);
  }
}
