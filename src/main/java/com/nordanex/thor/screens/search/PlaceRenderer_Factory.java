/*
 * Supplies PlaceRenderer instances to the search screen's graph, each built around the presenter
 * provider.
 */
package com.nordanex.thor.screens.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceRenderer_Factory implements Factory<PlaceRenderer> {
  private final Provider<PlaceSearchPresenter> presenterProvider;

  public PlaceRenderer_Factory(Provider<PlaceSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PlaceRenderer get() {
    // The provider is passed on unresolved, so no presenter is built here; PlaceRenderer decides
    // when to call get.
    return new PlaceRenderer(presenterProvider);
  }

  public static PlaceRenderer_Factory create(
      Provider<PlaceSearchPresenter> presenterProvider) {
    return new PlaceRenderer_Factory(presenterProvider);
  }
}
