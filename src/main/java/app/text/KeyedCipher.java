/*
 * Feedback-mode cipher whose per-block step runs TextTrack.transformWords on the work block, using
 * a four-word key expanded once from the raw key in the constructor.
 */
package app.text;

public class KeyedCipher extends FeedbackModeCipher 
{
	public int[] eKey = new int[4];
	public int nRow = 32;
	public int dir = 0;


	public KeyedCipher(byte[] key, byte[] IV, int blockSizeIn, int blockSizeOut, int numRows, int direction, int mode) 
	{
		super(IV, 8, 8, blockSizeIn, blockSizeOut, mode);
		TextTrack.expandKey(key, eKey);
		nRow = numRows;
		dir = direction;
		finished = true;
	}
	public void transformBlock() throws Exception
	{
		TextTrack.transformWords(workBlock, eKey, nRow, dir);
	}

}
/* END CLASS KeyedCipher */
