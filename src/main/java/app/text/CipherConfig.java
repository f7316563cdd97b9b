/*
 * Holds the settings for a block cipher: the mode, the block and key sizes, the key and IV bytes,
 * and two lists of allowed `Version` ranges. Subclasses build the cipher objects and generate keys
 * and IVs. The key and IV setters store copies of the arrays. `setIvBytes` first checks the IV
 * length in bits against `encRanges` and stores that length as `blockSize`. `createEncryptor`
 * generates whatever key material is missing before it builds a cipher. Both mode checks walk a
 * range from `major` towards `minor` in steps of `patch`.
 */
package app.text;

import nts.StringDecoder;

public abstract class CipherConfig
{
	/**
	 * Ranges used by `setModeChecked`; `decRanges` is read by `setMode`.
	 */
	public Version[] encRanges;
	public Version[] decRanges;
	public int blockSize;
	public int keySize;
	public int keyBits;
	public int blockBits;
	public int mode;

	/**
	 * Stays null until it is set or generated, and `createEncryptor` tests for that null.
	 */
	public byte[] keyBytes = null;
	public byte[] ivBytes = null;

	public int getMode() {return mode;}

	public void setKeyBytes(byte[] keyBytes)
	{
		// The key length is stored in bits, so an 8-byte key gives `keyBits` 64.
		keyBits = keyBytes.length * 8;
		this.keyBytes = keyBytes.clone();
	}
	public void setKeySize(int keySize)
	{
		this.keySize = keySize;
	}
	public void setIvBytes(byte[] ivBytes) throws ProtocolException
	{
		// The IV is rejected before it is stored, so a failed check leaves `ivBytes` unchanged.
		setModeChecked(ivBytes.length * 8);
		this.ivBytes = ivBytes.clone();
	}

	public void setBlockSize(int blockSize)
	{
		blockBits = blockSize;
	}

	public BlockTransform2 createEncryptor() throws ProtocolException
	{
		// The IV is generated before the key, and each is made only when null, so values set by
		// the caller are kept.
		if(ivBytes == null)
		{
			generateIv();
		}
		if(keyBytes == null)
		{
			generateKey();
		}
		return createDecryptor(keyBytes, ivBytes);
	}
	public BlockTransform2 createDecryptor() throws ProtocolException
	{
		return newCipher(keyBytes, ivBytes);
	}

	public void setMode(int mode) throws ProtocolException
	{
		for(int i = 0; i < encRanges.length; i++)
		{
			Version range = decRanges[i];
			if(range.patch > 0)
			{
				// With a positive step, every value from `major` to `minor` is accepted; for
				// example, `(128, 256, 64)` accepts 128, 192 and 256.
				for(int k = range.major; k <= range.minor; k += range.patch)
				{
					if(k == mode)
					{
						this.mode = mode;
						return;
					}
				}
			}
			else
			{
				// With no step, only the two end values count.
				if(mode == range.major || mode == range.minor)
				{
					this.mode = mode;
					return;
				}
			}
		}
		throw  new ProtocolException(StringDecoder.xorDecode("", 41, 43, 27));
	}

	public void setModeChecked(int mode) throws ProtocolException
	{
		outer:
		for(int i = 0; i < encRanges.length; i++)
		{
			Version range = encRanges[i];

			// `k` walks up from `major` until it equals `mode`; reaching `minor` first moves on to
			// the next range. For example, with `(128, 256, 64)` and a mode of 192, `k` goes 128
			// then 192, and the mode is accepted.
			for(int k = range.major; k != mode; k+= range.patch)
			{
				if(k == range.minor)
				{
					continue outer;
				}
			}
			// The accepted bit count becomes `blockSize`.
			blockSize = mode;
			return;
		}
		throw  new ProtocolException(StringDecoder.xorDecode("", 0, 41, 36));
	}

	// subclasses need:
	public abstract BlockTransform2 newCipher(byte[] keyBytes, byte[] ivBytes) throws ProtocolException;
	public abstract void generateKey() throws ProtocolException;
	public abstract BlockTransform2 createDecryptor(byte[] keyBytes, byte[] ivBytes) throws ProtocolException;
	public abstract void generateIv() throws ProtocolException;
    // The padding of the last block and the number of rounds, as the subclasses use them.
    public int paddingMode;
    public int rounds;
    // Set by CcmMode on the cipher it uses (the size selector of the suite).
    public int sizeFlag;
    // Whether the padding bytes are random rather than the pad length (FeedbackModeCipher).
    public static boolean randomPaddingEnabled;
}
