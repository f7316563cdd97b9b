/*
 * Runs a 64-bit Feistel block cipher, as two 32-bit halves, over the 8-byte work block of
 * FeedbackModeBase. It uses 18 subkeys and four 256-entry S-boxes, filled once by
 * OpusCodec.expandKey in the constructor.
 */
package app.text;

public class BlowfishEngine extends FeedbackModeBase 
{
	public int subkeys[];
	public int sBox0[];
	public int sBox1[];
	public int sBox2[];
	public int sBox3[];

	public BlowfishEngine(byte[] key, byte iv[], int mode, int feedbackMode, int parameter)
	{
		super(iv, 8, 8, mode, feedbackMode, parameter);
		subkeys = new int[18];
		sBox0 = new int[256];
		sBox1 = new int[256];
		sBox2 = new int[256];
		sBox3 = new int[256];

		OpusCodec.expandKey(key, subkeys, sBox0, sBox1, sBox2, sBox3);

		finished = true;
	}

	public void transformBlock() throws Exception
	{
		// Modes 3 and 4 go through OpusCodec.processBlock; any other mode runs the rounds inline,
		// from keys[17] down to keys[0].
		if (mode == 4 || mode == 3)
		{
			OpusCodec.processBlock(workBlock, subkeys, sBox0, sBox1, sBox2, sBox3);
		}
		else
		{
			byte data[] = workBlock;
			int keys[] = subkeys;
			int s0[] = sBox0;
			int s1[] = sBox1;
			int s2[] = sBox2;
			int s3[] = sBox3;
			int rounds = 16;

			int R = OpusCodec.readInt(data, 0);
			int L = OpusCodec.readInt(data, 4);

			R ^= keys[17];

			// Subkeys are applied in reverse order
			for (int i = rounds; i > 0; i -= 2) 
			{
				// Eight passes with i = 16, 14, ..., 2 use subkeys 16 down to 1, two per pass.
				L = OpusCodec.round(keys, s0, s1, s2, s3, L, R, i);
				R = OpusCodec.round(keys, s0, s1, s2, s3, R, L, i - 1);
			}

			L ^= keys[0];
			int temp = L;
			L = R;
			R = temp;

			OpusCodec.writeInt(R, data, 0);
			OpusCodec.writeInt(L, data, 4);
		}
	}

}
