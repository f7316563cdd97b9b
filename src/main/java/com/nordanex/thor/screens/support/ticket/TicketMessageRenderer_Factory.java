/*
 * Builds a TicketMessageRenderer from a date formatter, the ticket details presenter and the
 * localisation service. The formatter and the localisation service are resolved on each get(); the
 * presenter is passed in as a Provider.
 */
package com.nordanex.thor.screens.support.ticket;

import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketMessageRenderer_Factory implements Factory<TicketMessageRenderer> {
    private final Provider<SimpleDateTimeFormatter> dateFormatterProvider;
    private final Provider<TicketDetailsPresenter> presenterProvider;
    private final Provider<LocalisationService> localisationServiceProvider;

    public TicketMessageRenderer_Factory(Provider<SimpleDateTimeFormatter> dateFormatterProvider, Provider<TicketDetailsPresenter> presenterProvider, Provider<LocalisationService> localisationServiceProvider) {
        this.dateFormatterProvider = dateFormatterProvider;
        this.presenterProvider = presenterProvider;
        this.localisationServiceProvider = localisationServiceProvider;
    }

    @Override
    public TicketMessageRenderer get() {
        // The presenter needs the data source, the data source needs the renderer map, and this
        // renderer is in that map. Passing presenterProvider rather than its get() result avoids
        // requesting the presenter while one of its own dependencies is still being built.
        return new TicketMessageRenderer(dateFormatterProvider.get(), presenterProvider, localisationServiceProvider.get());
    }

    public static TicketMessageRenderer_Factory create(Provider<SimpleDateTimeFormatter> dateFormatterProvider, Provider<TicketDetailsPresenter> presenterProvider, Provider<LocalisationService> localisationServiceProvider) {
        return new TicketMessageRenderer_Factory(dateFormatterProvider, presenterProvider, localisationServiceProvider);
    }
}
