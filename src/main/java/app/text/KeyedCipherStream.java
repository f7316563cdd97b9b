/*
 * Wraps a JCE RC2 Cipher as the 8-byte block step of a feedback-mode base, transforming workBlock
 * in place.
 */
package app.text;

import javax.crypto.Cipher;

// The RC2 decryptor of BlockCipherSpec2 (in the stream modes the block is encrypted).
public class KeyedCipherStream extends FeedbackModeBase {
    public Cipher cipher;

    public KeyedCipherStream(byte[] key, byte[] iv, int mode, int variant, int wordBits) throws ProtocolException {
        super(iv, 8, 8, mode, variant, wordBits);
        // Modes 3 and 4 get an encrypting cipher; every other mode gets a decrypting one.
        this.cipher = BlockEncryptor.rc2(key, mode == 3 || mode == 4 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE);
        this.finished = true;
    }

    @Override
    public void transformBlock() throws Exception {
        cipher.doFinal(workBlock, 0, 8, workBlock, 0);
    }
}
