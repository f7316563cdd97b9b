/*
 * Describes a cipher with 64-bit key, block and IV sizes. The constructor fills the inherited size
 * fields, and the factory methods pass them on to the encryptor and decryptor classes.
 */
package app.text;

public class BlockCipherSpec2 extends AbstractElement {
	public BlockCipherSpec2()
	{
		encRanges = new Version[] {
		new Version( Crypto.flagC ? 8 : 112, 128, 8)};
		decRanges = new Version[] {
		new Version( 64, 64, 0)};
		keySize = 64;
		blockSize = 64;
		ivSize = 64;
		mode = 1;
		wordSize = 1;
	}

	@Override
	public BlockTransform2 newCipher( byte[] key, byte[] iv) throws ProtocolException
	{
		return new BlockEncryptor( key, iv, mode, wordSize, blockSize);
	}

	@Override
	public void generateKey() throws ProtocolException
	{
		// keySize is in bits, so 64 / 8 asks for 8 random bytes; generateIv does the same with
		// ivSize.
		setKey( RandomBytes.generate( keySize / 8));
	}

	@Override
	public BlockTransform2 newDecryptor( byte[] serverKey, byte[] clientKey) throws ProtocolException
	{
		return new KeyedCipherStream( serverKey, clientKey, mode, wordSize, blockSize);
	}

	@Override
	public void generateIv() throws ProtocolException
	{
		setIv( RandomBytes.generate( ivSize / 8));
	}
}
