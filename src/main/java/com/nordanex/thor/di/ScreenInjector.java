/*
 * Activity-scoped counterpart of ActivityInjector for Conductor controllers. inject looks up a
 * factory by the controller's exact class, builds an injector once per instance id and reuses it
 * afterwards. clear removes the entry, and only an injector that is a ScreenComponent gets its
 * disposable manager disposed. get reaches this instance through the hosting BaseActivity.
 */
package com.nordanex.thor.di;

import android.app.Activity;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.base.BaseActivity;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Keeps one screen component per controller instance id; clearing a controller disposes its
 * screen's disposable manager.
 */
@ActivityScope
public class ScreenInjector {

    private final Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>> screenInjectors;
    private final Map<String, AndroidInjector<Controller>> cache = new HashMap<>();

    @Inject
    ScreenInjector(Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>> screenInjectors) {
        this.screenInjectors = screenInjectors;
    }

    @SuppressWarnings("unchecked")
    void inject(Controller controller) {
        String instanceId = controller.getInstanceId();
        if (cache.containsKey(instanceId)) {
            cache.get(instanceId).inject(controller);
            return;
        }
        // Every injected controller class needs its own entry under its exact class; a missing
        // entry leaves get() null and the next call throws.
        AndroidInjector.Factory<Controller> injectorFactory =
                (AndroidInjector.Factory<Controller>) screenInjectors.get(controller.getClass()).get();
        AndroidInjector<Controller> injector = injectorFactory.create(controller);
        cache.put(instanceId, injector);
        injector.inject(controller);
    }

    void clear(Controller controller) {
        // remove returns null for an unknown id, and null fails the instanceof check, so a second
        // clear for the same controller does nothing.
        AndroidInjector<?> injector = cache.remove(controller.getInstanceId());
        if (injector instanceof ScreenComponent) {
            ((ScreenComponent<?>) injector).disposableManager().dispose();
        }
    }

    static ScreenInjector get(Activity activity) {
        if (!(activity instanceof BaseActivity)) {
            throw new IllegalArgumentException("Controller must be hosted by BaseActivity");
        }
        return ((BaseActivity) activity).getScreenInjector();
    }
}
