/*
 * Creates ListNavigationRenderer objects for Dagger from a LocalisationService provider and a
 * ListNavigationListener provider; each get call produces a fresh renderer.
 */
package com.nordanex.thor.base.renderers;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListNavigationRenderer_Factory implements Factory<ListNavigationRenderer> {
    private final Provider<LocalisationService> localisationServiceProvider;

    private final Provider<ListNavigationRenderer.ListNavigationListener> listenerProvider;

    public ListNavigationRenderer_Factory(
            Provider<LocalisationService> localisationServiceProvider,
            Provider<ListNavigationRenderer.ListNavigationListener> listenerProvider) {
        this.localisationServiceProvider = localisationServiceProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public ListNavigationRenderer get() {
        // The service is taken from its provider now, but the listener stays wrapped in its
        // Provider, so no listener is obtained until the renderer calls get on it.
        return new ListNavigationRenderer(localisationServiceProvider.get(), listenerProvider);
    }

    public static ListNavigationRenderer_Factory create(
            Provider<LocalisationService> localisationServiceProvider,
            Provider<ListNavigationRenderer.ListNavigationListener> listenerProvider) {
        return new ListNavigationRenderer_Factory(localisationServiceProvider, listenerProvider);
    }
}
