/*
 * Feedback-mode cipher over 8-byte blocks. It is keyed by a schedule, a mask and a round count
 * that AlacCodec.expandKey derives from the key. In modes 3 and 4, transformBlock runs the forward
 * AlacCodec.encryptBlock. In every other mode it applies the rounds in reverse order to invert
 * that transform.
 */
package app.text;

public class KeyedBlockCipher5 extends FeedbackModeBase {
    public int[] keySchedule;
    public byte[] mask;
    public int rounds;

    @Override
    public void transformBlock() throws Exception {
        int i = this.mode;
        if (i == 4 || i == 3) {
            AlacCodec.encryptBlock(this.workBlock, this.keySchedule, this.mask, this.rounds);
            return;
        }
        byte[] bArr = this.workBlock;
        int[] iArr = this.keySchedule;
        byte[] bArr2 = this.mask;
        int i2 = this.rounds;
        int iReadWord = AlacCodec.readWord(bArr, 0);
        int iReadWord2 = AlacCodec.readWord(bArr, 4);
        int i3 = i2 - 1;
        // undo the rounds in reverse order, swapping the halves each time
        while (i3 >= 0) {
            // The round function selector cycles by round index: with 16 rounds, round 15 uses 0,
            // round 14 uses 2 and round 13 uses 1.
            int i4 = i3 % 3;
            int i5 = iReadWord2;
            iReadWord2 = iReadWord ^ AlacCodec.mixWord(i4, iReadWord2, iArr[i3], bArr2[i3]);
            i3--;
            iReadWord = i5;
        }
        // The two halves are written back in the opposite order from how they were read.
        AlacCodec.writeWord(iReadWord2, bArr, 0);
        AlacCodec.writeWord(iReadWord, bArr, 4);
    }

    public KeyedBlockCipher5(byte[] bArr, byte[] bArr2, int i, int i2, int i3) {
        super(bArr2, 8, 8, i, i2, i3);
        this.keySchedule = new int[16];
        this.mask = new byte[16];
        this.rounds = 16;
        // This overwrites the default of 16 with the round count that expandKey returns.
        this.rounds = AlacCodec.expandKey(bArr, this.keySchedule, this.mask);
        this.finished = true;
    }
}
