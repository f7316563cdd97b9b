/*
 * Runs an 8-byte block cipher in a feedback mode with three key schedules, each read from an
 * 8-byte slice of the key. Every work block is handed to a shared routine that takes all three
 * schedules.
 */
package app.text;

public class TripleKeyCipher extends FeedbackModeCipher {

	public int[] subkeyOne = new int[32];
	public int[] subkeyTwo = new int[32];
	public int[] subkeyThree = new int[32];

	public TripleKeyCipher(byte[] key, byte[] iv, int mode, int paddingMode, int flags) {
		super(iv, 8, 8, mode, paddingMode, flags);

		AacCodec.readKeyWords(key, 0, this.subkeyOne);
		AacCodec.readKeyWords(key, 8, this.subkeyTwo);

		// A 16-byte key reuses the first subkey as the third one
		if (key.length == 24) {
			this.subkeyThree = new int[32];
			AacCodec.readKeyWords(key, 16, this.subkeyThree);
		} else {
			// Every key length other than 24 takes this branch, not only 16, and the third
			// schedule then shares the first one's array.
			this.subkeyThree = this.subkeyOne;
		}

		this.finished = true;
	}

	@Override
	public void transformBlock() throws Exception {
		Cipher64Engine.cryptBlock(this.workBlock, this.subkeyOne, this.subkeyTwo, this.subkeyThree);
	}
}
