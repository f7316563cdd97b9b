/*
 * Exposes an error's transaction ID, code, description and details, all as strings.
 */
package com.alrovan.ipworks3ds.sdk.event;

// An error message of the 3DS protocol.
public interface ErrorMessage {
    String getTransactionID();

    String getErrorCode();

    String getErrorDescription();

    String getErrorDetails();
}
