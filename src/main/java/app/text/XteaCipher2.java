/*
 * Runs a 64-bit block cipher with a four-word key and a configurable round count under a feedback
 * mode.
 */
package app.text;

public class XteaCipher2 extends FeedbackModeBase {
	public int[] subkeys = new int[4];
	public int rounds = 32;

	public XteaCipher2(byte[] key, byte[] iv, int mode, int paddingMode, int roundCount, int flags) {
		super(iv, 8, 8, mode, paddingMode, flags);

		TeaCipher2.readKey(key, this.subkeys);
		this.rounds = roundCount;
		this.finished = true;
	}

	@Override
	public void transformBlock() throws Exception {
		// Modes 3 and 4 use the shared block routine; all other modes run the inverse rounds inline
		if (this.mode != 4 && this.mode != 3) {
			byte[] block = this.workBlock;
			int[] keys = this.subkeys;
			int total = this.rounds;
			int limit;
			int delta;

			// The fixed value equals 32 times -1640531527 wrapped to 32 bits, so both branches
			// start the sum at the round count times the step.
			if (total == 32) {
				limit = 32;
				delta = -957401312;
			} else {
				limit = total;
				delta = total * -1640531527;
			}

			int x = TeaCipher2.readInt(block, 0);
			int y = TeaCipher2.readInt(block, 4);

			// Each round updates y before x using the current sum, then moves the sum down by one
			// step, so after all rounds the sum reaches zero.
			for (int i = 0; i < limit; i++) {
				y -= ((x << 4) + keys[2]) ^ (x + delta) ^ ((x >>> 5) + keys[3]);
				x -= ((y << 4) + keys[0]) ^ (y + delta) ^ ((y >>> 5) + keys[1]);
				delta -= -1640531527;
			}

			// The results are written back into the same work block, in place.
			TeaCipher2.putInt(x, block, 0);
			TeaCipher2.putInt(y, block, 4);
		} else {
			TeaCipher2.decryptBlock(this.workBlock, this.subkeys, this.rounds);
		}
	}
}
