/*
 * Runs the IDEA block step in feedback mode, using 52 subkeys expanded from the constructor's
 * first argument on 8-byte blocks.
 */
package app.text;

public class KeyScheduleEngine extends FeedbackModeCipher
{
	public short[] subkeys;

	public void transformBlock() throws Exception
	{
		IdeaCipher.cipherBlock(workBlock,subkeys);
	}

	public KeyScheduleEngine(byte[] iv, byte[] key, int mode, int pad, int bits)
	{
		super(key,8,8,mode,pad,bits);
		subkeys = new short[52];
		IdeaCipher.expandKey(iv,subkeys);
		finished = true;
	}
}
