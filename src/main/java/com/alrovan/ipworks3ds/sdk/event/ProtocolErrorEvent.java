/*
 * Pairs the SDK transaction ID with the ErrorMessage that describes the failure.
 */
package com.alrovan.ipworks3ds.sdk.event;

// A protocol error during a challenge.
public interface ProtocolErrorEvent {
    String getSDKTransactionID();

    ErrorMessage getErrorMessage();
}
