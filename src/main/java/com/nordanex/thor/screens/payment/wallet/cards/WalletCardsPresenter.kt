/*
 * Declares WalletCardsPresenter as an empty class with no members.
 */
package com.nordanex.thor.screens.payment.wallet.cards

class WalletCardsPresenter
