/*
 * Builds EmptyListItemRenderer instances for Dagger: the factory holds a provider of
 * LocalisationService, and on each get call it pulls a service from it and passes that service to
 * a new renderer, so every call yields a separate renderer.
 */
package com.nordanex.thor.base.renderers;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyListItemRenderer_Factory implements Factory<EmptyListItemRenderer> {
    private final Provider<LocalisationService> localisationServiceProvider;

    public EmptyListItemRenderer_Factory(
            Provider<LocalisationService> localisationServiceProvider) {
        this.localisationServiceProvider = localisationServiceProvider;
    }

    @Override
    public EmptyListItemRenderer get() {
        return new EmptyListItemRenderer(localisationServiceProvider.get());
    }

    public static EmptyListItemRenderer_Factory create(
            Provider<LocalisationService> localisationServiceProvider) {
        return new EmptyListItemRenderer_Factory(localisationServiceProvider);
    }
}
