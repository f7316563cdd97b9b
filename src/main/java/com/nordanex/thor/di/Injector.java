/*
 * Routes activities to the application-wide ActivityInjector and controllers to the ScreenInjector
 * of the activity hosting them.
 */
package com.nordanex.thor.di;

import android.app.Activity;

import com.bluelinelabs.conductor.Controller;

/**
 * Entry point for activities and controllers to get injected and to drop their components.
 */
public class Injector {

    private Injector() {
    }

    public static void inject(Activity activity) {
        ActivityInjector.get(activity).inject(activity);
    }

    public static void clearComponent(Activity activity) {
        ActivityInjector.get(activity).clear(activity);
    }

    public static void inject(Controller controller) {
        // If getActivity() gives null or an activity that is not a BaseActivity,
        // ScreenInjector.get throws IllegalArgumentException.
        ScreenInjector.get(controller.getActivity()).inject(controller);
    }

    public static void clearComponent(Controller controller) {
        ScreenInjector.get(controller.getActivity()).clear(controller);
    }
}
