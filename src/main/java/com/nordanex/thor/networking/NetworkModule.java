/*
 * Dagger providers for the networking layer: the base URL from a string resource, the io scheduler
 * under a name, and one OkHttp client. ServiceModule includes this module and feeds the URL and
 * the client into Retrofit.
 */
package com.nordanex.thor.networking;

import android.content.Context;

import com.nordanex.thor.R;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Base address, scheduler and HTTP client shared by every Retrofit service of the app.
 */
@Module
public abstract class NetworkModule {
    // The backend address is a resource, so each build flavour can point at its own server.
    @Provides
    @Named("base_url")
    static String provideBaseUrl(Context context) {
        return context.getString(R.string.base_uri);
    }

    /**
     * Schedulers.io() is RxJava's shared scheduler for blocking work such as HTTP calls; the name
     * keeps it apart from other Scheduler bindings.
     */
    @Provides
    @Named("network_scheduler")
    static Scheduler provideNetworkScheduler() {
        return Schedulers.io();
    }

    // One client for the whole component: the token, the device header and the localised error
    // bodies are applied to every call.
    @Provides
    @Singleton
    static Call.Factory provideOkHttp(AuthInterceptor authInterceptor,
                                      NordanexDebugHeaderInterceptor debugHeaderInterceptor,
                                      NordanexErrorMessageInterceptor errorMessageInterceptor,
                                      Context context,
                                      @Named("base_url") String baseUrl) {
        // Interceptors run in the order added, so the auth interceptor sees each request first and
        // the error message interceptor last, and responses return through them in reverse.
        return new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .addInterceptor(debugHeaderInterceptor)
                .addInterceptor(errorMessageInterceptor)
                .build();
    }
}
