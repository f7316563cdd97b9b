/*
 * Block cipher with 8-byte blocks on FeedbackModeCipher: AacCodec expands the key into 32 round
 * keys once, and each transformBlock runs workBlock through them.
 */
package app.text;

public class ExpandedKeyCipher extends FeedbackModeCipher 
{
	public int roundKeys[];

	public ExpandedKeyCipher(byte[] key, byte iv[], int mode, int feedbackMode, int parameter)
	{
		super(iv, 8, 8, mode, feedbackMode, parameter);
		roundKeys = new int[32];

		AacCodec.expandKey(key, 0, roundKeys);

		finished = true;
	}

	public void transformBlock() throws Exception
	{
		AacCodec.processBlock(workBlock, roundKeys);
	}

}
