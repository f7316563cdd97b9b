/*
 * Dagger module binding the location types that the activity graph asks for. GpsProvider is built
 * from the activity, a ReactiveLocationProvider made from the context, and the instance data
 * repository. PlacesRequester combines the places service with the local database. None of these
 * methods carries a scope annotation, so each injection gets a new object.
 */
package com.nordanex.thor.gps;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.places.PlacesRequester;
import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.util.settings.Settings;

import dagger.Module;
import dagger.Provides;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * Location sources of the activity graph: the device position, the location request built from
 * Settings, and the place search requester.
 */
@Module
public abstract class GpsModule {
    @Provides
    static GpsProvider provideGpsProvider(Activity activity, ReactiveLocationProvider locProvider, InstanceDataRepository instanceDataRepository) {
        return new DefaultGpsProvider(activity, locProvider, instanceDataRepository);
    }

    @Provides
    static ReactiveLocationProvider provideReactiveLocation(Context context) {
        return new ReactiveLocationProvider(context);
    }

    @Provides
    static PlacesRequester providePlacesRequester(PlacesService placesService, AppDatabase appDatabase) {
        return new PlacesRequester(placesService, appDatabase);
    }

    // Updates every gpsRefreshSeconds; a request stops after gpsExpirationSeconds.
    @Provides
    static LocationRequest provideLocationRequest(Settings settings) {
        // Seconds become milliseconds in long arithmetic, so a large setting cannot overflow int.
        // For example, gpsRefreshSeconds 10 gives an interval of 10000 ms, and
        // gpsExpirationSeconds 60 gives a duration of 60000 ms.
        return new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, settings.gpsRefreshSeconds * 1000L)
                .setDurationMillis(settings.gpsExpirationSeconds * 1000L)
                .build();
    }
}
