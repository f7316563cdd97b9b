/*
 * Stand-in for com.melvizo.mobilepayments.models.network.response.MelviZoResponse (melvizo payment
 * SDK, not served): the gateway's answer to a payment.
 */
package com.melvizo.mobilepayments.models.network.response;

public final class MelviZoResponse {

    private final ResponseStatus status;

    public MelviZoResponse(ResponseStatus status) {
        this.status = status;
    }

    public ResponseStatus getStatus() {
        return status;
    }
}
