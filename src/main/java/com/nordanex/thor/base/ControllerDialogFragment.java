/*
 * Lets a dialog fragment find a Conductor controller of a given type to call back into, searching
 * the router that the hosting activity supplies. The search walks that router's backstack and,
 * depth first, the child routers of each attached controller.
 */
package com.nordanex.thor.base;

import androidx.fragment.app.DialogFragment;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import java.util.List;

public abstract class ControllerDialogFragment extends DialogFragment {

    public <T> T findCallback(Class<T> toFind) {
        // The activity must implement RouterProvider; any other host fails this cast with a
        // ClassCastException.
        return findCallbackInRouter(toFind, ((RouterProvider) getActivity()).provideRouter());
    }

    @SuppressWarnings("unchecked")
    private <T> T findCallbackInRouter(Class<T> toFind, Router router) {
        List<RouterTransaction> backstackList = router.getBackstack();

        // Walks from the top of the backstack down, so with [A, B] where both match, B is
        // returned; detached controllers and their children are skipped, and null means no match
        // anywhere.
        for (int i = backstackList.size() - 1; i >= 0; i--) {
            RouterTransaction transaction = backstackList.get(i);
            Controller currentController = transaction.controller();

            if (!currentController.isAttached()) {
                continue;
            }

            if (toFind.isInstance(currentController)) {
                return (T) currentController;
            }

            for (Router childRouter :currentController.getChildRouters()) {
                T childCallback = findCallbackInRouter(toFind, childRouter);
                if (childCallback != null) {
                    return childCallback;
                }
            }
        }
        return null;
    }

    public interface RouterProvider {
        Router provideRouter();
    }
}
