/*
 * Plugs AES encryption into FeedbackModeCipher, which runs transformBlock on workBlock for each
 * block.
 */
package app.text;

/**
 * An AES cipher in one of the block modes of BlockCipherMode, in the encrypting direction:
 * every block goes through the forward cipher (the feedback modes need no other).
 */
public class AesBlockEncryptor extends FeedbackModeCipher {
    public final int[] roundKeys = new int[64];
    public final int rounds;

    public AesBlockEncryptor(byte[] key, byte[] iv, int mode, int variant, int wordBits) {
        super(iv, 16, 16, mode, variant, wordBits);
        // The key length sets the round count: 10, 12 or 14. The 64 words cover the 60 that a
        // 32-byte key needs.
        this.rounds = AesCipher.expandKey(key, 0, key.length, this.roundKeys, new int[64]);
        this.finished = true;
    }

    @Override
    public void transformBlock() throws Exception {
        AesCipher.encryptBlock(this.workBlock, this.roundKeys, this.rounds);
    }
}
