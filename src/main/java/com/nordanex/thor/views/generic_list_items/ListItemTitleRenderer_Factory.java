package com.nordanex.thor.views.generic_list_items;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ListItemTitleRenderer on each get(); sharing comes from the binding's scope.
 */
public final class ListItemTitleRenderer_Factory implements Factory<ListItemTitleRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public ListItemTitleRenderer_Factory(
      Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ListItemTitleRenderer get() {
    return new ListItemTitleRenderer(localisationServiceProvider.get());
  }

  public static ListItemTitleRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider) {
    return new ListItemTitleRenderer_Factory(localisationServiceProvider);
  }
}
