/*
 * An implementation supplies these five strings for one transaction, among them collected device
 * data and the SDK's ephemeral public key; the class keeps no state of its own.
 */
package com.alrovan.ipworks3ds.sdk;

// The values a 3DS server needs for the authentication request of a transaction.
public abstract class AuthenticationRequestParameters {
    public abstract String getSDKTransactionID();

    public abstract String getSDKAppID();

    public abstract String getSDKReferenceNumber();

    public abstract String getDeviceData();

    public abstract String getSDKEphemeralPublicKey();
}
