/*
 * Holds a suite's parameters and the current key, nonce, AAD and tag. Callers set the key with
 * init or setSecrets, then store the per-record values with process(nonce, aad, tag), then call
 * process(ciphertext) or finish(plaintext). Each operation builds a new JCE Cipher from those
 * fields, so no cipher state carries over between records. The static expand derives keys by HKDF
 * and does not touch instances.
 */
package app.text;

import java.util.Hashtable;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A cipher suite of the secure channel and its record protection: AES-GCM (aead) or
 * ChaCha20-Poly1305, keyed by init/setSecrets; process(nonce, aad, tag) starts an operation,
 * then process(ciphertext) decrypts or finish(plaintext) encrypts. Suites register themselves by
 * id.
 */
public class CipherSuiteInfo extends CipherState {
    /**
     * Keyed by suiteId as an Integer. Every constructor call puts itself here, so the last
     * instance built for an id replaces the earlier entry.
     */
    public static final Hashtable suites = new Hashtable();

    public String name;
    public int suiteId;
    public int flags;
    public int hashId;
    public String algorithm;
    public int keyLength;
    public int macLength;
    public int exchange;
    public int version;
    public boolean aead = true;
    public boolean encrypting = true;
    public byte[] key = SharedState.EMPTY_BYTES;
    public byte[] iv = SharedState.EMPTY_BYTES;
    public byte[] macKey = SharedState.EMPTY_BYTES;
    public byte[] nonce;
    public byte[] aad;
    public byte[] tag;
    // The PRF of the suite (CipherMode.cipherMode): 1 HMAC-SHA-256, 2 HMAC-SHA-384.
    public int cipherType;
    public MacEngine mac;
    public byte[] macSecret = SharedState.EMPTY_BYTES;

    public CipherSuiteInfo(String name, int suiteId, int flags, int hashId, String algorithm, int keyBits, int macLength,
                           int exchange, int version) {
        this.name = name;
        this.suiteId = suiteId;
        this.flags = flags;
        this.hashId = hashId;
        this.algorithm = algorithm;
        // Key bits are stored as bytes. For example, 256 gives 32.
        this.keyLength = keyBits / 8;
        this.macLength = macLength;
        this.exchange = exchange;
        this.version = version;
        // hashId 4 selects SHA-384; any other value falls back to SHA-256, both here and in the
        // MacEngine.
        this.cipherType = hashId == 4 ? 2 : 1;
        this.mac = new MacEngine(hashId == 4 ? "HmacSHA384" : "HmacSHA256");
        suites.put(suiteId, this);
    }

    // A copy of the suite for one direction.
    public CipherSuiteInfo forMode(boolean encrypting) {
        // Passes the key length back in bits to match the constructor. The copy goes through the
        // constructor, so it replaces this suite in the registry. Key and IV are not copied, and
        // the copy starts with empty arrays until init is called.
        CipherSuiteInfo copy = new CipherSuiteInfo(name, suiteId, flags, hashId, algorithm, keyLength * 8, macLength, exchange, version);
        copy.aead = aead;
        copy.encrypting = encrypting;
        return copy;
    }

    public int ivLength() {
        // The nonce length is fixed at 12 bytes for both AES-GCM and ChaCha20-Poly1305.
        return 12;
    }

    public void setAead(boolean aead) {
        this.aead = aead;
    }

    // Suites whose key exchange uses the server certificate's key (RSA key transport).
    public boolean needsCertificate() {
        return exchange == 1;
    }

    public void init(byte[] key, byte[] iv) {
        this.key = key;
        this.iv = iv;
    }

    public void setSecrets(byte[] key, byte[] iv) {
        init(key, iv);
    }

    /**
     * Must run before each decrypt or encrypt, because cipher() reads these fields. A null aad
     * skips the AAD step.
     */
    public void process(byte[] nonce, byte[] aad, byte[] tag) {
        this.nonce = nonce;
        this.aad = aad;
        this.tag = tag;
    }

    public byte[] process(byte[] ciphertext) throws Exception {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE);
        cipher.update(ciphertext);
        // The tag is fed last to doFinal, so the cipher checks ciphertext and tag together and
        // throws if they do not match. A null tag is replaced by an empty array.
        return cipher.doFinal(tag == null ? SharedState.EMPTY_BYTES : tag);
    }

    // The ciphertext followed by the tag.
    public byte[] finish(byte[] plaintext) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE).doFinal(plaintext);
    }

    /**
     * The aead flag picks the algorithm: true gives AES-GCM with a 128-bit tag, false gives
     * ChaCha20-Poly1305. The key and nonce come from the fields.
     */
    private Cipher cipher(int mode) throws Exception {
        Cipher cipher;
        if (aead) {
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        } else {
            cipher = Cipher.getInstance("ChaCha20-Poly1305");
            cipher.init(mode, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
        }
        // AAD must be given before any data, so it is added right after init.
        if (aad != null) cipher.updateAAD(aad);
        return cipher;
    }

    // HKDF-Expand-Label (RFC 8446 7.1) with the digest of hashId (4: SHA-384, else SHA-256).
    public static byte[] expand(int hashId, byte[] secret, byte[] label, byte[] context, int length, String prefix) {
        try {
            Mac mac = Mac.getInstance(hashId == 4 ? "HmacSHA384" : "HmacSHA256");
            mac.init(new SecretKeySpec(secret, mac.getAlgorithm()));
            byte[] fullLabel = RandomBytes.combine(ByteUtil.toBytes(prefix), label);
            // The info layout is a 2-byte output length, a 1-byte label length, the label (prefix
            // followed by label), a 1-byte context length, then the context.
            byte[] info = new byte[4 + fullLabel.length + context.length];
            info[0] = (byte) (length >> 8);
            info[1] = (byte) length;
            info[2] = (byte) fullLabel.length;
            System.arraycopy(fullLabel, 0, info, 3, fullLabel.length);
            info[3 + fullLabel.length] = (byte) context.length;
            System.arraycopy(context, 0, info, 4 + fullLabel.length, context.length);
            byte[] out = new byte[length];
            byte[] previous = SharedState.EMPTY_BYTES;
            // Each block is the HMAC of the previous block, then info, then the counter byte
            // starting at 1. For example, 48 bytes with SHA-256 takes two rounds: 32 bytes, then
            // the first 16 of the second block.
            for (int pos = 0, counter = 1; pos < length; counter++) {
                mac.update(previous);
                mac.update(info);
                mac.update((byte) counter);
                // doFinal also resets the Mac, so the next round starts clean with the same key.
                previous = mac.doFinal();
                int n = Math.min(previous.length, length - pos);
                System.arraycopy(previous, 0, out, pos, n);
                pos += n;
            }
            return out;
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }
}
