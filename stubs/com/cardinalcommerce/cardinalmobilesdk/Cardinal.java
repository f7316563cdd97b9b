/*
 * Stand-in for the Cardinal Mobile SDK (com.cardinalcommerce.cardinalmobilesdk, not served), the
 * 3-D Secure device-data/challenge SDK that Braintree's three-d-secure module calls; its server is absent.
 * Setting up reports through the caller's callback that the server cannot be reached, and a challenge
 * fails at once, so Braintree ends on its own error path.
 */
package com.cardinalcommerce.cardinalmobilesdk;

import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;

public final class Cardinal {

    private static final Cardinal INSTANCE = new Cardinal();

    private static final String SERVER_ABSENT = "The Cardinal server cannot be reached.";

    public static Cardinal getInstance() {
        return INSTANCE;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
    }

    public void init(String serverJwt, CardinalInitService initService) {
        // onSetupCompleted is never called, so no consumer session id reaches the caller.
        initService.onValidated(new ValidateResponse(CardinalActionCode.ERROR, SERVER_ABSENT), null);
    }

    public void cca_continue(String transactionId, String payload, CardinalChallengeObserver challengeObserver) {
        throw new IllegalStateException(SERVER_ABSENT);
    }

    public void cleanup() {
    }
}
