/*
 * Adds no behaviour: the constructor passes all five arguments unchanged to AesBlockEncryptor.
 */
package app.text;

/** The AES cipher of the CMAC-capable AES suite (Cipher256Spec). */
public class KeyedBlockCipher2 extends AesBlockEncryptor {
    public KeyedBlockCipher2(byte[] key, byte[] iv, int mode, int variant, int wordBits) {
        super(key, iv, mode, variant, wordBits);
    }
}
