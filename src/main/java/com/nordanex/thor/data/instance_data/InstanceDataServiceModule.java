/*
 * Dagger module that turns the shared Retrofit into an InstanceDataService implementation.
 */
package com.nordanex.thor.data.instance_data;

import com.nordanex.thor.networking.NetworkModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit-backed instance data service, using the Retrofit from NetworkModule.
 */
@Module(includes = {
    NetworkModule.class,
})
public class InstanceDataServiceModule {
    @Provides
    @Singleton
    static InstanceDataService provideInstanceDataService(Retrofit retrofit){
        // Retrofit builds a proxy from the interface's annotations; @Singleton keeps one proxy per
        // component.
        return retrofit.create(InstanceDataService.class);
    }
}
