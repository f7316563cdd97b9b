/*
 * Configures a cipher suite with one key-length range and hands out two kinds of cipher objects
 * built from the current mode, padding and wordBits. cryptBlock rewrites an 8-byte buffer in place
 * by loading two words, running them through three table steps and storing them back.
 */
package app.text;

public class Cipher64Engine extends CipherSuite2
{
	public Cipher64Engine()
	{
		encRanges = new Version[] { new Version(128,192,64) };
		blockSize = 128;
		macBits = 64;
		wordBits = 64;
	}

	public static void cryptBlock(byte[] k, int[] lut1, int[] lut2, int[] lut3)
	{
		int[] arr = new int[2];

		// load the 8-byte block as two little-endian words
		int off = 0;
		for (int idx=0; idx<2; idx++)
		{
			// Each shifted byte is masked so a negative byte cannot sign-extend into higher bits;
			// for example, 0x80 at k[off+1] adds only 0x8000.
			arr[idx] = (k[off] & 0xFF) | ((k[off+1] << 8) & 0xFF00) | ((k[off+2] << 16) & 0xFF0000) | ((k[off+3] << 24) & (~0xFFFFFF));
			off += 4;
		}
		// The three steps run in a fixed order with lut1, lut2 and lut3 in turn.
		AacCodec.applyKey(arr,lut1);
		AacCodec.transform(arr,lut2);
		AacCodec.applyKey(arr,lut3);

		off = 0;
		for (int idx=0; idx<2; idx++)
		{
			int cache = arr[idx];
			// Bytes are written back little-endian, in the order they were loaded, overwriting the
			// caller's buffer.
			k[off] =   (byte)cache;
			k[off+1] = (byte)(cache >>> 8);
			k[off+2] = (byte)(cache >>> 16);
			k[off+3] = (byte)(cache >>> 24);
			off += 4;
		}
	}

	public BlockTransform2 createDecryptor(byte[] iv, byte[] data)
	{
		return new TripleKeyCipher(iv,data,mode,paddingMode,wordBits);
	}

	public void setIvBytes(byte[] iv) throws ProtocolException
	{
		super.setIvBytes(iv);
		checkKeyFormat(keyBytes);
		checkKeyFormat(keyBytes);
		if (keyBytes.length == 24) checkKeyFormat(keyBytes);
	}

	public BlockTransform2 newCipher(byte[] x, byte[] y)
	{
		return new KeyedBlockCipher(x,y,mode,paddingMode,wordBits);
	}
    public int macBits;
    public int wordBits;
}
