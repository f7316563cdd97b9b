/*
 * Gives the host activity's router under its own name and through the dialog fragment's
 * provideRouter, so one implementation serves both.
 */
package com.nordanex.thor.ui;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.nordanex.thor.base.ControllerDialogFragment;

/**
 * A host activity that owns the Conductor router and names the screen it starts with. It is also
 * the router source that ControllerDialogFragment looks up.
 */
public interface RouterProvider extends ControllerDialogFragment.RouterProvider {

    Router getRouter();

    Controller initialScreen();

    /**
     * Implementers need to supply only getRouter.
     */
    @Override
    default Router provideRouter() {
        return getRouter();
    }
}
