/*
 * Declares the start-charging screen's own bindings. It adds the bottom-sheet UI manager to the
 * lifecycle task set, lets the presenter serve as both payment-card listener types, and exposes
 * the view model as a LoadingViewModel.
 */
package com.nordanex.thor.screens.charging.start;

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
public abstract class StartChargingScreenModule {

   @Binds
   @IntoSet
   abstract ScreenLifecycleTask bindStartChargingBottomSheetUiManager(StartChargingBottomSheetUiManager manager);

   @Binds
   abstract SimpleCreditCardRendererListener bindSimpleCreditCardListener(StartChargingPresenter presenter);

   @Binds
   abstract AddPaymentCardListener bindAddPaymentCardListener(StartChargingPresenter presenter);

   @ScreenScope
   @Provides
   static LoadingViewModel provideLoadingViewModel(StartChargingViewModel clvm) {
      return clvm;
   }

   @ScreenScope
   @Provides
   static PaymentCardsManagerInitObj providePaymentCardsManagerInitObject() {
      // Screen-scoped, so there is one object per screen component; its constructor flag is fixed
      // to true for this screen.
      return new PaymentCardsManagerInitObj(true);
   }
}
