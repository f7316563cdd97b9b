/*
 * Registers MyFirebaseMessagingService with Dagger's Android injection so the service can receive
 * its fields through the application's service injector.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.notifications.MyFirebaseMessagingService;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ServiceBuilderModule {
    @ContributesAndroidInjector
    abstract MyFirebaseMessagingService contributeFirebaseMessagingService();
}
