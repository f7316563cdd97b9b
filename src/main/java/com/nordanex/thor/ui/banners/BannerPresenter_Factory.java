/*
 * Builds a BannerPresenter from nine providers, resolving each one only when get() runs and
 * handing the values to the presenter's constructor in parameter order. The inputs include the
 * banner view model, a screen navigator, a disposable manager and a set of BannerType values, so
 * the presenter receives everything at construction rather than through field injection.
 */
package com.nordanex.thor.ui.banners;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.model.enums.BannerType;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class BannerPresenter_Factory implements Factory<BannerPresenter> {
  private final Provider<BannerPreferences> bannerPrefsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Resolved separately from BannerUiManager_Factory's view model provider; whether both receive
   * the same BannerViewModel depends on how that binding is scoped.
   */
  private final Provider<BannerViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Supplies the whole set at once; this factory does not inspect it, so an empty set is passed
   * through as is.
   */
  private final Provider<Set<BannerType>> bannerTypesProvider;

  public BannerPresenter_Factory(Provider<BannerPreferences> bannerPrefsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<BannerViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<Context> contextProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<Set<BannerType>> bannerTypesProvider) {
    this.bannerPrefsProvider = bannerPrefsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.bannerTypesProvider = bannerTypesProvider;
  }

  @Override
  public BannerPresenter get() {
    // Each call creates a fresh presenter and calls get() on all nine providers, so unscoped
    // dependencies are also created afresh.
    return new BannerPresenter(bannerPrefsProvider.get(), userRepositoryProvider.get(), privateRepositoryProvider.get(), settingsProvider.get(), viewModelProvider.get(), navigatorProvider.get(), contextProvider.get(), disposableManagerProvider.get(), bannerTypesProvider.get());
  }

  /**
   * Static creator that wraps the same nine providers, in the same order, without validating them.
   */
  public static BannerPresenter_Factory create(Provider<BannerPreferences> bannerPrefsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<BannerViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<Context> contextProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<Set<BannerType>> bannerTypesProvider) {
    return new BannerPresenter_Factory(bannerPrefsProvider, userRepositoryProvider, privateRepositoryProvider, settingsProvider, viewModelProvider, navigatorProvider, contextProvider, disposableManagerProvider, bannerTypesProvider);
  }
}
