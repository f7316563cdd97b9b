/*
 * Declares the screen-scoped Dagger subcomponent that injects StartChargingController, combining
 * the shared screen, payment-card and start-charging modules.
 */
package com.nordanex.thor.screens.charging.start;

import android.os.Bundle;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        PaymentCardsModule.class,
        StartChargingScreenModule.class})
public interface StartChargingComponent extends ScreenComponent<StartChargingController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StartChargingController> {
        @Override
        public void seedInstance(StartChargingController instance) {
            // Runs when the injector is created for a controller, before build(), so the data
            // object read from the controller's arguments becomes injectable throughout this
            // subcomponent. Bundle.getParcelable returns null when the key is absent, and the cast
            // fails if another type is stored there.
            Bundle args = instance.getArgs();
            StartChargingDataObj dataObj = (StartChargingDataObj) args.getParcelable("startChargingDataObjKey");
            bindDataObj(dataObj);
        }

        @BindsInstance
        public abstract void bindDataObj(StartChargingDataObj dataObj);
    }

}
