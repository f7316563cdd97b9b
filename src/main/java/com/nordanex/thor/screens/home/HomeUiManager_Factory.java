/*
 * Creates a new HomeUiManager with a ScreenNavigator on every get; HomeScreenModule binds that
 * manager into the screen's lifecycle task set.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeUiManager_Factory implements Factory<HomeUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public HomeUiManager_Factory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public HomeUiManager get() {
    // The navigator is fetched on each call, so each manager gets whatever instance the graph
    // provides at that moment.
    return new HomeUiManager(screenNavigatorProvider.get());
  }

  public static HomeUiManager_Factory create(Provider<ScreenNavigator> screenNavigatorProvider) {
    return new HomeUiManager_Factory(screenNavigatorProvider);
  }
}
