/*
 * Plugs the AES block routines into FeedbackModeBase, which runs transformBlock on workBlock for
 * each block.
 */
package app.text;

/**
 * An AES cipher in one of the block modes of BlockCipherMode, in the decrypting direction: the
 * feedback modes (3 and 4) run the forward cipher, the others the inverse cipher.
 */
public class AesBlockDecryptor extends FeedbackModeBase {
    public final int[] roundKeys = new int[64];
    public final int rounds;

    public AesBlockDecryptor(byte[] key, byte[] iv, int mode, int variant, int wordBits) {
        super(iv, 16, 16, mode, variant, wordBits);
        // Expands the key once. Its length in bytes (16, 24 or 32) sets the round count, and the
        // second 64-word array is filled but kept nowhere.
        this.rounds = AesCipher.expandKey(key, 0, key.length, this.roundKeys, new int[64]);
        this.finished = true;
    }

    @Override
    public void transformBlock() throws Exception {
        if (this.mode == 4 || this.mode == 3) {
            AesCipher.encryptBlock(this.workBlock, this.roundKeys, this.rounds);
        } else {
            AesCipher.decryptBlock(this.workBlock, this.roundKeys, this.rounds);
        }
    }
}
