/*
 * Produces LoginListItemRenderer objects for Dagger, taking a localisation service from its
 * provider on every get call and passing the LoginListItemListener provider through untouched.
 */
package com.nordanex.thor.base.renderers;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginListItemRenderer_Factory implements Factory<LoginListItemRenderer> {
    private final Provider<LocalisationService> localisationServiceProvider;

    private final Provider<LoginListItemListener> listenerProvider;

    public LoginListItemRenderer_Factory(
            Provider<LocalisationService> localisationServiceProvider,
            Provider<LoginListItemListener> listenerProvider) {
        this.localisationServiceProvider = localisationServiceProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public LoginListItemRenderer get() {
        // Because the listener provider is passed rather than a listener, each renderer built here
        // defers obtaining its LoginListItemListener; the service, in contrast, is resolved before
        // the renderer is constructed.
        return new LoginListItemRenderer(localisationServiceProvider.get(), listenerProvider);
    }

    public static LoginListItemRenderer_Factory create(
            Provider<LocalisationService> localisationServiceProvider,
            Provider<LoginListItemListener> listenerProvider) {
        return new LoginListItemRenderer_Factory(localisationServiceProvider, listenerProvider);
    }
}
