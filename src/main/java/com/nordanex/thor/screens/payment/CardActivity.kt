/*
 * On creation, creates a Braintree client from a key in string resources and builds data-collector
 * and card clients on top of it. It then tokenizes a fixed card, logging only when tokenization
 * fails. No layout is set.
 */
package com.nordanex.thor.screens.payment

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.DataCollector
import com.nordanex.thor.R

import timber.log.Timber

class CardActivity : AppCompatActivity() {

    private lateinit var braintreeClient: BraintreeClient
    private lateinit var dataCollector: DataCollector
    private lateinit var cardClient: CardClient


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // This must be created first, because both clients below are built from this one instance.
        braintreeClient =
            BraintreeClient(this, getString(R.string.braintree_default_key))
        dataCollector = DataCollector(braintreeClient)
        cardClient = CardClient(braintreeClient)

        val card = Card().apply {
            number = "4111111111111111"
            expirationMonth = "12"
            expirationYear = "2023"
            cvv = "234"
        }

        // The callback receives either a nonce or an error.
        cardClient.tokenize(card) { cardNonce, error ->
            // If cardNonce is null, an error was encountered.
            if(cardNonce == null)
                Timber.e(error)
        }

    }
}
