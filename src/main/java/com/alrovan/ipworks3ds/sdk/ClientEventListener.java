/*
 * Declares the callbacks the client raises for traffic, logging and secure-channel setup.
 */
package com.alrovan.ipworks3ds.sdk;

// Receives the events of the SDK's client: data packets, log lines and the secure channel status.
public interface ClientEventListener {
    void fireDataPacketIn(byte[] packet);

    void fireDataPacketOut(byte[] packet);

    void fireLog(int level, String message, String logType);

    /**
     * accept is an array, so the listener can pass its decision back by writing into it.
     */
    void fireSSLServerAuthentication(byte[] certEncoded, String certSubject, String certIssuer, String status, boolean[] accept);

    void fireSSLStatus(String message);
}
