/*
 * Converts KeyMaterial byte fields into BigIntegers, then rebuilds platform RSA keys from them for
 * every operation through KeyFactory, and leaves the work to javax.crypto Cipher and java.security
 * Signature. Public-key operations need the modulus and public exponent. Private-key operations
 * use the CRT form when all its values are present, and otherwise the modulus and private exponent
 * alone. Digest names go through resolve, and platform failures are rethrown as
 * ProtocolException2, except that a SignatureException during verification counts as a failed
 * check. setParameters must run before any operation.
 */
package app.text;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * An RSA key and its operations (CryptoEngine): PKCS#1 v1.5 or OAEP encryption (decode) and
 * decryption (pad), PKCS#1 v1.5 (transform) and PSS (encodePss) signatures and their
 * verification. The key comes from a KeyMaterial laid out as SignatureVerifier.toKeyParams
 * makes it (salt modulus, secret public exponent, plaintext private exponent, iv/mac primes,
 * nonce/tag prime exponents, ciphertext coefficient).
 */
public class BigIntParams {
    public BigInteger modulus;
    public BigInteger publicExponent;
    public BigInteger privateExponent;
    public BigInteger primeP;
    public BigInteger primeQ;
    public BigInteger exponentP;
    public BigInteger exponentQ;
    public BigInteger coefficient;
    // Whether the key must be complete (public and private parts) before use.
    public final boolean strict;

    public BigIntParams(boolean strict) {
        this.strict = strict;
    }

    public BigIntParams() {
        this(false);
    }

    /**
     * Missing or empty bytes become null, which privateKey treats as an absent part. Bytes are
     * read as an unsigned big-endian number, e.g. {0x01, 0x00} is 256.
     */
    private static BigInteger big(byte[] value) {
        return value == null || value.length == 0 ? null : new BigInteger(1, value);
    }

    public void setParameters(KeyMaterial key) {
        this.modulus = big(key.salt);
        this.publicExponent = big(key.secret);
        this.privateExponent = big(key.plaintext);
        this.primeP = big(key.iv);
        this.primeQ = big(key.mac);
        this.exponentP = big(key.nonce);
        this.exponentQ = big(key.tag);
        this.coefficient = big(key.ciphertext);
        // Only in strict mode must the modulus and both exponents be present at this point.
        if (this.strict && (this.modulus == null || this.publicExponent == null || this.privateExponent == null)) {
            throw new ProtocolException2(null, 278, "Incomplete RSA key");
        }
    }

    // The digest name as the platform knows it (SHA256 -> SHA-256).
    public static String resolve(String digest) {
        // No digest name means SHA-1.
        if (digest == null) {
            return "SHA-1";
        }
        String d = digest.toUpperCase();
        // Only names that start with SHA but have no dash and are not SHA3 are rewritten: SHA and
        // SHA1 become SHA-1, SHA256 becomes SHA-256, and SHA512/256 becomes SHA-512/256. Others,
        // such as MD5 or SHA-384, pass through upper-cased.
        if (d.startsWith("SHA") && !d.startsWith("SHA-") && !d.startsWith("SHA3")) {
            d = d.equals("SHA") || d.equals("SHA1") ? "SHA-1" : "SHA-" + d.substring(3);
        }
        return d;
    }

    private PublicKey publicKey() throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(this.modulus, this.publicExponent));
    }

    private PrivateKey privateKey() throws Exception {
        KeyFactory factory = KeyFactory.getInstance("RSA");
        // The CRT form needs p, q, both prime exponents, the coefficient and the public exponent.
        // If any one of them is missing, the key falls back to the modulus and private exponent.
        if (this.primeP != null && this.primeQ != null && this.exponentP != null && this.exponentQ != null
                && this.coefficient != null && this.publicExponent != null) {
            return factory.generatePrivate(new RSAPrivateCrtKeySpec(this.modulus, this.publicExponent, this.privateExponent,
                    this.primeP, this.primeQ, this.exponentP, this.exponentQ, this.coefficient));
        }
        return factory.generatePrivate(new RSAPrivateKeySpec(this.modulus, this.privateExponent));
    }

    private static OAEPParameterSpec oaepSpec(byte[] label, String digest, String mgfDigest) {
        // An absent or empty digest becomes SHA-1, and the MGF1 digest defaults to the main one.
        // e.g. SHA256 with no MGF digest gives SHA-256 for both. A null label means the default
        // empty label.
        String d = resolve(digest == null || digest.isEmpty() ? "SHA-1" : digest);
        String m = resolve(mgfDigest == null || mgfDigest.isEmpty() ? d : mgfDigest);
        return new OAEPParameterSpec(d, "MGF1", new MGF1ParameterSpec(m),
                label == null ? PSource.PSpecified.DEFAULT : new PSource.PSpecified(label));
    }

    /**
     * oaep chooses between OAEP and PKCS#1 v1.5 padding; the label and both digests matter only
     * for OAEP.
     */
    private byte[] crypt(int mode, byte[] data, boolean oaep, byte[] label, String digest, String mgfDigest) {
        try {
            // Encryption always uses the public key and decryption the private key.
            java.security.Key key = mode == Cipher.ENCRYPT_MODE ? publicKey() : privateKey();
            Cipher cipher;
            if (oaep) {
                cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                cipher.init(mode, key, oaepSpec(label, digest, mgfDigest));
            } else {
                cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(mode, key);
            }
            // The whole input goes through in one call, so for encryption it must fit in the
            // modulus size minus the padding overhead.
            return cipher.doFinal(data);
        } catch (ProtocolException2 e) {
            throw e;
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    // Encrypts with the public key.
    public byte[] decode(byte[] data, boolean oaep, byte[] label, String digest, String mgfDigest) {
        return crypt(Cipher.ENCRYPT_MODE, data, oaep, label, digest, mgfDigest);
    }

    // Decrypts with the private key.
    public byte[] pad(byte[] data, boolean oaep, byte[] label, String digest, String mgfDigest) {
        return crypt(Cipher.DECRYPT_MODE, data, oaep, label, digest, mgfDigest);
    }

    private static String algorithmName(String digest) {
        // e.g. SHA256 resolves to SHA-256 and becomes SHA256withRSA, and null gives SHA1withRSA.
        return resolve(digest).replace("-", "") + "withRSA";
    }

    // The PKCS#1 v1.5 signature of data with the given digest.
    public byte[] transform(byte[] data, String digest) {
        try {
            // The digest picks the algorithm, the private key is rebuilt, and all the data goes in
            // with one update.
            Signature signature = Signature.getInstance(algorithmName(digest));
            signature.initSign(privateKey());
            signature.update(data);
            return signature.sign();
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    private static PSSParameterSpec pssSpec(String digest, String mgfDigest, int saltLength) {
        String d = resolve(digest);
        String m = resolve(mgfDigest == null || mgfDigest.isEmpty() ? d : mgfDigest);
        // A negative saltLength takes the digest's output length, e.g. 32 bytes for SHA-256.
        // Trailer field 1 is the standard trailer.
        int salt = saltLength >= 0 ? saltLength : digestLength(d);
        return new PSSParameterSpec(d, "MGF1", new MGF1ParameterSpec(m), salt, 1);
    }

    private static int digestLength(String digest) {
        try {
            return java.security.MessageDigest.getInstance(digest).getDigestLength();
        } catch (Exception e) {
            // If the digest name is unknown here, the salt length falls back to 32 bytes.
            return 32;
        }
    }

    // The RSASSA-PSS signature of data (saltLength < 0: the digest's length).
    public byte[] encodePss(byte[] data, String digest, String mgfDigest, int saltLength) {
        try {
            Signature signature = Signature.getInstance("RSASSA-PSS");
            signature.setParameter(pssSpec(digest, mgfDigest, saltLength));
            signature.initSign(privateKey());
            signature.update(data);
            return signature.sign();
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    /** Verifies a PKCS#1 v1.5 signature, or a PSS one when pss is set. */
    public boolean verifyPkcs1Signature(byte[] sig, String digest, byte[] data, boolean pss, String mgfDigest,
                                        int saltLength, boolean padZero) {
        try {
            byte[] s = sig;
            // The modulus size in bytes, e.g. a 2047-bit modulus gives 256.
            int size = (this.modulus.bitLength() + 7) / 8;
            // With padZero, a short signature is left-padded with zeros to that size, e.g. a
            // 255-byte signature gains one leading zero byte. Signatures of full length or longer
            // are left as they are.
            if (padZero && s.length < size) {
                s = new byte[size];
                System.arraycopy(sig, 0, s, size - sig.length, sig.length);
            }
            Signature signature;
            if (pss) {
                signature = Signature.getInstance("RSASSA-PSS");
                signature.setParameter(pssSpec(digest, mgfDigest, saltLength));
            } else {
                signature = Signature.getInstance(algorithmName(digest));
            }
            signature.initVerify(publicKey());
            signature.update(data);
            return signature.verify(s);
        } catch (java.security.SignatureException e) {
            return false;
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }
}
