/*
 * Encrypts or decrypts a byte range in place, using a counter cipher seeded from a flags-and-nonce
 * block and a MAC that computeMac builds over a first block, an optional length-prefixed AAD and
 * the plaintext. Encryption computes the tag over the plaintext, encrypts the tag with the first
 * keystream block into params.mac, then encrypts the data. Decryption decrypts the tag first so
 * the data meets the same keystream blocks, recovers the plaintext, and throws if the recomputed
 * tag differs.
 */
package app.text;

public class CcmMode extends AeadCipher {
	public CcmMode() throws ProtocolException {
	}

	public static void ccmProcess(AeadCipher.Parameters params, byte[] data, int selector, int nSelector, boolean forEncryption) throws ProtocolException 	{
		// The nonce must be 7 to 13 bytes long, which leaves 8 down to 2 of the 15 bytes for the
		// length field.
		if (params.nonce == null || params.nonce.length < 7 || params.nonce.length > 13) {
			throw new ProtocolException(ChallengeUiHelper.xorDecode("", 0, 14, 104));
		}
		byte[] mac = params.mac;
		if (mac == null || mac.length != params.macSize) {
			throw new ProtocolException(ChallengeUiHelper.xorDecode("", 14, 23, 92));
		}
		// A 13-byte nonce gives 2 length bytes, so the data may be at most 65535 bytes.
		int lengthBytes = 15 - params.nonce.length;
		// The check is skipped from 4 length bytes on, because a Java int shift by 32 wraps around
		// and an int length already fits.
		if (lengthBytes < 4 && nSelector >= 1 << (8 * lengthBytes)) {
			throw new ProtocolException(ChallengeUiHelper.xorDecode("", 37, 22, 117));
		}
		byte[] b = new byte[16];
		// The flags byte holds lengthBytes minus one, for example 1 for a 13-byte nonce.
		b[0] = (byte)(15 - params.nonce.length - 1 & 7);
		System.arraycopy(params.nonce, 0, b, 1, params.nonce.length);
		CipherConfig config = new AesCipher();
		config.setIvBytes(b);
		config.setKeyBytes(params.key);
		config.keySize = 6;
		config.sizeFlag = 1;
		AesCipher macCipher = new AesCipher();
		BlockCipherStream cipherStream = new BlockCipherStream(macCipher, params.key, new byte[16], macCipher.getBlockSize() / 2, 3);
		cipherStream.reset();
		int blockLen = config.mode / 8;
		if (forEncryption) {
			BlockTransform2 encryptor = config.createEncryptor();
			// The tag is taken over the plaintext, before the data is overwritten.
			byte[] macBlock = computeMac(params, cipherStream, data, selector, nSelector);
			// Encrypting the tag first consumes the first keystream block, and decryption mirrors
			// this order.
			try { encryptor.processBytes(macBlock, 0, macBlock.length, macBlock, 0); } catch (Exception e) { throw new ProtocolException(e.toString()); }
			System.arraycopy(macBlock, 0, params.mac, 0, params.macSize);
			int pos = selector;
			// The loop stops one block early, so the last block, whether full or partial, goes
			// through finish.
			for (; pos < selector + nSelector - blockLen; pos += blockLen) {
				try { encryptor.processBytes(data, pos, macBlock.length, data, pos); } catch (Exception e) { throw new ProtocolException(e.toString()); }
			}
			
			int slen = selector + nSelector - pos;
			// A short tail is zero-padded to a block, and only slen bytes are copied back; empty
			// data gives an empty tail.
			byte[] tail = slen > 0 ? new byte[blockLen] : new byte[0];
			if (slen > 0) { System.arraycopy(data, pos, tail, 0, slen);}
		
			try { tail = encryptor.finish(tail, 0, tail.length); } catch (Exception e) { throw new ProtocolException(e.toString()); }
			System.arraycopy(tail, 0, data, pos, slen);
			return;
		}
		BlockTransform2 decryptor = config.createDecryptor();
		byte[] receivedMac = new byte[blockLen];
		try {
			System.arraycopy(params.mac, 0, receivedMac, 0, params.macSize);
			// Decrypting the tag first keeps the data on the same keystream blocks that were used
			// when encrypting.
			decryptor.processBytes(receivedMac, 0, blockLen, receivedMac, 0);
			
			int pos = selector;
			// processBytes returns how many bytes it handled, and the remainder goes through
			// finish.
			pos += decryptor.processBytes(data, selector, nSelector, data, selector);
			int slen = nSelector - pos + selector;
			byte[] tail = new byte[blockLen];
			System.arraycopy(data, pos, tail, 0, slen);
			System.arraycopy(decryptor.finish(tail, 0, blockLen), 0, data, pos, slen);
		} catch (Exception e) {
			throw new ProtocolException(e.toString());
		}
		
		byte[] computedMac = computeMac(params, cipherStream, data, selector, nSelector);
		boolean matches = true;
		// Every tag byte is checked rather than stopping at the first mismatch.
		for (int index = 0; index < params.macSize; index++) {
			if (computedMac[index] != receivedMac[index]) {
                matches = false;
            }
		}
		if (!matches) {
			throw new ProtocolException(ChallengeUiHelper.xorDecode("", 59, 31, 120));
		}
	}

	public static byte[] computeMac(AeadCipher.Parameters params, BlockCipherStream cipherStream, byte[] data, int selector, int nSelector) throws ProtocolException {
		byte[] block = new byte[16];
        boolean hasAad = params.aad != null && params.aad.length > 0;
        if (hasAad) {
            block[0] = block[0] |= 0x40;
        }
        // Tag size goes into bits 3-5. An 8-byte tag gives 3, so with AAD and a 13-byte nonce the
        // byte is 0x40|0x18|0x01 = 0x59.
        block[0] = (byte)(block[0] | (byte)(((params.macSize - 2) / 2 & 7) << 3));
        block[0] = (byte)(block[0] | (byte)(15 - params.nonce.length - 1 & 7));
        System.arraycopy(params.nonce, 0, block, 1, params.nonce.length);
        // Message length, big-endian, at the end of the first block
        int remaining = nSelector;
        int pos;
        // The length is written from byte 15 backwards, so 300 becomes 0x01 0x2C in bytes 14 and
        // 15.
        for (pos = 1; remaining > 0; ++pos) {
            block[16 - pos] = (byte)(remaining & 255);
            remaining >>>= 8;
        }

        cipherStream.update(block, 0, 16);
        int headerLen = 2;
        if (hasAad) {
            // Below 65280 the AAD length takes two bytes; larger lengths get the 0xFF 0xFE marker
            // followed by four bytes.
            if (params.aad.length < 65280) {
                cipherStream.writeByte((byte)(params.aad.length >> 8));
                cipherStream.writeByte((byte)params.aad.length);
            } else {
                headerLen = 6;
                cipherStream.writeByte((byte) -1);
                cipherStream.writeByte((byte) -2);
                cipherStream.writeByte((byte)(params.aad.length >> 24));
                cipherStream.writeByte((byte)(params.aad.length >> 16));
                cipherStream.writeByte((byte)(params.aad.length >> 8));
                cipherStream.writeByte((byte)params.aad.length);
            }

            cipherStream.update(params.aad, 0, params.aad.length);
            // Header plus AAD is zero-padded to a 16-byte boundary: 2 + 20 = 22 leaves 6, so 10
            // zeros are written.
            for (pos = (headerLen + params.aad.length) % 16; pos != 16 && pos != 0; ++pos) {
                cipherStream.writeByte((byte) 0);
            }
        }

        cipherStream.update(data, selector, nSelector);
        cipherStream.result = cipherStream.finish();
        System.arraycopy(data, selector, new byte[nSelector], 0, nSelector);
        return cipherStream.result;
    }
}
