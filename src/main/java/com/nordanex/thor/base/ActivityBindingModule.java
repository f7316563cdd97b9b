/*
 * Declares MainActivityComponent as a subcomponent and adds its Builder to the multibound map of
 * activity injector factories, which activity injection reads.
 */
package com.nordanex.thor.base;

import android.app.Activity;

import com.nordanex.thor.main.MainActivityComponent;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {MainActivityComponent.class})
public abstract class ActivityBindingModule {
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> provideMainActivityInjector(MainActivityComponent.Builder builder);
}
