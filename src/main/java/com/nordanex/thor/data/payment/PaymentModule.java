/*
 * Dagger module that turns the shared Retrofit into a PaymentService implementation.
 */
package com.nordanex.thor.data.payment;

import com.nordanex.thor.networking.NetworkModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit-backed payment service, using the Retrofit from NetworkModule.
 */
@Module(includes = {
    NetworkModule.class,
})
public class PaymentModule {
    @Provides
    @Singleton
    static PaymentService provideDuskyPaymentService(Retrofit retrofit){
        // Retrofit builds a proxy from the interface's annotations; @Singleton keeps one proxy per
        // component.
        return retrofit.create(PaymentService.class);
    }
}
