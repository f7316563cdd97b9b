/*
 * Stand-in for com.melvizo.mobilepayments.sdk.OnResultListener (melvizo payment SDK, not served):
 * told how a payment in the card form ended, and of a card token once one is made.
 */
package com.melvizo.mobilepayments.sdk;

import androidx.annotation.Nullable;

import com.melvizo.mobilepayments.models.network.response.MelviZoResponse;

public interface OnResultListener {

    void onPaymentFinished(@Nullable MelviZoResponse response, @Nullable String message);

    void onTokenReady(String token);
}
