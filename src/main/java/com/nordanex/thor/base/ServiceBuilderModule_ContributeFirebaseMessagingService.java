/*
 * Wires MyFirebaseMessagingService into Dagger's Android injection: a subcomponent whose Builder
 * creates an injector for the service, and a binding that puts that Builder into the map of
 * service injector factories keyed by the service class. MyApplication's dispatching service
 * injector looks up that key to inject the service.
 */
package com.nordanex.thor.base;

import android.app.Service;

import com.nordanex.thor.notifications.MyFirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeFirebaseMessagingService {
  private ServiceBuilderModule_ContributeFirebaseMessagingService() {
  }

  @Binds
  @IntoMap
  @ServiceKey(MyFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(MyFirebaseMessagingServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface MyFirebaseMessagingServiceSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyFirebaseMessagingService> {
    }
  }
}
