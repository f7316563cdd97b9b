/*
 * Declares the Moshi and Retrofit singletons and includes NetworkModule for the call factory and
 * the base URL. Retrofit is built from that client, that URL and this Moshi, so every service body
 * goes through the same adapters and every service method can return RxJava 2 types.
 */
package com.nordanex.thor.networking;

import com.nordanex.thor.model.schemes.StringOrIntAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The JSON parser and the Retrofit instance that every service interface is created from.
 */
@Module(includes = {NetworkModule.class})
public abstract class ServiceModule {
    // Generated adapters are found by Moshi itself; the date-time types and the string-or-number
    // qualifier need adapters registered here, and the Kotlin classes without a generated adapter
    // are read and written by reflection.
    @Provides
    @Singleton
    static Moshi provideMoshi() {
        // Added adapters and factories are tried in the order added, ahead of Moshi's built-in
        // ones.
        return new Moshi.Builder()
                .add(new ThreeTenJsonAdapters())
                .add(new StringOrIntAdapter())
                .add(new KotlinJsonAdapterFactory())
                .build();
    }

    @Provides
    @Singleton
    static Retrofit provideRetrofit(Moshi moshi, Call.Factory callFactory, @Named("base_url") String baseUrl) {
        // Retrofit.Builder rejects a base URL whose path does not end in a slash, and relative
        // endpoint paths are resolved against it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(callFactory)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
