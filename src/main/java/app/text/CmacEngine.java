/*
 * Runs an XTS-style tweaked AES mode: each 16-byte block is XORed with the tweak, encrypted or
 * decrypted, XORed again, and then the tweak is doubled. The tweak is counter encrypted under the
 * schedule in decryptKeys, and it is rebuilt whenever counter advances. processBlock takes whole
 * blocks only, while finish also takes a partial tail. Both go through processBlocks, so iv and
 * counter carry over between calls.
 */
package app.text;

import nts.StringDecoder;

public class CmacEngine implements BlockTransform2
{
	public int rounds, encryptKeys[], decryptKeys[];
	public byte[] cipher, iv;
	public boolean encrypt;
	public int factor;
	public long counter;
	
	public CmacEngine(byte[] keys, boolean encrypt)
	{
		rounds = 10;
		encryptKeys = new int[64];
		decryptKeys = null;
		iv = null;
		cipher = null;
		factor = 512;
		this.encrypt = encrypt;

		// The first half of keys feeds the data cipher; the second half, expanded into
		// decryptKeys, only encrypts the tweak.
		int length = keys.length / 2;
		decryptKeys = new int[64];
		int[] tmp = new int[64];

		cipher = new byte[16];
		
		if (encrypt)
		{
			rounds = AesCipher.expandKey(keys, 0, length, encryptKeys, tmp);
		}
		else
		{
			rounds = AesCipher.expandKey(keys, 0, length, tmp, encryptKeys);
		}

		AesCipher.expandKey(keys, length, length, decryptKeys, tmp);
	}
	
	public final void encryptBlock()
	{
		if (encrypt)
		{
			AesCipher.encryptBlock(cipher, encryptKeys, rounds);
		}
		else
		{
			AesCipher.decryptBlock(cipher, encryptKeys, rounds);
		}
	}
	
	@Override
	public int processBlock(byte[] src, int offset, int length, byte[] target, int destOffset) throws Exception
	{
		// Rounds down to whole blocks: 40 bytes gives 32, which is returned as the byte count
		// handled.
		int blocks = ((length / 16) * 16);
		
		processBlocks(src, offset, blocks, target, destOffset, false);
	
		return blocks;
	}
	
	public final void initTweak()
	{
		ByteUtils.writeLong(counter, iv, 0, 16);
		AesCipher.encryptBlock(iv, decryptKeys, rounds);
	}
	
	// Multiplies the tweak by x in GF(2^128)
	public final void doubleTweak()
	{
		byte carry = 0;
		
		for (int i = 0 ; i < 16 ; i++)
		{
			byte rec = iv[i];

			// Byte 0 is least significant: each byte shifts left, taking the previous byte's top
			// bit, and a bit carried out of byte 15 folds back as 0x87.
			iv[i] = (byte)(((rec << 1) + carry) & 0xFF);
			carry = (byte)((rec >> 7) & 0x1);
		}

		if (carry != 0)
		{
			iv[0] ^= 0x87;
		}
	}
	
	@Override
	public byte[] finish(byte src[], int offset, int length) throws Exception
	{
		byte[] target = new byte[length];

		processBlocks(src, offset, length, target, 0, true);
		
		return target;
	}

	public final void processBlocks(byte src[], int offset, int length, byte target[], int targetOffset, boolean fullLen) throws ProtocolException
	{
		if (length == 0)
		{
			return;
		}
		
		if (length < 16)
		{
			throw new ProtocolException(StringDecoder.xorDecode("", 0, 14, 100));
		}
		
		int blocks = length / 16;
		int lastChunk = length % 16;

		if (!fullLen && (lastChunk > 0))
		{
			throw new ProtocolException(StringDecoder.xorDecode("", 14, 14, 95));
		}
		
		// A tail holds back the last full block for stealing: 40 bytes gives one block in the
		// loop, then one full block plus an 8-byte tail.
		if (lastChunk != 0)
		{
			blocks--;
		}
		
		if (iv == null)
		{
			iv = new byte[16];
			initTweak();
		}

		int i = 0;
		
		for (; (i < blocks) && (length > 0) ; i++) 
		{
			System.arraycopy(src, offset, cipher, 0, 16);
			offset += 16;
			
			int limit = factor / 16;
			
			// With factor 512, every 32 blocks within this call advance counter and rebuild the
			// tweak.
			if (((i % limit) == 0) && (i != 0))
			{
				counter++;
				initTweak();
			}

			for (int j = 0 ; j < 16 ; j++)
			{
				cipher[j] ^= iv[j];
			}
			
			encryptBlock();

			for (int j = 0 ; j < 16 ; j++)
			{
				cipher[j] ^= iv[j];
			}
			
			doubleTweak();
			System.arraycopy(cipher, 0, target, targetOffset, 16);
			targetOffset += 16;
			
			length -= 16;
		}
		
		int limit = factor / 16;
		
		if (((i % limit) == 0) && (i != 0))
		{
			counter++;
			initTweak();
		}

		// Trailing partial block is handled by ciphertext stealing
		if (lastChunk > 0)
		{
			byte save[] = new byte[16];
			
			// Decrypting takes this block with the next tweak and the merged block with the
			// current one, so the current tweak is saved first.
			if (!encrypt)
			{
				System.arraycopy(iv, 0, save, 0, 16);
				doubleTweak();
			}
			
			System.arraycopy(src, offset, cipher, 0, 16);
			offset += 16;

			for (int j = 0 ; j < 16 ; j++)
			{
				cipher[j] ^= iv[j];
			}
			
			encryptBlock();

			for (int j = 0 ; j < 16 ; j++)
			{
				cipher[j] ^= iv[j];
			}
			
			if (encrypt)
			{
				doubleTweak();
			}
			
			// The head of this result becomes the output tail and the input tail replaces it,
			// forming the block that is written first.
			byte arr[] = new byte[lastChunk];
			System.arraycopy(cipher, 0, arr, 0, lastChunk);
			System.arraycopy(src, offset, cipher, 0, lastChunk);
			
			if (!encrypt)
			{
				System.arraycopy(save, 0, iv, 0, 16);
			}
			
			for (int j = 0 ; j < 16 ; j++)
			{
				cipher[j] ^= iv[j];
			}
			
			encryptBlock();

			for (int j = 0 ; j < 16 ; j++)
			{
				cipher[j] ^= iv[j];
			}
			
			System.arraycopy(cipher, 0, target, targetOffset, 16);
			System.arraycopy(arr, 0, target, targetOffset + 16, lastChunk);
		}
	}
	
	@Override
	public boolean isAead()
	{
		return true;
	}

}
