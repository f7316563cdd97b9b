/*
 * The name and keySize are stored, but build reads only mode and key.
 */
package app.text;

/**
 * Builds the header-protection cipher of a QUIC packet protection key (Decryptor): with mode 2,
 * AES in its block-by-block mode keyed with the given key; otherwise ChaCha20 (NonceCipher),
 * whose counter and nonce the caller sets from each sample.
 */
public class CipherBuilder {
    public final String name;
    public int mode;
    public int keySize;
    public byte[] key = new byte[0];

    public CipherBuilder(String name) {
        this.name = name;
    }

    public void setKeySize(int bits) {
        this.keySize = bits;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public BlockTransform2 build() {
        if (this.mode == 2) {
            // The AES cipher starts from a zero 16-byte block.
            return new AesBlockEncryptor(this.key, new byte[16], 2, 0, 128);
        }
        // The ChaCha20 cipher starts with a zero 12-byte nonce and counter 0, which the caller
        // replaces from each sample.
        return new NonceCipher(this.key, new byte[12], 0, 0, 0L);
    }
}
