/*
 * Declares the Dagger subcomponent that injects a WalletSubscriptionsController at screen scope,
 * combining ScreenModule with WalletSubscriptionsScreenModule. Its builder takes the controller's
 * subscription status from the args and binds it as an injectable instance.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This component handles dependency injection for our
 * {@link WalletSubscriptionsController}.
 */
@Subcomponent(modules = {
        ScreenModule.class,
        WalletSubscriptionsScreenModule.class
})
@ScreenScope
public interface WalletSubscriptionsComponent extends ScreenComponent<WalletSubscriptionsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletSubscriptionsController> {

        /**
         * Binds the subscription status stored in the controller's args under
         * SUBSCRIPTION_STATUS_KEY.
         */
        @Override
        public void seedInstance(WalletSubscriptionsController instance) {
            // The key must match the one the args were written with. Bundle.getParcelable returns
            // null when the key is absent.
            bindSubscriptionStatus(instance.getArgs().getParcelable("SUBSCRIPTION_STATUS_KEY"));
        }

        /**
         * Makes the status injectable anywhere in this subcomponent, for example in the presenter
         * factory's subscriptionStatusProvider.
         */
        @BindsInstance
        public abstract void bindSubscriptionStatus(WalletSubscriptionsController.SubscriptionStatus subscriptionStatus);
    }
}
