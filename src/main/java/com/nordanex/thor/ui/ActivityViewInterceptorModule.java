/*
 * Supplies the ActivityViewInterceptor binding, always the DEFAULT constant, to the Dagger graph.
 */
package com.nordanex.thor.ui;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ActivityViewInterceptorModule {
    @Provides
    static ActivityViewInterceptor provideActivityViewInterceptor() {
        return ActivityViewInterceptor.DEFAULT;
    }
}
