package com.nordanex.thor.ui;

import com.nordanex.thor.lifecycle.ActivityLifecycleTask;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * <h1>FlavorModule</h1><br>
 * <h3>com.nordanex.thor.ui</h3><br>
 * This module is used for anything that doesn't have a single default implementation, but depends on the Flavor
 */
@Module
public abstract class FlavorModule {

    /**
     * The same DefaultScreenNavigator type answers both the ScreenNavigator binding and a
     * lifecycle task, letting the navigator react to activity lifecycle events.
     */
    @Binds
    abstract ScreenNavigator provideScreenNavigator(DefaultScreenNavigator navigator);

    /**
     * Adds the navigator to the set of lifecycle tasks; whether it is the same object as the
     * ScreenNavigator binding depends on the navigator's scope.
     */
    @Binds
    @IntoSet
    abstract ActivityLifecycleTask bindScreenNavigatorTask(DefaultScreenNavigator navigator);
}
