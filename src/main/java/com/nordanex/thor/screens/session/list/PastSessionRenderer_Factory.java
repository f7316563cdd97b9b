/*
 * Creates a PastSessionRenderer on each get() from a presenter provider and three formatting and
 * localisation services. get() resolves the unit formatter, the currency formatter and the
 * localisation service right away. The presenter is passed as the Provider itself, so the renderer
 * obtains the presenter only when it calls get() on it.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastSessionRenderer_Factory implements Factory<PastSessionRenderer> {
    private final Provider<PastSessionsPresenter> presenterProvider;

    private final Provider<UnitFormatter> unitFormatterProvider;

    private final Provider<CurrencyFormatter> currencyFormatterProvider;

    private final Provider<LocalisationService> localisationServiceProvider;

    public PastSessionRenderer_Factory(Provider<PastSessionsPresenter> presenterProvider,
            Provider<UnitFormatter> unitFormatterProvider,
            Provider<CurrencyFormatter> currencyFormatterProvider,
            Provider<LocalisationService> localisationServiceProvider) {
        this.presenterProvider = presenterProvider;
        this.unitFormatterProvider = unitFormatterProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.localisationServiceProvider = localisationServiceProvider;
    }

    @Override
    public PastSessionRenderer get() {
        // Only presenterProvider is passed unresolved; the renderer decides when to call get(), so
        // building a renderer does not by itself construct the presenter.
        return new PastSessionRenderer(presenterProvider, unitFormatterProvider.get(), currencyFormatterProvider.get(), localisationServiceProvider.get());
    }

    /**
     * Static entry point that forwards to the constructor.
     */
    public static PastSessionRenderer_Factory create(Provider<PastSessionsPresenter> presenterProvider,
            Provider<UnitFormatter> unitFormatterProvider,
            Provider<CurrencyFormatter> currencyFormatterProvider,
            Provider<LocalisationService> localisationServiceProvider) {
        return new PastSessionRenderer_Factory(presenterProvider, unitFormatterProvider, currencyFormatterProvider, localisationServiceProvider);
    }
}
