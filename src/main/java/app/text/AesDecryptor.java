/*
 * Passes every argument except keyLength on to AesBlockDecryptor, which takes the round count from
 * key.length.
 */
package app.text;

/** The AES cipher of AesSpec; keyLength is the key size in bytes. */
public class AesDecryptor extends AesBlockDecryptor {
    public AesDecryptor(byte[] key, byte[] iv, int mode, int variant, int keyLength, int wordBits) {
        super(key, iv, mode, variant, wordBits);
    }
}
