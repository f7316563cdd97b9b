/*
 * Injects each BaseActivity through an injector factory that Dagger provides, looked up by the
 * activity's class, and caches the built injector under the activity's instance id. inject reuses
 * a cached injector when the id is already present; otherwise it builds one, stores it and then
 * uses it. clear drops the entry. The static get reaches the single instance through
 * MyApplication.
 */
package com.nordanex.thor.di;

import android.app.Activity;
import android.content.Context;

import com.nordanex.thor.base.BaseActivity;
import com.nordanex.thor.base.MyApplication;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Keeps one activity component per activity instance id, so a recreated activity is injected from
 * the component it had before.
 */
public class ActivityInjector {

    /**
     * This map is keyed by the exact runtime class, so every activity class injected here needs
     * its own entry; a subclass does not fall back to its parent's entry.
     */
    private final Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectors;
    private final Map<String, AndroidInjector<? extends Activity>> cache = new HashMap<>();

    @Inject
    public ActivityInjector(Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectors) {
        this.activityInjectors = activityInjectors;
    }

    @SuppressWarnings("unchecked")
    void inject(Activity activity) {
        if (!(activity instanceof BaseActivity)) {
            throw new IllegalArgumentException("Activity must extend BaseActivity");
        }
        String instanceId = ((BaseActivity) activity).getInstanceId();
        if (cache.containsKey(instanceId)) {
            ((AndroidInjector<Activity>) cache.get(instanceId)).inject(activity);
            return;
        }
        AndroidInjector.Factory<Activity> injectorFactory =
                (AndroidInjector.Factory<Activity>) activityInjectors.get(activity.getClass()).get();
        AndroidInjector<Activity> injector = injectorFactory.create(activity);
        // The injector is stored before injecting, so a later inject for the same id gets this
        // same injector.
        cache.put(instanceId, injector);
        injector.inject(activity);
    }

    void clear(Activity activity) {
        if (!(activity instanceof BaseActivity)) {
            throw new IllegalArgumentException("Activity must extend BaseActivity");
        }
        // Removing an id that was never cached does nothing.
        cache.remove(((BaseActivity) activity).getInstanceId());
    }

    static ActivityInjector get(Context context) {
        return ((MyApplication) context.getApplicationContext()).getActivityInjector();
    }
}
