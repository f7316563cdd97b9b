/*
 * Subcomponent for the wallet screen using ScreenModule and WalletScreenModule. Unlike the PayU
 * Russia builder, its builder binds no extra instance from the controller's arguments.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, WalletScreenModule.class})
public interface WalletComponent extends ScreenComponent<WalletController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletController> {
    }

}
