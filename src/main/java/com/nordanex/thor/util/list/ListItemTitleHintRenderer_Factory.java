/*
 * Supplies ListItemTitleHintRenderer through Dagger, resolving the LocalisationService provider on
 * each get() and passing the result into a new renderer.
 */
package com.nordanex.thor.util.list;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemTitleHintRenderer_Factory implements Factory<ListItemTitleHintRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public ListItemTitleHintRenderer_Factory(
      Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ListItemTitleHintRenderer get() {
    // The service is fetched when the renderer is built, unlike the cutoff message renderer, which
    // receives its provider unresolved.
    return new ListItemTitleHintRenderer(localisationServiceProvider.get());
  }

  public static ListItemTitleHintRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider) {
    return new ListItemTitleHintRenderer_Factory(localisationServiceProvider);
  }
}
