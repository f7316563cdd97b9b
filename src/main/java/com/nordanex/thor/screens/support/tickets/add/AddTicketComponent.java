/*
 * Builds the add-ticket screen graph and, while seeding the controller, binds the ticket body read
 * from the controller's arguments so that members of the graph can inject it.
 */
package com.nordanex.thor.screens.support.tickets.add;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-screen graph of a new support ticket; the initial ticket body comes from the controller's
 * arguments.
 */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface AddTicketComponent extends ScreenComponent<AddTicketController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddTicketController> {
        @Override
        public void seedInstance(AddTicketController instance) {
            // seedInstance runs before the graph is built, so the body has to be read here, from
            // the ADD_TICKET_DATA_KEY entry of the arguments bundle.
            bindTicketBody(instance.getArgs().getParcelable(AddTicketController.ADD_TICKET_DATA_KEY));
        }

        @BindsInstance
        public abstract void bindTicketBody(NavigateToAddTicketBody ticketBody);
    }
}
