/*
 * Dagger subcomponent for the wallet deposit screen, scoped to ScreenScope and assembled from
 * three modules; its builder turns the controller passed to seedInstance into a bound
 * WalletDepositStatus that screen objects can inject.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        PaymentCardsModule.class,
        WalletDepositScreenModule.class
})
public interface WalletDepositComponent extends ScreenComponent<WalletDepositController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletDepositController> {

        @Override
        public void seedInstance(WalletDepositController instance) {
            // Reads the status parcelable from the controller's arguments under
            // WALLET_DEPOSIT_STATUS_KEY; getParcelable yields null when that key is absent.
            bindDashboardStatus(instance.getArgs().getParcelable("WALLET_DEPOSIT_STATUS_KEY"));
        }

        @BindsInstance
        public abstract void bindDashboardStatus(WalletDepositController.WalletDepositStatus paymentSummary);
    }
}
