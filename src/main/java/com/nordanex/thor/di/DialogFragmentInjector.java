/*
 * Injects a DialogFragment by looking up its runtime class in a Dagger-supplied map of
 * injector-factory providers. It then creates an injector bound to that fragment instance and runs
 * it. One instance is kept per ScreenScope component.
 */
package com.nordanex.thor.di;

import androidx.fragment.app.DialogFragment;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

@ScreenScope
public class DialogFragmentInjector {

    private final Map<String, AndroidInjector<DialogFragment>> cache = new HashMap<>();

    private final Map<Class<? extends DialogFragment>, Provider<AndroidInjector.Factory<? extends DialogFragment>>> fragmentInjectors;

    @Inject
    DialogFragmentInjector(Map<Class<? extends DialogFragment>, Provider<AndroidInjector.Factory<? extends DialogFragment>>> fragmentInjectors) {
        this.fragmentInjectors = fragmentInjectors;
    }

    @SuppressWarnings("unchecked")
    void inject(DialogFragment object) {
        // The lookup uses the exact runtime class, so a class with no map entry yields null and
        // the chained get throws NullPointerException. The unchecked cast is needed because the
        // map values are wildcard-typed.
        AndroidInjector.Factory<DialogFragment> injectorFactory = (AndroidInjector.Factory<DialogFragment>) fragmentInjectors.get(object.getClass()).get();
        AndroidInjector<DialogFragment> injector = injectorFactory.create(object);
        injector.inject(object);
    }
}
