/*
 * Creates TicketDetailsViewModel through its no-argument constructor. The factory has no
 * dependencies, so create() always returns one shared factory, while get() builds a new view model
 * each time.
 */
package com.nordanex.thor.screens.support.ticket;

import dagger.internal.Factory;

public final class TicketDetailsViewModel_Factory implements Factory<TicketDetailsViewModel> {
    private static final TicketDetailsViewModel_Factory INSTANCE = new TicketDetailsViewModel_Factory();

    @Override
    public TicketDetailsViewModel get() {
        return new TicketDetailsViewModel();
    }

    public static TicketDetailsViewModel_Factory create() {
        return INSTANCE;
    }
}
