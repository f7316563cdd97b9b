/*
 * Dagger module binding DuskyPublicService to a Retrofit-built implementation of that interface,
 * with NetworkModule's bindings included alongside it.
 */
package com.nordanex.thor.data.dusky_public;

import com.nordanex.thor.networking.NetworkModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(includes = {
    NetworkModule.class,
})
public class DuskyPublicServiceModule {
    @Provides
    @Singleton
    static DuskyPublicService provideDuskyPublicService(Retrofit retrofit){
        // Retrofit.create returns a proxy implementing the interface. Under @Singleton, this runs
        // at most once per component that has that scope.
        return retrofit.create(DuskyPublicService.class);
    }
}
