/*
 * Builds SearchUiManager objects from the screen navigator; SearchScreenModule adds each one to
 * the screen's lifecycle task set.
 */
package com.nordanex.thor.screens.search;

import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUiManager_Factory implements Factory<SearchUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SearchUiManager_Factory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public SearchUiManager get() {
    // The navigator is resolved on every call, and a new manager is made each time; nothing is
    // cached here.
    return new SearchUiManager(screenNavigatorProvider.get());
  }

  public static SearchUiManager_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SearchUiManager_Factory(screenNavigatorProvider);
  }
}
