/*
 * Feedback-mode cipher whose block size equals the IV length, keyed by four 32-bit words unpacked
 * from the key. Modes 3 and 4 call XteaEngine.xteaProcess. Every other mode runs the inverse
 * rounds inline on the block, treated as big groups of 32-bit words read and written through
 * XteaEngine.
 */
package app.text;

public class TeaBlockCipher extends FeedbackModeBase {
    public int[] key10;

    @Override
    public void transformBlock() throws Exception {
        int i = this.mode;
        if (i == 4 || i == 3) {
            XteaEngine.xteaProcess(this.workBlock, this.key10);
            return;
        }
        byte[] bArr = this.workBlock;
        int[] iArr = this.key10;
        // Word count n. A block shorter than 4 bytes gives zero here, and the division on the next
        // line then throws.
        int length = bArr.length >>> 2;
        // The number of rounds is 6 + 52/n; an 8-byte block has n = 2 and so gets 32 rounds.
        int i2 = (52 / length) + 6;
        // The sum starts at rounds times the delta, wrapping in 32-bit arithmetic, and each outer
        // pass steps it back toward zero.
        int i3 = i2 * -1640531527;
        int[] iArr2 = new int[length];
        for (int i4 = 0; i4 < length; i4++) {
            iArr2[i4] = XteaEngine.readInt(bArr, i4 * 4);
        }
        int i5 = iArr2[0];
        // XXTEA decryption rounds, stepping the sum back down to zero
        for (; i3 != 0; i3 -= -1640531527) {
            // Bits 2 and 3 of the sum choose the key offset for this round.
            int i7 = (i3 >>> 2) & 3;
            int i8 = length - 1;
            int i9 = i8;
            for (; i9 > 0; i9--) {
                int i11 = iArr2[i9 - 1];
                iArr2[i9] = iArr2[i9] - ((((i11 >>> 5) ^ (i5 << 2)) + ((i5 >>> 3) ^ (i11 << 4))) ^ ((iArr[(i9 & 3) ^ i7] ^ i11) + (i5 ^ i3)));
                i5 = iArr2[i9];
            }
            int i12 = iArr2[i8];
            // After the inner loop i9 is 0, so word 0 uses key index i7 & 3.
            iArr2[0] = iArr2[0] - ((((i12 >>> 5) ^ (i5 << 2)) + ((i5 >>> 3) ^ (i12 << 4))) ^ ((iArr[(i7 ^ i9) & 3] ^ i12) + (i5 ^ i3)));
            i5 = iArr2[0];
        }
        for (int i13 = 0; i13 < length; i13++) {
            XteaEngine.writeInt(iArr2[i13], bArr, i13 * 4);
        }
    }

    public TeaBlockCipher(byte[] bArr, byte[] bArr2, int i, int i2, int i3) {
        super(bArr2, bArr2.length, bArr2.length, i, i2, i3);
        this.key10 = new int[4];
        XteaEngine.unpackWords(bArr, this.key10);
        this.finished = true;
    }
}
