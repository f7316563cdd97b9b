/*
 * Carries five strings from the server's authentication response into doChallenge. There are no
 * setters, so the app assigns the public fields directly. Each getter returns its field as is, or
 * null if it was never assigned.
 */
package com.alrovan.ipworks3ds.sdk;

// The data of the authentication response that a challenge needs.
public class ChallengeParameters {
    public String threeDSServerTransactionID;
    public String acsTransactionID;
    public String acsSignedContent;
    public String threeDSRequestorAppURL;
    public String threeDSServerAuthResponse;

    public String get3DSServerTransactionID() {
        return threeDSServerTransactionID;
    }

    public String getAcsTransactionID() {
        return acsTransactionID;
    }

    public String getAcsSignedContent() {
        return acsSignedContent;
    }

    public String getThreeDSRequestorAppURL() {
        return threeDSRequestorAppURL;
    }

    public String getThreeDSServerAuthResponse() {
        return threeDSServerAuthResponse;
    }
}
