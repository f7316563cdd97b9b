/*
 * Starts the app process: it initialises Firebase and the time-zone library, builds the Dagger
 * application component and injects itself, installs a default data-binding component, plants a
 * Timber tree that forwards log text to Crashlytics, then optionally starts Zoho SalesIQ,
 * initialises Places with the manifest API key, stores the application context statically and
 * fires the initial Tealium event. The order matters because later steps read injected fields and
 * the static context set earlier in onCreate.
 */
package com.nordanex.thor.base;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.nordanex.thor.R;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.di.ActivityInjector;
import com.nordanex.thor.util.TealiumHelper;
import com.nordanex.thor.util.settings.Settings;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.zoho.salesiqembed.ZohoSalesIQ;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class MyApplication extends Application implements HasServiceInjector {

    @Inject
    ActivityInjector activityInjector;

    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;

    @Inject
    Initializer initializer;

    @Inject
    CurrencyFormatter priceFormatter;

    @Inject
    Settings settings;

    /**
     * Stays null until onCreate reaches its assignment, so getAppContext called earlier returns
     * null.
     */
    public static Context context;
    protected ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseApp.initializeApp(this);
        AndroidThreeTen.init(this);

        component = initComponent();
        // Must run before settings is read below; until then every @Inject field is null.
        component.inject(this);

        // Made the default so data-binding layouts inflated anywhere in the app get their adapters
        // from this BindingModule subcomponent.
        DataBindingUtil.setDefaultComponent(component.bindSubcomponentBuilder()
                .bindingModule(new BindingModule())
                .build());

        Timber.plant(new CrashReportingTree());

        if (settings.isZohoSalesIqEnabled()) {
            ZohoSalesIQ.init(this, getString(R.string.zoho_key), getString(R.string.zoho_secret));
        }

        try {
            // The Places key comes from the manifest meta-data; a missing package only prints a
            // stack trace and startup continues without Places.
            ApplicationInfo applicationInfo = getApplicationContext().getPackageManager().getApplicationInfo(getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            String apiKey = bundle.getString("com.google.android.geo.API_KEY");
            Places.initialize(this, apiKey);
        } catch (PackageManager.NameNotFoundException e) {
            // if we can't find it in the manifest, just assume it's missing and continue
            e.printStackTrace();
        }

        context = getApplicationContext();

        TealiumHelper.INSTANCE.init(this);
        // Relies on the static context assigned just above.
        TealiumHelper.INSTANCE.trackEvent(context, TealiumHelper.Event.INITIAL);
    }

    public static Context getAppContext() {
        return MyApplication.context;
    }

    /**
     * A subclass can override this to build a different component; onCreate injects from whatever
     * it returns.
     */
    protected ApplicationComponent initComponent() {
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ActivityInjector getActivityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }

    /**
     * Timber tree that ignores VERBOSE and DEBUG; for higher priorities it logs the throwable's
     * message to Crashlytics, or the log message itself when no throwable was passed, since a new
     * Exception is built from it.
     */
    private class CrashReportingTree extends Timber.Tree {

        private static final String CRASHLYTICS_KEY_MESSAGE = "message";
        private static final String CRASHLYTICS_KEY_PRIORITY = "priority";
        private static final String CRASHLYTICS_KEY_TAG = "tag";

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // verbose and debug messages are not reported
            if (priority != Log.VERBOSE && priority != Log.DEBUG) {
                if (t == null) {
                    t = new Exception(message);
                }
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                // A throwable passed without a message logs nothing.
                if (t.getMessage() != null) {
                    crashlytics.log(t.getMessage());
                }
            }
        }
    }
}
