/*
 * Plugs a block cipher with a four-word key into FeedbackModeBase. Modes 3 and 4 hand workBlock to
 * TextTrack.encryptBlock, and other modes run a reversed round sequence inline on its two 32-bit
 * halves.
 */
package app.text;

public class XteaCipher extends FeedbackModeBase {
    public int[] key7 = new int[4];
    public int rounds = 32;
    public int variant2 = 0;

    public XteaCipher(byte[] key, byte[] iv, int mode, int feedbackSize, int rounds, int variant, int padding) {
        super(iv, 8, 8, mode, feedbackSize, padding);
        TextTrack.readKey(key, this.key7);
        this.rounds = rounds;
        this.variant2 = variant;
        this.finished = true;
    }

    @Override
    public void transformBlock() throws Exception {
        if (this.mode != 4 && this.mode != 3) {
            int roundCount = this.rounds;
            // sum starts at rounds times the round constant with 32-bit wraparound and drops by
            // that constant each round, ending at 0; for 32 rounds the literal equals 32 *
            // -1640531527 wrapped.
            int sum = roundCount == 32
                    ? -957401312
                    : roundCount * -1640531527;
            int v0 = TextTrack.readInt(this.workBlock, 0);
            int v1 = TextTrack.readInt(this.workBlock, 4);
            int round;

            // The variants group terms differently. Java precedence makes variant 0 compute (v <<
            // 4) ^ ((v >>> 5) + v) ^ (key + sum), while variant 1 computes ((v << 4) ^ (v >>> 5))
            // + v and then XORs (key + sum).
            if (this.variant2 == 0) {
                for (round = 0; round < roundCount; ++round) {
                    // v1 is updated before v0, and its key index comes from bits 11 and 12 of sum
                    // before the step, while the index for v0 comes from the low two bits after
                    // it.
                    v1 -= v0 << 4 ^ (v0 >>> 5) + v0 ^ this.key7[sum >>> 11 & 3] + sum;
                    sum -= -1640531527;
                    v0 -= v1 << 4 ^ (v1 >>> 5) + v1 ^ this.key7[sum & 3] + sum;
                }
            } else {
                for (round = 0; round < roundCount; ++round) {
                    v1 -= (v0 << 4 ^ v0 >>> 5) + v0 ^ this.key7[sum >>> 11 & 3] + sum;
                    sum -= -1640531527;
                    v0 -= (v1 << 4 ^ v1 >>> 5) + v1 ^ this.key7[sum & 3] + sum;
                }
            }

            TextTrack.putInt(v0, this.workBlock, 0);
            TextTrack.putInt(v1, this.workBlock, 4);
        } else {
            TextTrack.encryptBlock(this.workBlock, this.key7, this.rounds, this.variant2);
        }
    }
}
