/*
 * Abstract Dagger module that turns the shared Retrofit into a LocationService implementation.
 */
package com.nordanex.thor.data.location;

import com.nordanex.thor.networking.NetworkModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit-backed location service, using the Retrofit from NetworkModule.
 */
@Module(includes = {
    NetworkModule.class,
})
public abstract class LocationServiceModule {
    @Provides
    @Singleton
    static LocationService provideLocationService(Retrofit retrofit){
        return retrofit.create(LocationService.class);
    }
}
