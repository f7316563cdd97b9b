/*
 * Root singleton-scoped Dagger graph that combines every listed module into one set of bindings. A
 * binding one module consumes but does not provide, such as the Moshi and
 * SecurePreferencesLongStringValues that ApplicationModule needs, must come from another module in
 * the list.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.data.auth.AuthServiceModule;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule;
import com.nordanex.thor.data.location.LocationServiceModule;
import com.nordanex.thor.data.payment.PaymentModule;
import com.nordanex.thor.data.user.UserServiceModule;
import com.nordanex.thor.database.DatabaseModule;
import com.nordanex.thor.localisation.LocalisationModule;
import com.nordanex.thor.networking.ServiceModule;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {ApplicationModule.class, ActivityBindingModule.class, LocationServiceModule.class, ServiceModule.class, UserServiceModule.class, AuthServiceModule.class, DatabaseModule.class, LocalisationModule.class, DuskyPublicServiceModule.class, DuskyPrivateServiceModule.class, ExternalAPIsServiceModule.class, InstanceDataServiceModule.class, GlobalRendererBindingModule.class, PaymentModule.class, ServiceBuilderModule.class, AndroidSupportInjectionModule.class})
@Singleton
public interface ApplicationComponent {
    // Returns a builder for BindingSubcomponent, whose graph also sees every binding of this
    // component.
    BindingSubcomponent.Builder bindSubcomponentBuilder();

    // Fills the @Inject members of the given MyApplication, so those members hold nothing until
    // this has run.
    void inject(MyApplication myApplication);
}
