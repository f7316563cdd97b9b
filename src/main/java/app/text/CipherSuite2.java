/*
 * Configuration with fixed 64-bit values. Its single range `(64, 64, 0)` lets both mode checks
 * pass only 64. Keys of `mode`/8 bytes and IVs of `blockSize`/8 bytes are generated at random.
 * Both cipher builders throw while `MscUtils.cipherEnabled` is false. Each IV is screened by
 * `checkKeyFormat` before the base class stores it.
 */
package app.text;

import nts.StringDecoder;

public class CipherSuite2 extends AbstractElement
{
	public CipherSuite2()
	{
		// A step of 0 with equal ends means only 64 is an accepted mode.
		encRanges = new Version[] { new Version(64, 64, 0) };
		decRanges = new Version[] { new Version(64, 64, 0) };
		mode = 64;
		keyBits = 64;
		blockSize = 64;
		keySize = 1;
		blockBits = 1;
	}

	@Override
	public BlockTransform2 newCipher(byte[] iv, byte[] key) throws ProtocolException
	{
		if(!MscUtils.cipherEnabled)
		{
			throw new ProtocolException(StringDecoder.xorDecode("", 0, 18, 96));
		}
		return new KeyedBlockCipher(iv, key, keySize, blockBits, keyBits);
	}

	@Override
	public void generateKey() throws ProtocolException
	{
		// 64 / 8 gives 8 random bytes, which `setKeyBytes` turns into a `keyBits` of 64.
		setKeyBytes(RandomBytes.generate(mode / 8));
	}

	@Override
	public BlockTransform2 createDecryptor(byte[] iv, byte[] key) throws ProtocolException
	{
		if(!MscUtils.cipherEnabled)
		{
			throw new ProtocolException(StringDecoder.xorDecode("", 18, 18, 47));
		}
		return new ExpandedKeyCipher(iv, key, keySize, blockBits, keyBits);
	}

	@Override
	public void generateIv() throws ProtocolException
	{
		// 64 / 8 gives 8 bytes, which pass the length check and keep `blockSize` at 64.
		setIvBytes(RandomBytes.generate(blockSize / 8));
	}

	/**
	 * Throws a ProtocolException if the supplied bytes fail either of the
	 * RandomBytes checks.
	 */
	public static void checkKeyFormat(byte[] key) throws ProtocolException
	{
		if(RandomBytes.isZeroKey(key, 0) || RandomBytes.isOnesKey(key, 0))
		{
			throw new ProtocolException(StringDecoder.xorDecode("", 36, 22, 49));
		}
	}

	@Override
	public void setIvBytes(byte[] iv) throws ProtocolException
	{
		// Checking first means a rejected IV never reaches the stored field.
		checkKeyFormat(iv);
		super.setIvBytes(iv);
	}
}
