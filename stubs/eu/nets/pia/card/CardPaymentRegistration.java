/*
 * Stand-in for eu.nets.pia.card.CardPaymentRegistration (Nets PiA SDK, not served): the app
 * registers a card payment.
 */
package eu.nets.pia.card;

public interface CardPaymentRegistration {

    void registerPayment(boolean storeCard, TransactionCallback transactionCallback);
}
