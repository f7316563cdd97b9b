/*
 * Describes a block cipher suite through inherited fields set in the constructor, and builds
 * matching encrypt and decrypt transforms from a key and IV with the same mode, round and IV
 * settings.
 */
package app.text;

public class AesSuite extends AbstractElement
{
	public AesSuite()
	{
		encRanges = new Version[] { new Version(128, 256, 8) };
		decRanges = new Version[] { new Version(128, 128, 0) };
		blockBits = 128;
		ivBits = 128;
		keyBits3 = 256;
		mode3 = 1;
		rounds = 1;
	}
	public BlockTransform2 newCipher(byte[] key, byte[] initVector) throws BerException
	{
		return new KeyedBlockCipher3(key, initVector, mode3, rounds, ivBits);
	}
	public void generateKey() throws BerException
	{
		setKeyBytes(RandomBytes.generate(blockBits/8));
	}
	public BlockTransform2 newDecryptor(byte[] key, byte[] initVector) throws BerException
	{
		return new KeyedBlockCipher4(key, initVector, mode3, rounds, ivBits);
	}
	public void generateIv() throws ProtocolException
	{
		// With ivBits at 128 this draws 128/8 = 16 random bytes.
		super.setIvBytes(RandomBytes.generate(ivBits/8));
	}
	public void setIvBytes(byte[] value) throws ProtocolException
	{
		super.setIvBytes(value);
	}
}
/* END CLASS AesSuite */
