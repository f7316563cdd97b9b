/*
 * Stand-in for eu.nets.pia.card.CardScheme (Nets PiA SDK, not served): the card schemes a card
 * process accepts.
 */
package eu.nets.pia.card;

public enum CardScheme {
    /**
     * Only amex is declared here, while the SDK's CardScheme also lists other card schemes.
     */
    amex
}
