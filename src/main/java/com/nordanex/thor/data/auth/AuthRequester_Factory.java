/*
 * Builds AuthRequester objects for Dagger by taking an AuthService from the held provider on each
 * get call and passing it to a new requester.
 */
package com.nordanex.thor.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRequester_Factory implements Factory<AuthRequester> {
    private final Provider<AuthService> serviceProvider;

    public AuthRequester_Factory(Provider<AuthService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AuthRequester get() {
        return new AuthRequester(serviceProvider.get());
    }

    public static AuthRequester_Factory create(Provider<AuthService> serviceProvider) {
        return new AuthRequester_Factory(serviceProvider);
    }
}
