/*
 * Static helpers for X.509 certificates and keys: they parse certificate bytes with the platform
 * CertificateFactory, compute and compare digests through ByteUtils, normalize and sort
 * distinguished names, decrypt password-protected data and check certificate chains. verifyChain
 * drives most of the rest. findPeers turns PEM text into Peer objects, and the chain is checked
 * link by link, each certificate verified with the next one's key. The outcome comes back as 0 or
 * 1, with the reason written through fail. Parse and decrypt failures are rethrown as
 * ProtocolException2 carrying the cause's description, so callers see one exception type.
 */
package app.text;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

// Certificate and key helpers of the certificate stores: parsing, digests, names, key stores.
public class ByteUtils2 {
    // Encoded text; its data is not in this tree.
    public static final String ERROR_PREFIX = "";
    // The order the certificates of a store are listed in (0: subject name, 1: issuer name).
    public static final int[] sortOrder = {0, 1};
    public static final int[] lookupTable = {0, 1};

    /**
     * Reads one certificate from the bytes with the X.509 CertificateFactory; any failure, such as
     * empty or truncated data, is rethrown as ProtocolException2.
     */
    public static X509Certificate parseCertificate(byte[] data) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(data));
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    /**
     * Same as parseCertificate; CertificateSession.getCertificate goes through this name.
     */
    public static X509Certificate toCertificate(byte[] data) {
        return parseCertificate(data);
    }

    public static byte[] readFileBytes(String fileName) throws Exception {
        return Files.readAllBytes(Paths.get(fileName));
    }

    /**
     * A null or empty path gives a new empty store of the platform default type. Otherwise the
     * file is loaded with no password, so the store's integrity check is skipped, and
     * try-with-resources closes the stream even when loading fails.
     */
    public static KeyStore openStore(int type, String path) throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        if (path == null || path.length() == 0) {
            store.load(null, null);
        } else {
            try (FileInputStream in = new FileInputStream(path)) {
                store.load(in, null);
            }
        }
        return store;
    }

    public static KeyFactory getKeyFactory(String algorithm) throws Exception {
        return KeyFactory.getInstance(algorithm);
    }

    /**
     * Arrays.equals: true when both are null, or when both hold the same bytes in the same order.
     */
    public static boolean sameBytes(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    // Whether the signature of the signed certificate verifies with the key of the signer.
    public static boolean verify(byte[] signed, byte[] signer) {
        // Any failure gives false instead of an exception, whether either certificate fails to
        // parse or the signature does not match.
        try {
            parseCertificate(signed).verify(parseCertificate(signer).getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checks a detached signature over data against the peer's public key. A mismatch throws
     * ProtocolException2 with code 280, while an unknown algorithm or an unusable key lets the
     * platform exception through.
     */
    public static void verifySignature(byte[] signature, byte[] data, String algorithm, Peer peer) throws Exception {
        Signature verifier = Signature.getInstance(algorithm);
        verifier.initVerify(peer.getPublicKey());
        verifier.update(data);
        if (!verifier.verify(signature)) {
            throw new ProtocolException2(null, 280, "");
        }
    }

    /**
     * Delegates to ByteUtils.fingerprint; digestOf is the same call.
     */
    public static byte[] computeDigest(byte[] data) {
        return ByteUtils.fingerprint(data);
    }

    public static byte[] digestOf(byte[] data) {
        return computeDigest(data);
    }

    public static boolean matchesFingerprint(byte[] digest, String fingerprint) {
        // The hex form of the digest is compared with the fingerprint ignoring case, so upper- and
        // lower-case fingerprints both match.
        return ByteUtils.toHex(digest).equalsIgnoreCase(fingerprint);
    }

    // The digest (by algorithm name) of data, as hex digits.
    public static String digest(String algorithm, byte[] data) {
        return ByteUtils.bytesToString(ByteUtils.transform(data, algorithm));
    }

    public static String deriveField(String algorithm, byte[] data) {
        return digest(algorithm, data);
    }

    // A key identifier as hex digits.
    public static String formatId(SequenceEncoder2 identifier, boolean separators, boolean upper) {
        // With separators set, bytes are joined by colons. With upper set, the case ByteUtils.hex
        // returns is kept; otherwise the whole text is lowercased.
        String hex = ByteUtils.hex(identifier.toBytes(), separators ? ":" : "");
        return upper ? hex : hex.toLowerCase();
    }

    public static String normalize(String name) {
        // Removes whitespace around each comma, equals sign and plus sign, then trims the ends, so
        // "CN = a , O=b " becomes "CN=a,O=b"; null becomes the empty string.
        return name == null ? "" : name.replaceAll("\\s*([,=+])\\s*", "$1").trim();
    }

    public static String normalizeName(String name) {
        return normalize(name);
    }

    // Orders the certificates of a list by subject name.
    public static void normalize(Vector items) {
        sort(items);
    }

    public static void sort(Vector owners) {
        // Sorts in place by subject name, which CertificateSession.nameOf reparses for each
        // comparison. Every element must be a SigningContext or the cast throws, and equal names
        // keep their order because Collections.sort is stable.
        Collections.sort(owners, (a, b) -> CertificateSession.nameOf((SigningContext) a)
                .compareTo(CertificateSession.nameOf((SigningContext) b)));
    }

    // The text in the form names are compared in (lower case).
    public static String encodeString(String text) {
        return text == null ? "" : text.toLowerCase();
    }

    public static byte[] fromText(String text) {
        return ByteUtils.toBytes(text);
    }

    // A UTCTime (tag 23) or GeneralizedTime value.
    public static Date parseTime(int tag, String time) {
        try {
            // Tag 23 takes a two-digit year, which SimpleDateFormat places within 80 years before
            // and 20 years after the current date; any other tag expects four digits. Both
            // patterns need seconds and a trailing Z.
            SimpleDateFormat format = new SimpleDateFormat(tag == 23 ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'");
            // The Z is matched only as a literal, so the zone must be set to UTC for the parsed
            // instant to come out right.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Text that cannot be parsed throws, and the exception is wrapped in
            // ProtocolException2.
            return format.parse(time);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    // Decrypts data with a key derived from the password (PBKDF2 with the digest given).
    public static byte[] decryptWithParams(byte[] data, String password, String cipherAlgorithm, byte[] salt, boolean unused,
                                           String digestAlgorithm, int iterations, byte[] iv) {
        try {
            // Only the part before the first slash names the key algorithm, e.g. "AES" from
            // "AES/CBC/PKCS5Padding".
            String algorithm = cipherAlgorithm.split("/")[0];
            // Key size in bytes: 24 for DESede, 8 for DES and 32 for anything else, so AES gets a
            // 256-bit key.
            int keyLength = algorithm.equalsIgnoreCase("DESede") ? 24 : algorithm.equalsIgnoreCase("DES") ? 8 : 32;
            // The digest name loses its hyphens to form the factory name, e.g. "SHA-256" gives
            // PBKDF2WithHmacSHA256.
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmac" + digestAlgorithm.replace("-", ""));
            // PBEKeySpec takes the length in bits, hence keyLength * 8 (32 bytes gives 256).
            byte[] key = factory.generateSecret(new PBEKeySpec(password.toCharArray(), salt, iterations, keyLength * 8)).getEncoded();
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            // The IV must suit the cipher mode. A mode that takes no IV, or an IV of the wrong
            // length, makes init throw, and that exception is wrapped like every other failure.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, algorithm), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    // The EC key of a certificate.
    public static StringConstants4 extractKey(Peer peer) {
        return nts.Frame.parseResult(peer);
    }

    // The raw key of a certificate whose key is not an EC point (the bit string of its key info).
    public static StringConstants4 extractAltKey(Peer peer) {
        StringConstants4 key = new StringConstants4();
        byte[] encoded = peer.getPublicKey().getEncoded();
        key.keyLengthCode = 23;
        // The key is the last 32 bytes of the encoded key info; an encoding shorter than 32 bytes
        // makes copyOfRange throw.
        key.buffer = Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
        return key;
    }

    /**
     * Checks a certificate chain: the certificate (PEM text in the peer's store name) and the
     * issuers after it (PEM texts in chain) must be valid now and each signed by the next; when
     * trusted holds PEM certificates, the last one must be one of them or signed by one of
     * them. Revocation checks are asked for in flags (1/2 OCSP, 4/8 CRL, the second of each
     * pair meaning a check that must succeed); none can be made here, so a required one fails.
     * Returns 0 when the chain is accepted, otherwise 1 with the reason in status[0].
     */
    public static int verifyChain(Peer peer, Vector chain, String trusted, String storePassword, String subject,
                                  int storeType, String url, String extra, String[] status, String[] detail,
                                  int flags, boolean server) {
        try {
            Vector<X509Certificate> certificates = new Vector<>();
            // The leaf is read from the PEM text in peer.info.name. A missing info or name becomes
            // empty text, so findPeers finds nothing instead of failing.
            String leaf = peer.info != null && peer.info.name != null ? peer.info.name : "";
            Vector found = new Vector();
            // The leaf comes first and the chain entries follow in their order, which the link
            // check below relies on.
            findPeers(peer, leaf, found);
            for (Object text : chain) {
                findPeers(peer, String.valueOf(text), found);
            }
            // Peers whose certificate field is null are left out of the list that gets checked.
            for (Object p : found) {
                if (((Peer) p).certificate != null) {
                    certificates.add(((Peer) p).certificate);
                }
            }
            if (certificates.isEmpty()) {
                return fail(status, "No certificate to check");
            }
            // Each certificate must be inside its validity period now and must verify with the
            // next one's key. For A, B, C, A is checked with B's key and B with C's, while C gets
            // only the validity check. The first failure throws and reaches the catch below.
            for (int i = 0; i < certificates.size(); i++) {
                X509Certificate certificate = certificates.get(i);
                certificate.checkValidity();
                if (i + 1 < certificates.size()) {
                    certificate.verify(certificates.get(i + 1).getPublicKey());
                }
            }
            // The anchor step runs only when trusted text is given; without it, a chain whose
            // links verify is accepted whatever its last certificate.
            if (trusted != null && !trusted.isEmpty()) {
                Vector anchors = new Vector();
                findPeers(peer, trusted, anchors);
                X509Certificate last = certificates.lastElement();
                boolean anchored = false;
                for (Object a : anchors) {
                    X509Certificate anchor = ((Peer) a).certificate;
                    if (anchor == null) {
                        continue;
                    }
                    // An anchor equal to the last certificate accepts it at once. Otherwise the
                    // last certificate must verify with the anchor's key, and a failed verify
                    // moves on to the next anchor.
                    if (anchor.equals(last)) {
                        anchored = true;
                        break;
                    }
                    try {
                        last.verify(anchor.getPublicKey());
                        anchored = true;
                        break;
                    } catch (Exception ignored) {
                    }
                }
                if (!anchored) {
                    return fail(status, "The chain does not end at a trusted certificate");
                }
            }
            // Only the required-check bits, 2 (OCSP) and 8 (CRL), fail here; the optional bits 1
            // and 4 pass with no check.
            if ((flags & 2) != 0 || (flags & 8) != 0) {
                return fail(status, "The revocation status could not be checked");
            }
            // On success any earlier reason is cleared.
            if (status != null && status.length > 0) {
                status[0] = "";
            }
            return 0;
        } catch (Exception e) {
            // Every exception, such as an expired certificate or a bad signature, becomes the
            // return value 1, with the exception's description as the reason.
            return fail(status, ProtocolException2.describe(e));
        }
    }

    /**
     * Writes the reason only when status has room for it; the returned 1 is what callers test.
     */
    private static int fail(String[] status, String message) {
        if (status != null && status.length > 0) {
            status[0] = message;
        }
        return 1;
    }

    // The certificates found in PEM text, as peers.
    public static void findPeers(Peer owner, String text, Vector out) {
        // Each BEGIN marker is paired with the first END marker after it. The Base64 between them
        // is passed to ByteUtils.base64Decode as is, line breaks included.
        String begin = "-----BEGIN CERTIFICATE-----", end = "-----END CERTIFICATE-----";
        int from = 0;
        while ((from = text.indexOf(begin, from)) >= 0) {
            int to = text.indexOf(end, from);
            // A BEGIN with no END stops the scan; that last block is dropped, while the blocks
            // before it stay in out.
            if (to < 0) break;
            out.add(new Peer(ByteUtils.base64Decode(text.substring(from + begin.length(), to))));
            // Resuming after the END marker lets one text hold several certificates; text with no
            // markers adds nothing.
            from = to + end.length();
        }
    }

    public static String describe(AlgorithmIdentifier algorithm) {
        return algorithm.algorithm.oid;
    }

    public static String producerOf(byte[] payload) {
        return ByteUtils.toHex(payload);
    }

    public static String formatField(Vector elements, boolean separators, boolean upper) {
        StringBuilder sb = new StringBuilder();
        for (Object element : elements) {
            // Separators put ", " between elements, e.g. [a, b] gives "a, b", or "ab" without
            // them; upper then uppercases the whole result.
            if (sb.length() > 0) sb.append(separators ? ", " : "");
            sb.append(element);
        }
        return upper ? sb.toString().toUpperCase() : sb.toString();
    }

    public static Vector decodeChain(CertificateChain chain) {
        // A new Vector holding the items, so adding to or removing from the result leaves
        // chain.items unchanged.
        return new Vector(chain.items);
    }

    public static void attachChildren(ByteStore store, Vector children) {
        for (Object child : children) {
            store.add(child);
        }
    }

    public static void fillStore(ByteStore store, Object signerInfo) {
        store.add(signerInfo);
    }

    public static void putTagged(ByteStore store, int tag, byte[] data) {
        store.put(tag, data);
    }

    public static KeyPairData loadKey(ByteStore store, String path) throws Exception {
        KeyPairData data = new KeyPairData();
        // The private key comes from slot 4 when it is present, otherwise from slot 3.
        byte[] encoded = store.get(4) != null ? store.get(4) : store.get(3);
        // Slot 4 is read as a PKCS#8 EC key and slot 3 as a PKCS#8 RSA key.
        data.key = KeyFactory.getInstance(store.get(4) != null ? "EC" : "RSA")
                .generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(encoded));
        return data;
    }

    // The object serialized in the data of the certificate holder.
    public static Object readObject(Peer holder, boolean verify) throws Exception {
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new ByteArrayInputStream(holder.getData()))) {
            return in.readObject();
        }
    }
}
