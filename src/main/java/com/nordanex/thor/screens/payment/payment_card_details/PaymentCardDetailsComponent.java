/*
 * Scopes a dependency graph to one payment card details controller, built from the screen and card
 * details modules, and seeds it with the card the controller was opened for.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, PaymentCardDetailsModule.class})
public interface PaymentCardDetailsComponent extends
        ScreenComponent<PaymentCardDetailsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentCardDetailsController> {
        @BindsInstance
        public abstract void bindPaymentCard(PaymentCard paymentCard);

        @Override
        public void seedInstance(PaymentCardDetailsController instance) {
            // Runs when the builder receives the controller, so the card parcel stored under this
            // key is bound before any object needing it is created.
            bindPaymentCard((PaymentCard) instance.getArgs().getParcelable("paymentCardObjectKey"));
        }
    }
}
