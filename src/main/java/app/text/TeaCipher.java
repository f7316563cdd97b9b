/*
 * Plugs a block cipher with a four-word key into FeedbackModeCipher, and each transformBlock call
 * runs TeaCipher2.decryptBlock on workBlock with the configured round count.
 */
package app.text;

public class TeaCipher extends FeedbackModeCipher {
    public int[] key6 = new int[4];
    public int rounds = 32;

    public TeaCipher(byte[] key, byte[] iv, int mode, int feedbackSize, int rounds, int padding) {
        super(iv, 8, 8, mode, feedbackSize, padding);
        TeaCipher2.readKey(key, this.key6);
        this.rounds = rounds;
        this.finished = true;
    }

    @Override
    public void transformBlock() throws Exception {
        TeaCipher2.decryptBlock(this.workBlock, this.key6, this.rounds);
    }
}
