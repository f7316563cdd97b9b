/*
 * Holds one TLS connection's settings and the outcome of its handshake. The handshake side reports
 * completion through handleHandshakeCompleted, which stores the error and wakes threads waiting on
 * lock. When no error is passed, it falls back to the first error recordError kept from another
 * thread. Certificates are reported as PEM text built by getCertificateFingerprint.
 */
package app.text;

import java.util.Base64;
import java.security.cert.X509Certificate;
import javax.net.ssl.SSLSocket;

/**
 * The settings and state of one TLS connection made with the platform's SSL implementation
 * (SslSocketContext): the protocols allowed, the trust manager algorithm and provider, the client
 * certificate, the certificate accepted in advance, the revocation checks, and the handshake's
 * outcome (HandshakeThread).
 */
public class ConnectionHandler extends ConnectionBase {
    // The SSL protocols that can be enabled: FLAGS[i] is the bit of KEYS[i] (JSSE protocol names).
    public static final int[] FLAGS = {0x0C, 0x30, 0xC0, 0x300, 0xC00, 0x3000};
    /**
     * KEYS and FLAGS are parallel arrays, so they must keep the same length and order.
     */
    public static final String[] KEYS = {"SSLv2Hello", "SSLv3", "TLSv1", "TLSv1.1", "TLSv1.2", "TLSv1.3"};

    public final SocketOptions parent;
    public final Object lock;
    public SSLSocket sslSocket;
    // The cipher suite negotiated, as reported to the trust manager.
    public String description = "";
    // The SSL context protocol.
    public String host = "TLS";
    // The trust manager algorithm (the platform default) and the provider to take it from ("" = any).
    public String path = "";
    public String trustAlgorithm = "";
    public String message2 = "";
    // The client certificate, when one is to be presented.
    public Peer buffer2;
    // A server certificate accepted whatever the trust manager says.
    public X509Certificate input;
    // The revocation checks (OCSP/CRL) the application asked for.
    public CipherOptions cipherOptions = new CipherOptions();
    // Trusted certificates for an extra chain check when the trust manager rejects the server.
    public String label5 = "";
    // The server certificate received.
    public Peer fallbackHandler;
    public boolean handshakeDone;
    public ProtocolException2 handshakeError;

    public ConnectionHandler(SocketOptions parent, Object lock) {
        this.parent = parent;
        // A null lock is replaced by a private object, so waiting and notifying always have a
        // monitor.
        this.lock = lock != null ? lock : new Object();
    }

    // The certificate as PEM text, the form it is reported and checked in.
    public String getCertificateFingerprint(X509Certificate certificate) {
        try {
            // The MIME encoder breaks the DER bytes into 64-character lines joined by CR LF. The
            // line break before the footer is added here.
            return "-----BEGIN CERTIFICATE-----\r\n"
                    + Base64.getMimeEncoder(64, new byte[]{'\r', '\n'}).encodeToString(certificate.getEncoded())
                    + "\r\n-----END CERTIFICATE-----";
        } catch (Exception e) {
            // Any failure, including an encoding error, gives an empty string instead of an
            // exception.
            return "";
        }
    }

    // Called when the handshake ends; flags[0] tells waiting threads that it is over.
    public void handleHandshakeCompleted(ProtocolException2 error, boolean[] flags) {
        this.handshakeDone = true;
        // A null error falls back to the first error recorded by recordError.
        this.handshakeError = error != null ? error : this.lastError;
        if (flags != null && flags.length > 0) {
            // The flag is set before notifyAll, so a woken waiter already sees it.
            flags[0] = true;
        }
        // notifyAll throws IllegalMonitorStateException unless the caller holds this.lock's
        // monitor.
        this.lock.notifyAll();
    }

    // Prepares the key managers (client certificate).
    public void shutdown() {
    }

    // Prepares the trust managers.
    public void start() throws ProtocolException2 {
    }
}
