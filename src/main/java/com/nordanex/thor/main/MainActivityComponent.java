/*
 * Declares the activity-scoped subcomponent that injects MainActivity, pulling the listed binding
 * modules into one object graph per activity. Its builder takes the MainActivity instance through
 * seedInstance and republishes it as a plain Activity binding. Modules in this graph can therefore
 * ask for Activity without depending on MainActivity.
 */
package com.nordanex.thor.main;

import android.app.Activity;

import com.nordanex.thor.di.ActivityScope;
import com.nordanex.thor.gps.GpsModule;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingScreenBindingModule;
import com.nordanex.thor.screens.payment.wallet.WalletScreenBindingModule;
import com.nordanex.thor.ui.ActivityViewInterceptorModule;
import com.nordanex.thor.ui.FlavorModule;
import com.nordanex.thor.ui.FlavorScreenBindingModule;
import com.nordanex.thor.ui.NavigationModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScope
@Subcomponent(modules = {
        MainScreenBindingModule.class,
        WalletScreenBindingModule.class,
        CurrentChargingScreenBindingModule.class,
        FlavorModule.class,
        FlavorScreenBindingModule.class,
        NavigationModule.class,
        ActivityViewInterceptorModule.class,
        GpsModule.class
})
public interface MainActivityComponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        @BindsInstance
        public abstract void bindActivity(Activity activity);

        /**
         * AndroidInjector.Builder calls seedInstance before build. Forwarding the instance to
         * bindActivity is what fills the Activity binding, and without it the graph would have no
         * Activity to hand out.
         */
        @Override
        public void seedInstance(MainActivity instance) {
            bindActivity(instance);
        }
    }
}
