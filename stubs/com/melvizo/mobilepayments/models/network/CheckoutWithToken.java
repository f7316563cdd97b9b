/*
 * Stand-in for com.melvizo.mobilepayments.models.network.CheckoutWithToken (melvizo payment SDK,
 * not served): the checkout token from the server.
 */
package com.melvizo.mobilepayments.models.network;

import androidx.annotation.Nullable;

public final class CheckoutWithToken {

    private final String token;
    @Nullable
    private final Object order;

    public CheckoutWithToken(String token, @Nullable Object order) {
        this.token = token;
        this.order = order;
    }
}
