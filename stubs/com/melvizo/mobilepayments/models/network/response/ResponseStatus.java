/*
 * Stand-in for com.melvizo.mobilepayments.models.network.response.ResponseStatus (melvizo payment
 * SDK, not served).
 */
package com.melvizo.mobilepayments.models.network.response;

public enum ResponseStatus {
    SUCCESS
}
