/*
 * Defines the ticket details screen's dependency graph, scoped to that screen and built from the
 * shared screen module plus the ticket module.
 */
package com.nordanex.thor.screens.support.ticket;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-screen graph of a support ticket; the ticket id comes from the controller's arguments.
 */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class, TicketDetailsScreenModule.class})
public interface TicketDetailsComponent extends ScreenComponent<TicketDetailsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TicketDetailsController> {
        @Override
        public void seedInstance(TicketDetailsController instance) {
            // Runs when the controller is seeded, so the id is bound before the graph is built. An
            // args bundle without TICKET_ID_KEY yields 0, as Bundle.getLong does for a missing
            // key.
            bindTicketId(instance.getArgs().getLong(TicketDetailsController.TICKET_ID_KEY));
        }

        @BindsInstance
        public abstract void bindTicketId(long ticketId);
    }
}
