/*
 * Builds LanguagePresenter objects from ten providers. The constructor and create only store the
 * providers. get asks each provider for a value and passes the values to the presenter's
 * constructor in a fixed order, so every get returns a new presenter. Whether that presenter
 * shares its data source, view model or navigator with the controller depends on how each provider
 * is scoped, not on anything here.
 */
package com.nordanex.thor.screens.language;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Within LanguageComponent this is the screen-scoped data source, the same list the controller
   * is given.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<LanguageViewModel> viewModelProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  public LanguagePresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LanguageViewModel> viewModelProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public LanguagePresenter get() {
    // Argument order must match LanguagePresenter's constructor. Adding a constructor parameter
    // means adding a field, a constructor argument and a create argument here too. Providers are
    // queried left to right, so an exception from one stops the later ones from being asked.
    return new LanguagePresenter(disposableManagerProvider.get(), duskyPublicRepositoryProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), localisationServiceProvider.get(), dataSourceProvider.get(), screenNavigatorProvider.get(), instanceDataRepositoryProvider.get(), viewModelProvider.get(), httpResultParserProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike LanguageViewModel_Factory, which hands out one
   * shared instance.
   */
  public static LanguagePresenter_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LanguageViewModel> viewModelProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    return new LanguagePresenter_Factory(disposableManagerProvider, duskyPublicRepositoryProvider, authRepositoryProvider, userRepositoryProvider, localisationServiceProvider, dataSourceProvider, screenNavigatorProvider, instanceDataRepositoryProvider, viewModelProvider, httpResultParserProvider);
  }
}
