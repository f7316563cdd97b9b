/*
 * Stand-in for the Cardinal Mobile SDK (com.cardinalcommerce.cardinalmobilesdk, not served), the
 * 3-D Secure device-data/challenge SDK that Braintree's three-d-secure module calls; its server is absent.
 */
package com.cardinalcommerce.cardinalmobilesdk.models;

import java.io.Serializable;

public class ValidateResponse implements Serializable {

    private final CardinalActionCode actionCode;
    private final String errorDescription;

    public ValidateResponse(CardinalActionCode actionCode, String errorDescription) {
        this.actionCode = actionCode;
        this.errorDescription = errorDescription;
    }

    public CardinalActionCode getActionCode() {
        return actionCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
