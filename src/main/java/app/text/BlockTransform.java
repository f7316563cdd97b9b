/*
 * Declares operations for writing a record, signing a buffer with a secret key, and encrypting or
 * decrypting bytes, either as a run of blocks from a starting counter or as a single block.
 */
package app.text;

public interface BlockTransform
{
	void writeRecord(String string, byte[] bytes, byte[] inBuf, boolean default1, int i, int
		i1, String key) throws ProtocolException;

	void sign(byte[] inBuf, int inputLen, byte[] secretKey) throws ProtocolException;

	byte[] encrypt(byte[] inValue, int startingCounter, int numBlocks,
		boolean doSynchronize) throws Exception;

	byte[] decrypt(byte[] inValue, int startingCounter, int numBlocks,
		boolean doSynchronize) throws Exception;

	byte[] encryptBlock(byte[] block, int inputLen, int len, boolean incrTexts)
		throws Exception;

	byte[] decryptBlock(byte[] block, int offset, int counterLen,
		boolean includeHeader) throws Exception;
}
