/*
 * Builds ListSectionRenderer objects for Dagger: each get call asks the held LocalisationService
 * provider for a service and wraps it in a new renderer, and the static create method builds the
 * factory from that provider.
 */
package com.nordanex.thor.base.renderers;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListSectionRenderer_Factory implements Factory<ListSectionRenderer> {
    private final Provider<LocalisationService> localisationServiceProvider;

    public ListSectionRenderer_Factory(
            Provider<LocalisationService> localisationServiceProvider) {
        this.localisationServiceProvider = localisationServiceProvider;
    }

    @Override
    public ListSectionRenderer get() {
        return new ListSectionRenderer(localisationServiceProvider.get());
    }

    public static ListSectionRenderer_Factory create(
            Provider<LocalisationService> localisationServiceProvider) {
        return new ListSectionRenderer_Factory(localisationServiceProvider);
    }
}
