/*
 * Supplies app-wide objects built from the Application passed in: its Context, a network
 * connectivity stream, UI mappers and preference wrappers. Methods marked @Singleton give one
 * shared instance per component. The Context and the connectivity Observable are unscoped and are
 * requested again for each injection. Settings and banner preferences are built from the Context,
 * and payment preferences from Moshi and SecurePreferencesLongStringValues supplied elsewhere in
 * the graph.
 */
package com.nordanex.thor.base;

import android.app.Application;
import android.content.Context;

import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.database.prefs.PreferenceUtils;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.squareup.moshi.Moshi;

import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {
    private final Application application;

    /**
     * Package-private, so only code in com.nordanex.thor.base can create the module and hand it
     * the Application.
     */
    ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    Context provideApplicationContext() {
        return this.application;
    }

    @Provides
    Observable<Connectivity> provideReactiveNetwork(Context context) {
        // Each call builds a new Observable. Applying subscribeOn(io) moves the subscription work
        // off the subscriber's thread.
        return ReactiveNetwork.observeNetworkConnectivity(context).subscribeOn(Schedulers.io());
    }

    @Provides
    @Singleton
    LocationConnectorStatusMapper provideConnectorStatusMapper(Context context) {
        return new LocationConnectorStatusMapper(context);
    }

    @Provides
    @Singleton
    SettingsPreferences provideSettingsPreferences(Context context) {
        // Settings and banner preferences both wrap what PreferenceUtils.INSTANCE.defaultPrefs
        // returns for the same Context.
        return new SettingsPreferences(PreferenceUtils.INSTANCE.defaultPrefs(context));
    }

    @Provides
    @Singleton
    PoiTypeMapper providePoiTypeMapper() {
        return new PoiTypeMapper();
    }

    @Provides
    @Singleton
    ConnectorToImageMapper provideConnectorToImageMapper() {
        return new ConnectorToImageMapper();
    }

    @Provides
    @Singleton
    BannerPreferences provideBannerPreferences(Context context) {
        return new BannerPreferences(PreferenceUtils.INSTANCE.defaultPrefs(context));
    }

    @Provides
    @Singleton
    PaymentPreferences providePaymentPrefs(Moshi moshi, SecurePreferencesLongStringValues preferences) {
        return new PaymentPreferences(preferences, moshi);
    }
}
