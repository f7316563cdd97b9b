/*
 * Forwards the algorithm and provider names to CipherSpec3, and bundles the key, nonce, associated
 * data, tag and tag size of one authenticated operation.
 */
package app.text;

// A platform (JCE) cipher for the authenticated modes, chosen by algorithm name and provider.
public class AeadCipher extends CipherSpec3 {

    // The inputs of one authenticated operation.
    public static class Parameters {
        public byte[] key;
        public byte[] nonce;
        public byte[] aad;
        public byte[] mac;
        public int macSize;
    }

    public AeadCipher(String algorithm, String provider) {
        super(algorithm, provider);
    }

    public AeadCipher() {
        this("", null);
    }
}
