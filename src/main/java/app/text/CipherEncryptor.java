/*
 * Keying happens once in the constructor, and each transformBlock encrypts the current workBlock
 * in place.
 */
package app.text;

// The XXTEA encryptor of XteaEngine (TeaBlockCipher decrypts).
public class CipherEncryptor extends FeedbackModeCipher {
    public int[] key10;

    public CipherEncryptor(byte[] key, byte[] iv, int mode, int variant, int wordBits) {
        // The IV length is passed as both size arguments of the feedback mode.
        super(iv, iv.length, iv.length, mode, variant, wordBits);
        this.key10 = new int[4];
        // Unpacks the key bytes into the four 32-bit words the XXTEA routine uses.
        XteaEngine.unpackWords(key, this.key10);
        this.finished = true;
    }

    @Override
    public void transformBlock() throws Exception {
        XteaEngine.xteaProcess(this.workBlock, this.key10);
    }
}
