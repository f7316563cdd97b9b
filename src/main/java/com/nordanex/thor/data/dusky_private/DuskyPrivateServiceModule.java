/*
 * Dagger module that binds DuskyPrivateService by letting Retrofit create an implementation of
 * that interface, and pulls in NetworkModule's bindings alongside it.
 */
package com.nordanex.thor.data.dusky_private;

import com.nordanex.thor.networking.NetworkModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(includes = {
    NetworkModule.class,
})
public class DuskyPrivateServiceModule {
    @Provides
    @Singleton
    static DuskyPrivateService provideDuskyPrivateService(Retrofit retrofit){
        // Retrofit.create builds a proxy implementing the interface. @Singleton keeps one instance
        // per component that has this scope.
        return retrofit.create(DuskyPrivateService.class);
    }
}
