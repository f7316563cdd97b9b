/*
 * Stand-in for com.melvizo.mobilepayments.models.network.response.CheckoutWithTokenData (melvizo
 * payment SDK, not served): the checkout a payment is made for.
 */
package com.melvizo.mobilepayments.models.network.response;

import com.melvizo.mobilepayments.models.network.CheckoutWithToken;

public final class CheckoutWithTokenData {

    private final CheckoutWithToken checkout;

    public CheckoutWithTokenData(CheckoutWithToken checkout) {
        this.checkout = checkout;
    }
}
