/*
 * Stand-in for eu.nets.pia.card.CardTokenizationRegistration (Nets PiA SDK, not served): the app
 * registers a card tokenization.
 */
package eu.nets.pia.card;

public interface CardTokenizationRegistration {

    void registerPayment(TransactionCallback transactionCallback);
}
