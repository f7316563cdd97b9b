/*
 * Block transform whose key schedule runs once in the constructor, filling 18 round keys and four
 * 256-entry tables through OpusCodec.setupKey. transformBlock then processes workBlock in place
 * using those tables, so all later blocks share one schedule.
 */
package app.text;

public class TableBlockCipher extends FeedbackModeCipher {
	public int[] roundKeys;
	public int[] sbox1;
	public int[] sbox2;
	public int[] sbox3;
	public int[] sbox4;

	public TableBlockCipher(byte[] keyBytes, byte[] sourceBytes, int aadHeaderMode, int padding, int padBytesCount) {
		super(sourceBytes, 8, 8, aadHeaderMode, padding, padBytesCount);
		this.roundKeys = new int[18];
		this.sbox1 = new int[256];
		this.sbox2 = new int[256];
		this.sbox3 = new int[256];
		this.sbox4 = new int[256];
		OpusCodec.setupKey(keyBytes, this.roundKeys, this.sbox1, this.sbox2, this.sbox3, this.sbox4);
		this.finished = true;
	}

	@Override
	public void transformBlock() throws Exception {
		OpusCodec.processBlock(this.workBlock, this.roundKeys, this.sbox1, this.sbox2, this.sbox3, this.sbox4);
	}

}
