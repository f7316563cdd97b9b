/*
 * Wires the wallet deposit screen: the presenter is bound as both card listener interfaces, four
 * UI managers are added to the screen's ScreenLifecycleTask set, and two screen-scoped provide
 * methods supply the cards manager init object and the loading view model.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.base.LoadingViewModel;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.screens.payment.AddPaymentCardListener;
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public abstract class WalletDepositScreenModule {

    /**
     * Any request in this screen for a SimpleCreditCardRendererListener or AddPaymentCardListener
     * gets the presenter, which is how ButtonListItemRenderer's listener provider reaches it.
     */
    @Binds
    abstract SimpleCreditCardRendererListener bindSimpleCreditCardListener(WalletDepositPresenter depositPresenter);

    @Binds
    abstract AddPaymentCardListener bindAddPaymentCardListener(WalletDepositPresenter depositPresenter);

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindDepositPresetsUiManager(WalletDepositPresetsUiManager walletDepositPresetsUiManager);

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindDepositToolbarUiManager(WalletDepositToolbarUiManager walletDepositToolbarUiManager);

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindAnimationsUiManager(WalletDepositAnimationsUiManager depositAnimationsUiManager);

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindTopupBottomSheetUiManager(TopupBottomSheetUiManager topupBottomSheetUiManager);

    /** Init parameters for {@link com.nordanex.thor.screens.payment.cards.PaymentCardsManager}*/
    @ScreenScope
    @Provides
    static PaymentCardsManagerInitObj providePaymentCardsManagerInitObject() {
        // ScreenScope makes one init object per screen component, reused by every request for it.
        return new PaymentCardsManagerInitObj(true);
    }

    /**
     * Exposes the deposit view model as the screen's {@link LoadingViewModel}.
     */
    @ScreenScope
    @Provides
    static LoadingViewModel provideLoadingViewModel(WalletDepositViewModel clvm) {
        return clvm;
    }
}
