/*
 * Keeps one transaction's values as final strings set once in the constructor, and answers the SDK
 * getters from them.
 */
package app.text;

import com.alrovan.ipworks3ds.sdk.AuthenticationRequestParameters;

// The authentication request values of a transaction, as read from the client.
public class AuthRequestParams extends AuthenticationRequestParameters {
    public final String ephemeralPublicKey;
    public final String sdkTransactionId;
    public final String sdkReferenceNumber;
    public final String deviceData;
    public final String deviceDataEncrypted;
    public final String directoryServerId;
    public final String sdkAppId;

    /**
     * Stores the arguments as given, so null values reach the getters unchanged.
     */
    public AuthRequestParams(String ephemeralPublicKey, String sdkTransactionId, String sdkReferenceNumber, String deviceData,
                             String deviceDataEncrypted, String directoryServerId, String sdkAppId) {
        this.ephemeralPublicKey = ephemeralPublicKey;
        this.sdkTransactionId = sdkTransactionId;
        this.sdkReferenceNumber = sdkReferenceNumber;
        this.deviceData = deviceData;
        this.deviceDataEncrypted = deviceDataEncrypted;
        this.directoryServerId = directoryServerId;
        this.sdkAppId = sdkAppId;
    }

    @Override
    public String getSDKTransactionID() {
        return sdkTransactionId;
    }

    @Override
    public String getSDKAppID() {
        return sdkAppId;
    }

    @Override
    public String getSDKReferenceNumber() {
        return sdkReferenceNumber;
    }

    @Override
    public String getDeviceData() {
        // The device data handed to the SDK is the encrypted form, taken from deviceDataEncrypted.
        return deviceDataEncrypted;
    }

    @Override
    public String getSDKEphemeralPublicKey() {
        return ephemeralPublicKey;
    }
}
