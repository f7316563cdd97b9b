/*
 * Builds SimpleMenuPresenter from thirteen providers covering authentication and its stored state,
 * context, navigation, disposable tracking, instance and private data, the menu and activity view
 * models, online data, users, localisation and the switch-user list source. get() resolves every
 * provider and constructs a fresh presenter; whether repeated requests share a presenter is
 * decided by the scope around this factory, not here. SimpleMenuModule binds
 * DrawerOutsideActionConsumer and SwitchUserClickListener to SimpleMenuPresenter, so presenters
 * built here also serve those interfaces.
 */
package com.nordanex.thor.screens.simple_menu;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleMenuPresenter_Factory implements Factory<SimpleMenuPresenter> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  /**
   * Menu-specific view model; the activity-wide one arrives separately through
   * activityViewModelProvider.
   */
  private final Provider<SimpleMenuViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<AuthStoreRepository> authStoreRepositoryProvider;

  /**
   * Switch-user list source; when it resolves to SimpleMenuModule's screen-scoped
   * SwitchUserDataSource, presenter and controller hold the same list within one screen.
   */
  private final Provider<RecyclerDataSource> switchUserDataSourceProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so creating the factory does not
   * require any of these dependencies to exist yet.
   */
  public SimpleMenuPresenter_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<SimpleMenuViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthStoreRepository> authStoreRepositoryProvider,
      Provider<RecyclerDataSource> switchUserDataSourceProvider) {
    this.authRepoProvider = authRepoProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.authStoreRepositoryProvider = authStoreRepositoryProvider;
    this.switchUserDataSourceProvider = switchUserDataSourceProvider;
  }

  /**
   * Providers are called left to right in the presenter constructor's parameter order; if one
   * throws, say userRepositoryProvider, the localisation, auth-store and data-source providers are
   * never asked and no presenter is created.
   */
  @Override
  public SimpleMenuPresenter get() {
    return new SimpleMenuPresenter(
        authRepoProvider.get(), 
        contextProvider.get(), 
        screenNavigatorProvider.get(), 
        disposableManagerProvider.get(), 
        instanceDataRepositoryProvider.get(), 
        privateRepositoryProvider.get(), 
        viewModelProvider.get(), 
        activityViewModelProvider.get(), 
        onlineDataServiceProvider.get(), 
        userRepositoryProvider.get(), 
        localisationServiceProvider.get(), 
        authStoreRepositoryProvider.get(), 
        switchUserDataSourceProvider.get());
  }

  /**
   * Static entry point; its argument order matches the constructor and get(), so adding a
   * dependency means changing all three lists together.
   */
  public static SimpleMenuPresenter_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<SimpleMenuViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthStoreRepository> authStoreRepositoryProvider,
      Provider<RecyclerDataSource> switchUserDataSourceProvider) {
    return new SimpleMenuPresenter_Factory(
        authRepoProvider,
        contextProvider,
        screenNavigatorProvider,
        disposableManagerProvider,
        instanceDataRepositoryProvider,
        privateRepositoryProvider,
        viewModelProvider,
        activityViewModelProvider,
        onlineDataServiceProvider,
        userRepositoryProvider,
        localisationServiceProvider,
        authStoreRepositoryProvider,
        switchUserDataSourceProvider);
  }
}
