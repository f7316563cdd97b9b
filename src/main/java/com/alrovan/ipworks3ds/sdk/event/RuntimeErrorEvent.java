/*
 * Gives an error code and a message as strings, with no transaction ID attached.
 */
package com.alrovan.ipworks3ds.sdk.event;

// A runtime error during a challenge.
public interface RuntimeErrorEvent {
    String getErrorCode();

    String getErrorMessage();
}
