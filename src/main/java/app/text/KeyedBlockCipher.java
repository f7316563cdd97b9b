/*
 * Keyed transform of an 8-byte block using three 32-word subkey tables read from 8-byte slices of
 * the key. A 24-byte key fills all three tables; any other length reuses the first table as the
 * third. transformBlock works in place on workBlock, either through Cipher64Engine for modes 3 and
 * 4 or by applying the tables in the order C, B, A.
 */
package app.text;

public class KeyedBlockCipher extends FeedbackModeBase {
	public int[] subkeysA;
	public int[] subkeysB;
	public int[] subkeysC;
	
	public KeyedBlockCipher(byte[] keyBytes, byte[] sourceBytes, int aadHeaderMode, int padding, int padBytesCount) {
		super(sourceBytes, 8, 8, aadHeaderMode, padding, padBytesCount);
		this.subkeysA = new int[32];
		this.subkeysB = new int[32];
		this.subkeysC = new int[32];
		AacCodec.readWords(keyBytes, 0, this.subkeysA);
		AacCodec.readWords(keyBytes, 8, this.subkeysB);
		// A 16-byte key gives A from bytes 0-7, B from bytes 8-15, and C equal to A.
		if (keyBytes.length != 24)
			this.subkeysC = this.subkeysA;
		else
			AacCodec.readWords(keyBytes, 16, (this.subkeysC = new int[32]));
		this.finished = true;
	}

	@Override
	public void transformBlock() throws Exception {
		if (this.mode == 4 || this.mode == 3) {
			Cipher64Engine.cryptBlock(this.workBlock, this.subkeysA, this.subkeysB, this.subkeysC);
			return;
		}
		byte[] blocks = this.workBlock;
		int[] subkeysA = this.subkeysA;
		int[] subkeysB = this.subkeysB;
		int[] subkeysC = this.subkeysC;
		// Pack the block into two little-endian words
		int[] words = new int[2];
		int offset = 0; int index = 0;
		do {
			int low = (blocks[offset] & 255);
			// The masks undo sign extension: byte 0x80 shifted by 8 gives 0xFFFF8000, and 65280
			// keeps only 0x8000.
			words[index++] = low | (blocks[offset + 1] << 8 & 65280) | (blocks[offset + 2] << 16 & 16711680) | (blocks[offset + 3] << 24 & 0xff000000);
			offset += 4;
		} while (index < 2);
			
		AacCodec.transformWords(words, subkeysC);
		AacCodec.transformWordsInverse(words, subkeysB);
		AacCodec.transformWords(words, subkeysA);
		offset = 0; index = 0;
		do {
			int word = words[index];
			blocks[offset] = (byte)word;
			blocks[offset + 1] = (byte)(word >>> 8);
			blocks[offset + 2] = (byte)(word >>> 16);
			blocks[offset + 3] = (byte)(word >>> 24);
			offset += 4;
			++index;
		} while (index < 2);
	}
}
