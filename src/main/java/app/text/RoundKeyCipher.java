/*
 * Adds no behavior of its own: the constructor passes key, IV, mode, variant and word size
 * straight to AesBlockDecryptor.
 */
package app.text;

/** The AES cipher of the CMAC-capable AES suite (Cipher256Spec). */
public class RoundKeyCipher extends AesBlockDecryptor {
    public RoundKeyCipher(byte[] key, byte[] iv, int mode, int variant, int wordBits) {
        super(key, iv, mode, variant, wordBits);
    }
}
