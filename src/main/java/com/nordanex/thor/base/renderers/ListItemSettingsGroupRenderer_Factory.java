/*
 * Supplies ListItemSettingsGroupRenderer objects to Dagger from two providers: the localisation
 * service is resolved each time a renderer is built, while the listener provider is handed over
 * unresolved.
 */
package com.nordanex.thor.base.renderers;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemSettingsGroupRenderer_Factory
        implements Factory<ListItemSettingsGroupRenderer> {
    private final Provider<LocalisationService> localisationServiceProvider;

    private final Provider<ListItemSettingsGroupRenderer.ListItemSettingsGroupListener> listenerProvider;

    public ListItemSettingsGroupRenderer_Factory(
            Provider<LocalisationService> localisationServiceProvider,
            Provider<ListItemSettingsGroupRenderer.ListItemSettingsGroupListener> listenerProvider) {
        this.localisationServiceProvider = localisationServiceProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public ListItemSettingsGroupRenderer get() {
        // Only the localisation service is fetched here. The listener provider is passed as is, so
        // the renderer decides when and how often to obtain its listener, and the listener can be
        // resolved after the renderer exists.
        return new ListItemSettingsGroupRenderer(
                localisationServiceProvider.get(), listenerProvider);
    }

    public static ListItemSettingsGroupRenderer_Factory create(
            Provider<LocalisationService> localisationServiceProvider,
            Provider<ListItemSettingsGroupRenderer.ListItemSettingsGroupListener> listenerProvider) {
        return new ListItemSettingsGroupRenderer_Factory(localisationServiceProvider, listenerProvider);
    }
}
