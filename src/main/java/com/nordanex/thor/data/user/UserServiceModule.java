/*
 * Provides the UserService by letting Retrofit implement the interface.
 */
package com.nordanex.thor.data.user;

import com.nordanex.thor.networking.NetworkModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit-backed user service, using the Retrofit from NetworkModule.
 */
@Module(includes = {
    NetworkModule.class,
})
public abstract class UserServiceModule {
    // @Singleton makes the component create the service once and hand that same instance to every
    // consumer.
    @Provides
    @Singleton
    static UserService provideUserService(Retrofit retrofit){
        return retrofit.create(UserService.class);
    }
}
