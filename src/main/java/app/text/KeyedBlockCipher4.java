/*
 * Keys a FeedbackModeCipher once in the constructor, where CipherCore.initKeys fills 40 round keys
 * and a 1024-entry table; each transformBlock runs CipherCore.processBlock over workBlock with
 * them.
 */
package app.text;

public class KeyedBlockCipher4 extends FeedbackModeCipher {
    public int[] roundKeys;
    public int[] sBox;

    public KeyedBlockCipher4(byte[] key, byte[] iv, int mode, int paddingMode, int maxBits) {
        super(iv, 16, 16, mode, paddingMode, maxBits);
        roundKeys = new int[40];
        sBox = new int[1024];
        CipherCore.initKeys(key, roundKeys, sBox);
        finished = true;
    }

    @Override
    public void transformBlock() throws Exception {
        CipherCore.processBlock(workBlock, roundKeys, sBox);
    }
}
