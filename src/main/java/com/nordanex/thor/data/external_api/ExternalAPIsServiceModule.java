/*
 * Dagger module that turns the shared Retrofit into an ExternalAPIsService implementation.
 */
package com.nordanex.thor.data.external_api;

import com.nordanex.thor.networking.NetworkModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit-backed service for calls to outside hosts, using the Retrofit from NetworkModule.
 */
@Module(includes = {
    NetworkModule.class,
})
public class ExternalAPIsServiceModule {
    @Provides
    @Singleton
    static ExternalAPIsService provideExternalAPIsService(Retrofit retrofit){
        // Retrofit builds a proxy from the interface's annotations; @Singleton keeps one proxy per
        // component.
        return retrofit.create(ExternalAPIsService.class);
    }
}
