/*
 * Dagger module that declares the wallet, wallet deposit and wallet subscriptions subcomponents.
 * It binds each one's builder into a multibound map of controller injector factories, which is how
 * a Conductor controller of each kind reaches the builder that injects it.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {WalletComponent.class, WalletDepositComponent.class, WalletSubscriptionsComponent.class})
public abstract class WalletScreenBindingModule {

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller>
    bindWalletController(WalletComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller>
    bindWalletDepositController(WalletDepositComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller>
    bindWalletSubscriptionsController(WalletSubscriptionsComponent.Builder builder);

}
