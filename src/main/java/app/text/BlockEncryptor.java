/*
 * Encrypts single 8-byte blocks with RC2 through the platform Cipher in ECB form, while
 * FeedbackModeCipher handles the IV, block sizes, mode and variant. transformBlock supplies only
 * the raw block step.
 */
package app.text;

import javax.crypto.Cipher;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// The RC2 encryptor of BlockCipherSpec2, done by the platform's RC2 (effective key bits = key length).
public class BlockEncryptor extends FeedbackModeCipher {
    public Cipher cipher;

    public BlockEncryptor(byte[] key, byte[] iv, int mode, int variant, int wordBits) throws ProtocolException {
        super(iv, 8, 8, mode, variant, wordBits);
        this.cipher = rc2(key, Cipher.ENCRYPT_MODE);
        this.finished = true;
    }

    public static Cipher rc2(byte[] key, int direction) throws ProtocolException {
        try {
            Cipher cipher = Cipher.getInstance("RC2/ECB/NoPadding");
            cipher.init(direction, new SecretKeySpec(key, "RC2"), new RC2ParameterSpec(key.length * 8));
            return cipher;
        } catch (Exception e) {
            // Any provider failure, such as an unavailable algorithm or an unacceptable key
            // length, is rethrown as ProtocolException with just its message.
            throw new ProtocolException(e.getMessage());
        }
    }

    @Override
    public void transformBlock() throws Exception {
        // Encrypts the first 8 bytes of workBlock in place; NoPadding means exactly one block goes
        // in and one comes out.
        cipher.doFinal(workBlock, 0, 8, workBlock, 0);
    }
}
