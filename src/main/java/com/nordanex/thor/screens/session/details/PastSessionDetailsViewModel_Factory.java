/*
 * Factory that creates a new PastSessionDetailsViewModel on every get() and needs no dependencies.
 */
package com.nordanex.thor.screens.session.details;

import dagger.internal.Factory;

public final class PastSessionDetailsViewModel_Factory implements Factory<PastSessionDetailsViewModel> {
    /**
     * One shared instance is enough because the factory holds no state; create() always returns
     * it.
     */
    private static final PastSessionDetailsViewModel_Factory INSTANCE = new PastSessionDetailsViewModel_Factory();

    @Override
    public PastSessionDetailsViewModel get() {
        return new PastSessionDetailsViewModel();
    }

    public static PastSessionDetailsViewModel_Factory create() {
        return INSTANCE;
    }
}
