/*
 * Feedback-mode cipher over 8-byte blocks that runs AlacCodec.encryptBlock on the work block in
 * every mode. It uses a schedule, a mask and a round count that expandKey derives from the key.
 */
package app.text;

public class SimpleCipher extends FeedbackModeCipher {
    public byte[] mask;
    public int[] keySchedule;
    public int rounds;

    @Override
    public void transformBlock() throws Exception {
        AlacCodec.encryptBlock(this.workBlock, this.keySchedule, this.mask, this.rounds);
    }

    public SimpleCipher(byte[] bArr, byte[] bArr2, int i, int i2, int i3) {
        super(bArr2, 8, 8, i, i2, i3);
        this.keySchedule = new int[16];
        this.mask = new byte[16];
        this.rounds = 16;
        this.rounds = AlacCodec.expandKey(bArr, this.keySchedule, this.mask);
        this.finished = true;
    }
}
