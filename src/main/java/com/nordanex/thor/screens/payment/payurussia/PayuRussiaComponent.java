/*
 * Dagger subcomponent for the PayU Russia screen. Besides ScreenModule and PayuRussiaModule, it
 * binds a PayuRussiaDataObject taken from the controller's own arguments.
 */
package com.nordanex.thor.screens.payment.payurussia;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, PayuRussiaModule.class})
public interface PayuRussiaComponent extends ScreenComponent<PayuRussiaController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PayuRussiaController> {

        @Override
        public void seedInstance(PayuRussiaController instance) {
            // seedInstance runs before the component is built, so the parcelable stored under this
            // key becomes the PayuRussiaDataObject binding that PayuRussiaPresenter_Factory reads.
            bindDataObject((PayuRussiaDataObject) instance.getArgs().getParcelable("payu_russia_data_object"));
        }

        @BindsInstance
        public abstract void bindDataObject(PayuRussiaDataObject payuData);
    }
}
