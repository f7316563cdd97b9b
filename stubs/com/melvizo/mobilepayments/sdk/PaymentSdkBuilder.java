/*
 * Stand-in for com.melvizo.mobilepayments.sdk.PaymentSdkBuilder (melvizo payment SDK, not served):
 * builds the PaymentSdk. The stand-in shows no card form and calls no gateway, so the key, the
 * field settings and the endpoint change nothing.
 */
package com.melvizo.mobilepayments.sdk;

public final class PaymentSdkBuilder {

    public PaymentSdkBuilder setPublicKey(String publicKey) {
        return this;
    }

    public PaymentSdkBuilder setCardNumberFieldVisibility(boolean visible) {
        return this;
    }

    public PaymentSdkBuilder setCardCVCFieldVisibility(boolean visible) {
        return this;
    }

    public PaymentSdkBuilder setCardDateFieldVisibility(boolean visible) {
        return this;
    }

    public PaymentSdkBuilder setCardHolderFieldVisibility(boolean visible) {
        return this;
    }

    public PaymentSdkBuilder setEndpoint(String endpoint) {
        return this;
    }

    public PaymentSdk build() {
        return PaymentSdk.create();
    }
}
