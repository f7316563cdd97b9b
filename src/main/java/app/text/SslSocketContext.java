/*
 * Supplies the key and trust managers for SSL connections, built from fields held on the
 * connection handler. start() asks a TrustManagerFactory for the platform's default trust managers
 * and wraps each in a TrustManagerWrapper, while shutdown() installs a single AppKeyManager only
 * when a local identity is held in buffer2. Each wrapper runs the normal chain check, applies the
 * handler's overrides, then reports the result to the owner's fireSSLServerAuthentication
 * listener, which can veto the verdict through a one-element boolean array. AppKeyManager answers
 * alias, chain and private-key requests from the same buffer2 identity, taking the shared lock
 * while it picks an alias.
 */
package app.text;

import nts.StringDecoder;
import java.net.Socket;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Vector;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

public class SslSocketContext extends ConnectionHandler {
    public KeyManager[] keyManagers;
    public X509TrustManager[] trustManagers;
    public SSLContext sslContext;

    public SslSocketContext(SocketOptions socketOptions, Object lock) throws Exception {
        super(socketOptions, lock);
        try {
            // Both path and trustAlgorithm take the factory's default algorithm; if the lookup
            // throws, the failure is ignored and both fields keep the values set by the
            // superclass.
            this.path = this.trustAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        } catch (Exception ignored) {
        }
        try {
            // An SSLContext for the protocol named by host is created and initialised with default
            // key, trust and random sources; any failure is swallowed and the context is not
            // stored.
            SSLContext.getInstance(this.host).init(null, null, null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void shutdown() {
        // With an identity in buffer2 the key managers become one AppKeyManager; without one they
        // are null, so no client or server certificate is offered.
        if (this.buffer2 != null) {
            this.keyManagers = new X509KeyManager[]{new AppKeyManager()};
        } else {
            this.keyManagers = null;
        }
    }

    @Override
    public void start() throws ProtocolException2 {
        try {
            this.trustManagers = null;
            TrustManagerFactory trustManagerFactory;
            // An empty message2 looks up the algorithm from any installed provider; otherwise
            // message2 names the provider that must supply it.
            if (this.message2.length() == 0) {
                trustManagerFactory = TrustManagerFactory.getInstance(this.path);
            } else {
                trustManagerFactory = TrustManagerFactory.getInstance(this.path, this.message2);
            }
            // A null KeyStore makes the factory fall back to the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            this.trustManagers = new X509TrustManager[trustManagers.length];
            for (int i = 0; i < trustManagers.length; i++) {
                // The cast assumes each returned manager is an X509TrustManager; any other type
                // throws ClassCastException, which the catch below converts like every other
                // failure.
                this.trustManagers[i] = new TrustManagerWrapper((X509TrustManager) trustManagers[i]);
            }
        } catch (Exception e) {
            // Every failure, including an unknown algorithm or provider, is rethrown as a
            // ProtocolException2 carrying a description of the cause.
            String describe = ProtocolException2.describe(e);
            throw new ProtocolException2(e, describe);
        }
    }

    public class TrustManagerWrapper implements X509TrustManager {
        public X509TrustManager delegate;

        public TrustManagerWrapper(X509TrustManager x509TrustManager) {
            this.delegate = x509TrustManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
            // false routes the chain to the delegate's client check.
            checkCertificates(x509CertificateArr, str, false);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
            // true routes the chain to the delegate's server check and turns on the server-only
            // overrides below.
            checkCertificates(x509CertificateArr, str, true);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return this.delegate.getAcceptedIssuers();
        }

        /**
         * The flag z selects server or client checking; the verdict is carried in
         * certificateException and the status text in xorDecode, and each later step may replace
         * both before the owner is told.
         */
        public final void checkCertificates(X509Certificate[] x509CertificateArr, String str, boolean z) throws CertificateException {
            CertificateException certificateException;
            String xorDecode;
            String str2 = "";
            String str3 = str2;
            String str4 = str3;
            try {
                if (z) {
                    this.delegate.checkServerTrusted(x509CertificateArr, str);
                } else {
                    this.delegate.checkClientTrusted(x509CertificateArr, str);
                }
                // A passing delegate check leaves no exception and sets a success status text.
                xorDecode = StringDecoder.xorDecode(str2, 895, 36, 12);
                certificateException = null;
            } catch (CertificateException error) {
                certificateException = error;
                // A failing check keeps the delegate's exception, and its message is part of the
                // status text.
                xorDecode = StringDecoder.xorDecode(str2, 931, 50, 10) + error.getMessage() + str2;
            }
            String str5 = str2;
            // With a null or empty chain every override is skipped and the delegate's verdict is
            // reported with empty subject, issuer and fingerprint.
            if (x509CertificateArr != null && x509CertificateArr.length > 0) {
                X509Certificate x509Certificate = x509CertificateArr[0];
                str5 = SslSocketContext.this.getCertificateFingerprint(x509Certificate);
                str4 = x509Certificate.getSubjectDN().getName();
                str3 = x509Certificate.getIssuerDN().toString();
                // For server checks, a delegate rejection is cleared when the leaf certificate
                // equals the stored input certificate.
                if (z && certificateException != null && x509Certificate.equals(SslSocketContext.this.input)) {
                    xorDecode = StringDecoder.xorDecode(str2, 981, 34, 113);
                    certificateException = null;
                }
                // When cipher options are set, the chain is verified by the application instead
                if (SslSocketContext.this.cipherOptions.cipherMode > 0 || SslSocketContext.this.cipherOptions.keyMode > 0) {
                    // The fingerprints of the whole chain, leaf first at index 0, are checked by
                    // verifyChain with these flags.
                    int flags = SslSocketContext.this.cipherOptions.getFlags();
                    Vector vector = new Vector();
                    for (int i = 0; i < x509CertificateArr.length; i++) {
                        vector.add(SslSocketContext.this.getCertificateFingerprint(x509CertificateArr[i]));
                    }
                    String[] strArr = new String[1];
                    String[] strArr2 = new String[1];
                    // A result of 0 accepts the chain; any other result replaces the verdict with
                    // a new exception, even when the delegate or the input match had accepted it.
                    if (ByteUtils2.verifyChain(new Peer(7, str5, str2, str2), vector, str2, str2, str2, 0, str2, str2, strArr, strArr2, flags, true) == 0) {
                        xorDecode = StringDecoder.xorDecode(str2, 1015, 18, 57);
                        certificateException = null;
                    } else {
                        xorDecode = StringDecoder.xorDecode(str2, 1033, 22, 59);
                        certificateException = new CertificateException(xorDecode);
                    }
                }
                // A server chain that is still rejected gets a second check against label5
                // whenever label5 is not empty.
                if (z && certificateException != null && !ByteUtils.isEmpty(SslSocketContext.this.label5)) {
                    Vector vector2 = new Vector();
                    // This list starts at index 1, so only the certificates above the leaf are
                    // passed, with flags 0.
                    for (int i2 = 1; i2 < x509CertificateArr.length; i2++) {
                        vector2.add(SslSocketContext.this.getCertificateFingerprint(x509CertificateArr[i2]));
                    }
                    String[] strArr3 = new String[1];
                    String[] strArr4 = new String[1];
                    if (ByteUtils2.verifyChain(new Peer(7, str5, str2, str2), vector2, SslSocketContext.this.label5, str2, str2, 0, str2, str2, strArr3, strArr4, 0, true) == 0) {
                        xorDecode = StringDecoder.xorDecode(str2, 1055, 62, 27);
                        certificateException = null;
                    } else {
                        // When this second check fails only the status text changes; the earlier
                        // exception is kept.
                        xorDecode = StringDecoder.xorDecode(str2, 1117, 75, 7);
                    }
                }
                SocketOptions socketOptions = SslSocketContext.this.parent;
                if (socketOptions instanceof ConnectionSession) {
                    ConnectionSession session = (ConnectionSession) socketOptions;
                    // Which session flag applies depends on isActive(): active6 while active,
                    // appendMode otherwise.
                    if (session.isActive() ? session.active6 : session.appendMode) {
                        for (int i3 = 1; i3 < x509CertificateArr.length; i3++) {
                            // The reported fingerprint grows by each further certificate's
                            // fingerprint, so a three-certificate chain yields the leaf's, then
                            // the second's, then the third's, each separated by CRLF.
                            str5 = str5 + "\r\n" + SslSocketContext.this.getCertificateFingerprint(x509CertificateArr[i3]);
                        }
                    }
                }
            }
            // The array lets the listener change the verdict; it starts true only when no
            // exception is left.
            boolean[] zArr = {certificateException == null};
            SslSocketContext sslSocketContext = SslSocketContext.this;
            // The authentication type string passed by the SSL engine is stored on the handler.
            sslSocketContext.description = str;
            if (z) {
                // Server checks also store the reported fingerprint bytes as fallbackHandler;
                // client checks fire the same event without storing them.
                byte[] bytes = ByteUtils.toBytes(str5);
                SslSocketContext.this.fallbackHandler = new Peer(bytes);
                ((SslStatusNotifier) SslSocketContext.this).owner.fireSSLServerAuthentication(bytes, str4, str3, xorDecode, zArr);
            } else {
                ((SslStatusNotifier) sslSocketContext).owner.fireSSLServerAuthentication(ByteUtils.toBytes(str5), str4, str3, xorDecode, zArr);
            }
            // A false flag always ends the handshake; if the checks had passed and only the
            // listener refused, a new CertificateException is built for the throw.
            if (!zArr[0]) {
                if (certificateException == null) {
                    certificateException = new CertificateException(StringDecoder.xorDecode(str2, 1192, 30, 100));
                }
                throw certificateException;
            }
        }
    }

    /**
     * Offers at most the single identity held in buffer2, matched to the key types the peer asks
     * for.
     */
    public class AppKeyManager implements X509KeyManager {
        @Override // javax.net.ssl.X509KeyManager
        public String chooseClientAlias(String[] strArr, Principal[] principalArr, Socket socket) {
            String str;
            // The shared lock is held while buffer2 is read and its alias resolved.
            synchronized (SslSocketContext.this.lock) {
                Peer peer = SslSocketContext.this.buffer2;
                if (peer != null) {
                    String name2 = peer.getName2();
                    for (int i = 0; i < strArr.length; i++) {
                        // The alias is offered only when getName2() ends with one of the requested
                        // key types; when none match, null is returned and no client certificate
                        // is sent.
                        if (name2.endsWith(strArr[i])) {
                            Peer current = SslSocketContext.this.buffer2;
                            CertificateSource certificateSource = current.certificateBuilder;
                            if (certificateSource == null) {
                                // An identity without a certificate source yields an empty alias
                                // rather than null.
                                str = "";
                            } else {
                                str = certificateSource.getAlias(current.info.EXTENSION_VALUE);
                            }
                            return str;
                        }
                    }
                }
                return null;
            }
        }

        @Override // javax.net.ssl.X509KeyManager
        public String[] getClientAliases(String str, Principal[] principalArr) {
            // No alias list is published; only the choose methods are answered.
            return null;
        }

        @Override // javax.net.ssl.X509KeyManager
        public String chooseServerAlias(String str, Principal[] principalArr, Socket socket) {
            String str2;
            synchronized (SslSocketContext.this.lock) {
                Peer peer = SslSocketContext.this.buffer2;
                // A server alias is returned only when the identity's subject ends with the
                // requested key type.
                if (peer == null || !peer.getSubject().endsWith(str)) {
                    return null;
                }
                Peer current = SslSocketContext.this.buffer2;
                CertificateSource certificateSource = current.certificateBuilder;
                if (certificateSource == null) {
                    str2 = "";
                } else {
                    // The alias comes from the certificate source, looked up by the identity's
                    // EXTENSION_VALUE.
                    str2 = certificateSource.getAlias(current.info.EXTENSION_VALUE);
                }
                return str2;
            }
        }

        @Override // javax.net.ssl.X509KeyManager
        public String[] getServerAliases(String str, Principal[] principalArr) {
            // No alias list is published for server use either.
            return null;
        }

        @Override // javax.net.ssl.X509KeyManager
        public X509Certificate[] getCertificateChain(String str) {
            Certificate[] certificateArr;
            try {
                // The requested alias is ignored; the chain always comes from the current buffer2
                // identity.
                Peer peer = SslSocketContext.this.buffer2;
                CertificateSource certificateSource;
                if (peer == null || (certificateSource = peer.certificateBuilder) == null) {
                    certificateArr = null;
                } else {
                    certificateArr = certificateSource.getCertificateChain(peer.info.EXTENSION_VALUE);
                }
                // A missing identity, source or chain gives an empty array rather than null.
                X509Certificate[] x509CertificateArr = new X509Certificate[certificateArr != null ? certificateArr.length : 0];
                for (int i = 0; i < x509CertificateArr.length; i++) {
                    // Each certificate is cast to X509Certificate; a different type throws and
                    // falls into the catch.
                    x509CertificateArr[i] = (X509Certificate) certificateArr[i];
                }
                return x509CertificateArr;
            } catch (Exception e) {
                ConnectionBase connectionBase = SslSocketContext.this;
                String describe = ProtocolException2.describe(e);
                // A failure is recorded on the handler with its code and description, and null is
                // returned instead of throwing into the SSL engine.
                connectionBase.recordError(new ProtocolException2(e, ProtocolException2.codeOf(e), describe));
                return null;
            }
        }

        @Override // javax.net.ssl.X509KeyManager
        public PrivateKey getPrivateKey(String str) {
            try {
                Peer peer = SslSocketContext.this.buffer2;
                if (peer != null) {
                    // As with the chain, the alias is ignored and the key of the current identity
                    // is returned.
                    return peer.getPrivateKey();
                }
                return null;
            } catch (Exception e) {
                SslSocketContext sslSocketContext = SslSocketContext.this;
                String describe = ProtocolException2.describe(e);
                // A failure reading the key is recorded and null is returned, so the handshake
                // proceeds without a key.
                sslSocketContext.recordError(new ProtocolException2(e, describe));
                return null;
            }
        }
    }
}
