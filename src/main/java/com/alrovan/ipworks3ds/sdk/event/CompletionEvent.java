/*
 * Gives the ID of the finished transaction and its final status, both as strings.
 */
package com.alrovan.ipworks3ds.sdk.event;

// The end of a challenge: the transaction and its status.
public interface CompletionEvent {
    String getSDKTransactionID();

    String getTransactionStatus();
}
