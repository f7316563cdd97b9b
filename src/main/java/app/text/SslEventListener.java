/*
 * Two callbacks: one for the server certificate with an accept array, and one for status text.
 */
package app.text;

// Receives the events of a secure channel.
public interface SslEventListener {
    void fireSSLServerAuthentication(byte[] certificate, String host, String subject, String issuer, boolean[] accept);

    void fireSSLStatus(String status);
}
