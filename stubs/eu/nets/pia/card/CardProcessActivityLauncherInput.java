/*
 * Stand-in for eu.nets.pia.card.CardProcessActivityLauncherInput (Nets PiA SDK, not served): what a
 * card process is started with.
 */
package eu.nets.pia.card;

import eu.nets.pia.wallets.PaymentProcess;

public final class CardProcessActivityLauncherInput {

    final PaymentProcess paymentProcess;
    final boolean storeCard;

    public CardProcessActivityLauncherInput(PaymentProcess paymentProcess, boolean storeCard) {
        this.paymentProcess = paymentProcess;
        this.storeCard = storeCard;
    }
}
