/*
 * Static helpers over the JCA: random bytes from RandomSource, checks for keys of one repeated
 * byte, detection of DER signature pairs, DSA and ECDSA signing and verifying, digests, and an
 * HMAC-derived AES encryption. Keys are rebuilt on every call through KeyFactory from the byte
 * fields of CipherParams or StringConstants4, each read as an unsigned big-endian number. Every
 * JCA failure is caught and rethrown as ProtocolException2 carrying the cause's message, so
 * callers see one exception type.
 */
package app.text;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import nts.ByteWriter;

// Random data and the key operations (sign, verify, encrypt) of the key holders.
public class RandomBytes {
    /**
     * One shared RandomSource instance, handed out by getSource().
     */
    public static final RandomSource defaults = new RandomSource("");

    public static PatternMatcher defaultMatcher = null;
    public static PatternMatcher defaultPattern = null;
    public static PatternMatcher DEFAULT_PATTERN = null;
    public static PatternMatcher instance = null;
    public static PatternMatcher matcher = null;
    public static PatternMatcher pattern = null;
    public static PatternMatcher source = null;

    public static byte[] randomBytes(int count) {
        // generate and random below are plain aliases of this call.
        return RandomSource.generateRandomBytes(count);
    }

    public static byte[] generate(int count) {
        return randomBytes(count);
    }

    public static byte[] random(int count) {
        return randomBytes(count);
    }

    public static ByteSource getSource() {
        return defaults;
    }

    // Keys made of one repeated byte (0x00 or 0xff) from offset on are weak.
    public static boolean isZeroKey(byte[] key, int offset) {
        // Only the bytes from offset to the end are scanned, so earlier bytes may hold anything;
        // an offset at or past the end returns true.
        for (int i = offset; i < key.length; i++) {
            if (key[i] != 0) return false;
        }
        return true;
    }

    public static boolean isOnesKey(byte[] key, int offset) {
        for (int i = offset; i < key.length; i++) {
            // (byte) 0xff is -1, the value a byte holds when all its bits are set.
            if (key[i] != (byte) 0xff) return false;
        }
        return true;
    }

    // Whether the signature is a DER SEQUENCE of two INTEGERs; their values go to pair.
    public static boolean matchesPair(byte[] signature, ByteArrayPair pair) {
        try {
            if (!ByteWriter.isWellFormed(signature, false)) return false;
            ByteWriter reader = new ByteWriter(signature);
            reader.parseChildren();
            // Tag 48 is a SEQUENCE, and exactly two children are required, as in a DSA or ECDSA
            // (r, s) pair.
            if (reader.tag != 48 || reader.childCount() != 2) return false;
            pair.first = reader.getChild(0).readValue();
            pair.second = reader.getChild(1).readValue();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // A signature in the DER form the JCA verifiers take.
    public static byte[] convertSignature(byte[] signature) {
        // A signature already in DER pair form is returned as the same array; anything else is
        // handed to StringConstants4.combineHalves.
        return matchesPair(signature, new ByteArrayPair()) ? signature : StringConstants4.combineHalves(signature);
    }

    public static byte[] combine(byte[] first, byte[] second) {
        // Concatenation: [1, 2] and [3] give [1, 2, 3]; a null argument throws
        // NullPointerException.
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    public static int bitSize(String curveName) {
        return 8 * StringConstants4.getBitSize(ECCurveConverter.idForName(curveName));
    }

    public static int digestBitsOf(String algorithm) {
        try {
            // The digest length in bytes times eight, so SHA-256 gives 32 * 8 = 256; an unknown
            // name gives 0 instead of an error.
            return MessageDigest.getInstance(algorithm).getDigestLength() * 8;
        } catch (Exception e) {
            return 0;
        }
    }

    // Gives the parts of the key material that were not set an empty value.
    public static void fill(KeyMaterial keyMaterial) {
        byte[] empty = DefaultValues.EMPTY_BYTES;
        // Only null parts change; parts already set, even empty ones, are kept, and every replaced
        // part then refers to the same array object.
        if (keyMaterial.secret == null) keyMaterial.secret = empty;
        if (keyMaterial.salt == null) keyMaterial.salt = empty;
        if (keyMaterial.iv == null) keyMaterial.iv = empty;
        if (keyMaterial.mac == null) keyMaterial.mac = empty;
        if (keyMaterial.nonce == null) keyMaterial.nonce = empty;
        if (keyMaterial.tag == null) keyMaterial.tag = empty;
        if (keyMaterial.ciphertext == null) keyMaterial.ciphertext = empty;
        if (keyMaterial.plaintext == null) keyMaterial.plaintext = empty;
    }

    public static CipherConfig createCipherConfig(String algorithm) {
        // The match ignores letter case; any other name, null included, gives CipherSuite2.
        return "AES".equalsIgnoreCase(algorithm) ? new AesSpec() : new CipherSuite2();
    }

    // DSA signature of data; the result is r and s, 20 bytes each.
    public static byte[] transform(CipherParams key, byte[] data, String algorithm, boolean digested, String digest,
                                   int saltLength, boolean verify, boolean raw) {
        try {
            // DSAPrivateKeySpec takes x, p, q and g in that order. So extra is the private value,
            // and key, iv and salt are p, q and g. new BigInteger(1, ...) reads each one as
            // unsigned.
            PrivateKey privateKey = KeyFactory.getInstance("DSA").generatePrivate(new DSAPrivateKeySpec(
                    new BigInteger(1, key.extra), new BigInteger(1, key.key), new BigInteger(1, key.iv), new BigInteger(1, key.salt)));
            byte[] signature = sign(privateKey, data, algorithm);
            ByteArrayPair pair = new ByteArrayPair();
            // The JCA DSA signature is a DER SEQUENCE of r and s; matchesPair extracts both so
            // they can be laid out one after the other, r first, 40 bytes in all.
            matchesPair(signature, pair);
            return combine(StringConstants4.transformKey(pair.first, 20), StringConstants4.transformKey(pair.second, 20));
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    // ECDSA signature of data with the private value of key.
    public static byte[] transform(StringConstants4 key, byte[] data, String algorithm, boolean digested, Object digest,
                                   int saltLength, boolean verify, boolean raw) {
        try {
            // The curve comes from keyLengthCode, and message is read as the unsigned private
            // scalar; the result is whatever encoding the named JCA signature produces.
            ECParameterSpec spec = ECCurveConverter.getCurveSpec(key.keyLengthCode);
            PrivateKey privateKey = KeyFactory.getInstance("EC").generatePrivate(
                    new ECPrivateKeySpec(new BigInteger(1, key.message), spec));
            return sign(privateKey, data, algorithm);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    public static byte[] transform(StringConstants4 key, byte[] data, String algorithm) {
        // Short form: the extra options are left at false, null and 0.
        return transform(key, data, algorithm, false, null, 0, false, false);
    }

    public static boolean verifySignature(StringConstants4 key, byte[] data, byte[] signature, String algorithm, boolean digested,
                                          String digest, int saltLength, boolean raw) {
        try {
            ECParameterSpec spec = ECCurveConverter.getCurveSpec(key.keyLengthCode);
            // left and macKey are the affine x and y of the public point, on the curve chosen by
            // keyLengthCode.
            PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(
                    new ECPoint(new BigInteger(1, key.left), new BigInteger(1, key.macKey)), spec));
            // The signature is normalised by convertSignature first. A false result means a
            // mismatch, while a signature the verifier cannot parse makes it throw, and that
            // surfaces as ProtocolException2.
            return verify(publicKey, data, convertSignature(signature), algorithm);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    public static boolean verifySignature(StringConstants4 key, byte[] data, byte[] signature, String algorithm, boolean digested) {
        // Short form of the EC check: the signature algorithm name also goes in as the digest
        // name, with -1 and false for the rest.
        return verifySignature(key, data, signature, algorithm, digested, algorithm, -1, false);
    }

    public static boolean verifySignature(CipherParams key, byte[] data, byte[] signature, String algorithm, boolean digested,
                                          String digest, int saltLength, boolean raw) {
        try {
            // DSAPublicKeySpec takes y, p, q and g, so tag is the public value here, while key, iv
            // and salt are p, q and g as in signing.
            PublicKey publicKey = KeyFactory.getInstance("DSA").generatePublic(new DSAPublicKeySpec(
                    new BigInteger(1, key.tag), new BigInteger(1, key.key), new BigInteger(1, key.iv), new BigInteger(1, key.salt)));
            return verify(publicKey, data, convertSignature(signature), algorithm);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    // The digest of data with the named algorithm.
    public static byte[] derive(String algorithm, byte[] data) {
        try {
            // An unknown algorithm name ends as ProtocolException2 rather than
            // NoSuchAlgorithmException.
            return java.security.MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    // Encrypts data under a key derived (HMAC with the named digest) from the shared secret.
    public static byte[] encrypt(int algorithm, byte[] info, byte[] secret, byte[] salt, byte[] data) {
        try {
            // Code 1 selects HmacSHA384; every other value selects HmacSHA256.
            Mac mac = Mac.getInstance(algorithm == 1 ? "HmacSHA384" : "HmacSHA256");
            // HKDF extract step: an empty salt is replaced by a fresh array as long as the MAC
            // output (32 or 48 bytes), and that salt keys the MAC.
            mac.init(new SecretKeySpec(salt.length > 0 ? salt : new byte[mac.getMacLength()], mac.getAlgorithm()));
            // HMAC(salt, secret) is computed before the re-init, so the same Mac object is then
            // keyed with the extracted value.
            mac.init(new SecretKeySpec(mac.doFinal(secret), mac.getAlgorithm()));
            // First expand block, as in HKDF (RFC 5869): an HMAC over info followed by the single
            // byte 1; with SHA-256 this yields 32 bytes.
            byte[] key = mac.doFinal(combine(info, new byte[]{1}));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Only the first 16 bytes key AES, so AES-128 is used whichever digest was chosen.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
            // PKCS5 padding always adds bytes: 20 bytes of data become 32, and 16 bytes also
            // become 32 because a full padding block is added.
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    /**
     * A fresh Signature is built per call; the algorithm name, for example SHA256withECDSA, fixes
     * both the digest and the key type.
     */
    private static byte[] sign(PrivateKey key, byte[] data, String algorithm) throws Exception {
        Signature signature = Signature.getInstance(algorithm);
        signature.initSign(key);
        signature.update(data);
        return signature.sign();
    }

    private static boolean verify(PublicKey key, byte[] data, byte[] signatureBytes, String algorithm) throws Exception {
        Signature signature = Signature.getInstance(algorithm);
        signature.initVerify(key);
        signature.update(data);
        return signature.verify(signatureBytes);
    }
}
