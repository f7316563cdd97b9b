/*
 * Stand-in for the Cardinal Mobile SDK (com.cardinalcommerce.cardinalmobilesdk, not served), the
 * 3-D Secure device-data/challenge SDK that Braintree's three-d-secure module calls; its server is absent.
 * No challenge is run, so the activity and receiver are not kept.
 */
package com.cardinalcommerce.cardinalmobilesdk.models;

import androidx.fragment.app.FragmentActivity;

import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

public class CardinalChallengeObserver {

    public CardinalChallengeObserver(FragmentActivity activity, CardinalValidateReceiver receiver) {
    }
}
