/*
 * Two callbacks. accept is an array so the listener can write its decision into it.
 */
package app.text;

// Receives the events of the secure channel.
public interface ListenerBase {
    void fireSSLServerAuthentication(byte[] certEncoded, String certSubject, String certIssuer, String status, boolean[] accept);

    void fireSSLStatus(String message);
}
