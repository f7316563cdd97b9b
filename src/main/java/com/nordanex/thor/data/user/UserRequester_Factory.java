/*
 * Supplies UserRequester objects, each built around the UserService that serviceProvider returns
 * when get() runs; create() is the static form of the constructor.
 */
package com.nordanex.thor.data.user;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserRequester on each get(); sharing comes from the binding's scope.
 */
public final class UserRequester_Factory implements Factory<UserRequester> {
  private final Provider<UserService> serviceProvider;

  public UserRequester_Factory(
      Provider<UserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserRequester get() {
    // A new requester on every call; the service is not cached here.
    return new UserRequester(serviceProvider.get());
  }

  public static UserRequester_Factory create(
      Provider<UserService> serviceProvider) {
    return new UserRequester_Factory(serviceProvider);
  }
}
