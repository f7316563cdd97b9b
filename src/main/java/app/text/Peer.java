/*
 * Wraps one X.509 certificate. The byte constructors parse it with the platform
 * CertificateFactory, while the name-based constructor only records store details and parses
 * nothing. Every getter reads from the parsed certificate. When parsing failed or never happened,
 * the getter falls back to an empty or null result, or to the subject passed in. Key identifiers
 * are dug out of the raw extension bytes by stripping DER headers. The private key comes from
 * certificateBuilder, and only once both it and info are set.
 */
package app.text;

import java.io.ByteArrayInputStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.Arrays;

// A certificate with the details of its key, read from its encoded form or from a store.
public class Peer implements Cloneable {
    // Encoded texts; their data is not in this tree.
    public static final String ALIAS_SEPARATOR = "";
    public static final String ATTR_NAME = "";

    public CertResult info = null;
    public CertificateSource certificateBuilder = null;
    public int storeType = 0;
    public byte[] encoded = DefaultValues.EMPTY_BYTES;
    public String storePassword = "";
    public String subject = "";
    public X509Certificate certificate = null;

    public Peer() {
    }

    public Peer(byte[] encoded) {
        load(encoded);
    }

    public Peer(int storeType, byte[] store, String storePassword, String subject, byte[] keyData, String keyPassword) {
        this.storeType = storeType;
        this.storePassword = storePassword;
        this.subject = subject;
        this.info = new CertResult();
        this.info.data = keyData;
        // The store bytes themselves are parsed as the certificate; keyData only goes into
        // info.data.
        load(store);
    }

    public Peer(int storeType, byte[] store, String storePassword, String subject, byte[] keyData) {
        this(storeType, store, storePassword, subject, keyData, "");
    }

    public Peer(int storeType, String store, String storePassword, String subject) {
        this.storeType = storeType;
        this.storePassword = storePassword;
        this.subject = subject;
        this.info = new CertResult();
        // No bytes are parsed here, so certificate stays null and the name getters return subject
        // or empty text.
        this.info.name = store;
    }

    private void load(byte[] bytes) {
        // A null input becomes the shared empty array. A parse failure sets certificate to null
        // rather than throwing, so callers get the getters' fallbacks instead of an error.
        encoded = bytes == null ? DefaultValues.EMPTY_BYTES : bytes;
        try {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(encoded));
        } catch (Exception e) {
            certificate = null;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so the copy shares encoded, info and the certificate object
        // with this one.
        return super.clone();
    }

    public byte[] getEncoded() {
        // Returns the stored array itself, not a copy.
        return encoded;
    }

    public byte[] getData() {
        return encoded;
    }

    public String getSubjectName() {
        // Without a parsed certificate, the subject passed to a constructor is returned; the
        // byte-only constructors leave it empty.
        return certificate == null ? subject : certificate.getSubjectX500Principal().getName();
    }

    public String getSubject() {
        return getSubjectName();
    }

    public String getIssuerName() {
        return certificate == null ? "" : certificate.getIssuerX500Principal().getName();
    }

    // The name of the key algorithm.
    public String getName2() {
        PublicKey key = getPublicKey();
        // Empty text when there is no key; otherwise the JCA algorithm name, such as RSA or EC.
        return key == null ? "" : key.getAlgorithm();
    }

    // The key identifier of the certificate (subject key identifier extension).
    public byte[] getAlias() {
        return extension("2.5.29.14", 0);
    }

    // The key identifier of the issuing key (authority key identifier extension).
    public byte[] getSubjectKey() {
        return extension("2.5.29.35", 1);
    }

    private byte[] extension(String oid, int depth) {
        byte[] value = certificate == null ? null : certificate.getExtensionValue(oid);
        if (value == null) return DefaultValues.EMPTY_BYTES;
        // The extension value is an OCTET STRING holding the DER of the extension.
        for (int i = 0; i <= depth + 1 && value.length > 1; i++) {
            // Each pass strips one tag-length header, depth + 2 passes in all. For depth 0, 04 16
            // 04 14 followed by 20 bytes first loses 04 16 (length 22), then 04 14, leaving the
            // 20-byte identifier. For depth 1, the SEQUENCE header and then the header of its
            // first element are also stripped. The loop stops early once fewer than two bytes
            // remain.
            int length = value[1] & 255;
            int header = 2;
            // In the long form, the low seven bits count the length octets that follow: 81 A0
            // gives length 160 and a 3-byte header.
            if (length > 127) {
                int count = length & 127;
                length = 0;
                for (int j = 0; j < count; j++) length = (length << 8) | (value[2 + j] & 255);
                header += count;
            }
            // Math.min clips a length that claims more bytes than remain; the tag byte is only
            // skipped, never checked.
            value = Arrays.copyOfRange(value, header, Math.min(value.length, header + length));
        }
        return value;
    }

    public PublicKey getPublicKey() {
        return certificate == null ? null : certificate.getPublicKey();
    }

    public PrivateKey getPrivateKey() {
        // Null until both certificateBuilder and info are set; the lookup uses
        // info.EXTENSION_VALUE.
        return certificateBuilder == null || info == null ? null : certificateBuilder.getPrivateKey(info.EXTENSION_VALUE);
    }

    // 1 RSA, 2 DSA, 3 EC, 4 other keys, 0 no key.
    public int getType() {
        // The tests run in order, so a key implementing several of these interfaces gets the first
        // match.
        PublicKey key = getPublicKey();
        if (key == null) return 0;
        if (key instanceof RSAKey) return 1;
        if (key instanceof DSAKey) return 2;
        if (key instanceof ECKey) return 3;
        return 4;
    }

    public int getKeyType() {
        return getType();
    }
}
