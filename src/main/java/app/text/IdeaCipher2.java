/*
 * Runs IDEA on 8-byte blocks through FeedbackModeBase, which passes the IV, mode, block size and
 * position on to the base class.
 */
package app.text;

// IDEA cipher built on FeedbackModeBase.
public class IdeaCipher2 extends FeedbackModeBase {
    public short[] keySchedule;

    public IdeaCipher2(byte[] key, byte[] iv, int cipherMode, int blockSize, int position) {
        super(iv, 8, 8, cipherMode, blockSize, position);
        keySchedule = new short[52];
        // Modes 3 and 4 use the forward key schedule, and every other mode uses the inverted one.
        if (cipherMode == 4 || cipherMode == 3)
            IdeaCipher.expandKey(key, keySchedule);
        else
            IdeaCipher.invertKey(key, keySchedule);
        finished = true;
    }

    @Override
    public void transformBlock() throws Exception {
        IdeaCipher.cipherBlock(workBlock, keySchedule);
    }
}
