/*
 * Encrypts and authenticates input under a key, storing nonce, tag and check value in a
 * CipherBlocks record, and reverses that in decrypt. Each direction picks one of two paths from
 * the record's state. In the first, one BufferedCipher run with algorithm 6 yields both output and
 * tag. In the second, the key is split in half: a BufferedCipher pass makes a tag, and encrypt
 * derives a check value over it that decrypt recomputes and compares. validate guards both entry
 * points, and an optional label step rewrites the input before encryption and the plain text after
 * decryption.
 */
package app.text;

import nts.StringDecoder;

public class AuthenticatedCipher extends BaseRecord2 {

    public void doFinal(byte[] key, byte[] input, CipherBlocks cipherBlocks) {
        // Passing true skips the field checks, so only the key's length against the state's block
        // size is tested here.
        validate(key, cipherBlocks, true);
        String label = cipherBlocks.state.getLabel();
        if (!ByteUtils.isEmpty(label)) {
            // A label other than the shared constant fails with code 102; an empty label skips the
            // step and input is used as given.
            if (!label.equals(StringConstants3.LABEL)) {
                throw new ProtocolException2(null, 102,
                        StringTable.lookup("",
                        609, 34, 31));
            }
            StreamEncoder streamEncoder = new StreamEncoder(null, new Object());
            int defaultMode = StreamEncoder.defaultMode;
            streamEncoder.mode = 0;
            streamEncoder.inputBuffer = input;
            try {
                // Hashing is switched on before reset and finish, and the finally turns it off
                // even if finish throws, so the encoder is never left hashing.
                streamEncoder.hashEnabled = true;
                streamEncoder.hasher.reset();
                streamEncoder.finish(true);
            } finally {
                streamEncoder.hashEnabled = false;
            }
            // The digest replaces input, so both branches below work on the hashed stream output
            // rather than the caller's bytes.
            input = streamEncoder.hasher.digest();
        }
        ByteBuf textBuf = new ByteBuf();
        cipherBlocks.state.setOutput(textBuf);
        // The nonce size follows the mode: 12 bytes when the state reports GCM, 16 otherwise.
        int nonceLength = cipherBlocks.state.isGcm() ? 12 : 16;
        // A nonce already present must match that size exactly or the call fails with code 117;
        // otherwise one of the right size is read from AlgorithmSelector and stored for decrypt.
        if (cipherBlocks.nonceBuffer.buffer.length() > 0) {
            if (nonceLength != cipherBlocks.nonceBuffer.buffer.length()) {
                throw new ProtocolException2(null, 117,
                        StringTable.lookup("",
                        0, 11, 53));
            }
        } else {
            byte[] readBytes = AlgorithmSelector.readBytes(nonceLength);
            cipherBlocks.nonceBuffer.setBytes(readBytes);
        }
        if (cipherBlocks.state.isGcm()) {
            BufferedCipher bufferedCipher = new BufferedCipher(this, this);
            bufferedCipher.algorithm = 6;
            bufferedCipher.format = 0;
            bufferedCipher.keyBuffer.setBytes(key);
            byte[] nonceArray = cipherBlocks.nonceBuffer.toBytes();
            bufferedCipher.format = 0;
            bufferedCipher.inBuffer.setBytes(nonceArray);
            byte[] textArray = textBuf.toBytes();
            bufferedCipher.counterBuffer.setBytes(textArray);
            bufferedCipher.tagBits = 128;
            bufferedCipher.setInput(input);
            bufferedCipher.process(true);
            // The cipher's tag goes to tagBuffer and its output to aadBuffer; decrypt reads them
            // back from these same fields.
            cipherBlocks.tagBuffer.setBytes(bufferedCipher.tagBuffer.toBytes());
            cipherBlocks.aadBuffer.setBytes(bufferedCipher.outputBuffer.toBytes());
        } else {
            if (!cipherBlocks.state.isActive()) {
                throw new ProtocolException2(null, 103,
                        StringTable.lookup("",
                        11, 33, 6));
            }
            int length = key.length;
            // Only 32, 48 or 64 byte keys split into 16, 24 or 32 byte halves, the sizes encrypt
            // maps to its modes; for example 48 gives 24 and mode 14.
            if (length != 32 && length != 48 && length != 64) {
                throw new ProtocolException2(null, 106,
                        StringTable.lookup("",
                        535, 17, 68));
            }
            byte[] nonceBytes = cipherBlocks.nonceBuffer.toBytes();
            byte[] lengthBytes = new byte[8];
            // The text length in bits, as eight big-endian bytes: 5 bytes in textBuf gives 40.
            writeLong((textBuf.buffer.length() * 8), lengthBytes, 0);
            // First half of the key feeds the cipher, second half the integrity check
            byte[] authCipherKey = new byte[key.length / 2];
            System.arraycopy(key, 0, authCipherKey, 0, authCipherKey.length);
            byte[] integrityKey = new byte[key.length / 2];
            System.arraycopy(key, key.length / 2, integrityKey, 0, integrityKey.length);
            BufferedCipher bufferedCipher = new BufferedCipher(null, new Object());
            bufferedCipher.phase = 0;
            bufferedCipher.algorithm = 0;
            bufferedCipher.format = 0;
            bufferedCipher.inBuffer.setBytes(nonceBytes);
            bufferedCipher.format = 0;
            bufferedCipher.keyBuffer.setBytes(integrityKey);
            bufferedCipher.format = 0;
            bufferedCipher.inputData.setBytes(input);
            // This pass runs under integrityKey alone; its tag, macBytes, is both stored in
            // tagBuffer and fed into encrypt below.
            bufferedCipher.process(true);
            byte[] macBytes = bufferedCipher.tagBuffer.toBytes();
            int halfLength = length / 2;
            // encrypt is keyed by the first half and takes text, nonce, mac and bit length in that
            // order; decrypt repeats this exact call to check aadBuffer.
            byte[] cipherText = encrypt(authCipherKey, textBuf.toBytes(), nonceBytes, macBytes, lengthBytes, halfLength);
            cipherBlocks.aadBuffer.setFromBytes(cipherText, halfLength);
            cipherBlocks.tagBuffer.setBytes(macBytes);
        }
    }

	/**
	 * @param td
	 * @param cb
	 * @return plain text
	 */
	public byte[] decrypt(final byte[] td, final CipherBlocks cb) {
		final ByteBuf state5 = new ByteBuf();
		byte[] plainText = null;

		// validate
		this.validate(td, cb, false);

		cb.state.writeTo(state5);

		// This branch hands the whole td array, the nonce, state bytes, aad and tag to one
		// BufferedCipher run, the counterpart of doFinal's single-run path.
		if (cb.state.isIntegratedMode()) {
			try {
				final BufferedCipher buffered = new BufferedCipher(this, this);
				buffered.algorithm = 6;
				buffered.format = 0;
				buffered.dataBuf.setBytes(td);
				byte[] nonce = cb.nonceBuffer.toBytes();
				buffered.format = 0;
				buffered.inBuffer.setBytes(nonce);
				byte[] buf = state5.toBytes();
				buffered.outputBuf.setBytes(buf);
				buf = cb.aadBuffer.toBytes();
				buffered.tagBuffer.setBytes(buf);
				buf = cb.tagBuffer.toBytes();
				buffered.format = 0;
				buffered.inputData.setBytes(buf);

				buffered.process(false);

				plainText = buffered.buffer6.toBytes();
			} catch (final Exception ex) {
				// Any failure, including one from process, is rethrown as code 115 with the
				// cause's message appended.
				throw new ProtocolException2(null, 115, StringDecoder.xorDecode("", 44, 18, 127) + ProtocolException2.messageOf(ex));
			}

		} else {
			if (!cb.state.isSplitKeyMode())
				throw new ProtocolException2(null, 103, StringDecoder.xorDecode("", 62, 33, 51));

			boolean success = false;

			final byte[] iv = cb.nonceBuffer.toBytes();
			final byte[] tag = cb.tagBuffer.toBytes();
			byte[] checkTag = cb.aadBuffer.toBytes();

			final int encryptedTagLen = td.length;

			// The same 32, 48 or 64 byte rule as doFinal, so both halves below are equal and match
			// one of encrypt's key sizes.
			if (!(encryptedTagLen == 32 || encryptedTagLen == 48 || encryptedTagLen == 64))
				throw new ProtocolException2(null, 106, StringDecoder.xorDecode("", 552, 17, 34));

			// first half of the input is the key, second half the ciphertext
			final byte[] key = new byte[td.length / 2];
			System.arraycopy(td, 0, key, 0, td.length / 2);
			final byte[] ciphertext = new byte[td.length / 2];
			System.arraycopy(td, td.length / 2, ciphertext, 0, ciphertext.length);
			byte[] ciphertext_len_bytes = new byte[8];
			final long tag_bits = state5.buffer.length() * 8;
			writeLong(tag_bits, ciphertext_len_bytes, 0);

			// decrypt
			final BufferedCipher gcm = new BufferedCipher(null, new Object());
			gcm.phase = 0;
			gcm.algorithm = 0;

			gcm.format = 0;
			gcm.inBuffer.setBytes(iv);
			gcm.format = 0;
			gcm.dataBuf.setBytes(ciphertext);
			gcm.format = 0;
			gcm.inputData.setBytes(tag);

			// A failed process only clears success; the check value below is still recomputed and
			// compared, so both results decide the outcome together.
			try {
				gcm.process(false);
				success = true;
			} catch (final ProtocolException2 ex) {
				// ignore error
			}

			// A stored check value of the wrong length can never pass, even though the loop below
			// compares only the overlapping bytes.
			if (checkTag.length != encryptedTagLen / 2)
				success = false;
			// This is the same encrypt call doFinal made, so for matching inputs tagCheck equals
			// the aadBuffer contents it stored.
			final byte[] tagCheck = encrypt(key, state5.toBytes(), iv, tag, ciphertext_len_bytes, encryptedTagLen / 2);

			// Every byte is compared without stopping at the first mismatch; bounding by
			// checkTag.length keeps a short array from overflowing the index.
			for (int i = 0; i < encryptedTagLen / 2 && i < checkTag.length; i++) {
				if (tagCheck[i] != checkTag[i])
					success = false;
			}

			if (!success)
				throw new ProtocolException2(null, 115, StringDecoder.xorDecode("", 569, 40, 44));

			plainText = gcm.buffer6.toBytes();
		}

		String fmt = cb.state.getEncoding();

		// An empty encoding returns the plain text unchanged; a non-empty one must equal the
		// shared constant, and the decoder's result then replaces the plain text.
		if (fmt.length() > 0) {
			if (!fmt.equals(StringConstants3.LABEL))
				throw new ProtocolException2(null, 102, StringDecoder.xorDecode("", 643, 34, 125));

			try {
				final StreamEncoder decoder = new StreamEncoder(null, new Object());
				decoder.mode = 0;
				decoder.inputBuffer = plainText;
				try {
					decoder.hashEnabled = true;
					decoder.hasher.reset();
					decoder.process();
				} finally {
					// As in doFinal, the finally clears hashEnabled even when process throws,
					// before the error is rewrapped with code 102.
					decoder.hashEnabled = false;
				}
				plainText = decoder.hasher.result();
			} catch (final ProtocolException2 ex) {
				throw new ProtocolException2(null, 102, StringDecoder.xorDecode("", 677, 30, 16) + ex.getMessage());
			}
		}

		return plainText;
	}

    /**
     * With checkFields false, a header-only state must carry no key bytes, and any state that is
     * neither header-only nor streaming must carry some; nonce, tag and aad must then all be
     * non-empty, each failure raising code 101.
     */
    public final void validate(byte[] input, CipherBlocks cipherBlocks, boolean checkFields) {
        if (!checkFields) {
            if (cipherBlocks.state.isHeaderOnly()) {
                if (cipherBlocks.keyBuffer.buffer.length() > 0) {
                    throw new ProtocolException2(null, 101,
                            StringDecoder.xorDecode("",
                            95, 102, 44));
                }
            } else if (!cipherBlocks.state.isStreaming() && cipherBlocks.keyBuffer.buffer.length() <= 0) {
                throw new ProtocolException2(null, 101,
                        StringDecoder.xorDecode("",
                        197, 66, 43));
            }
            if (cipherBlocks.nonceBuffer.buffer.length() <= 0) {
                throw new ProtocolException2(null, 101,
                        StringDecoder.xorDecode("",
                        263, 55, 19));
            }
            if (cipherBlocks.tagBuffer.buffer.length() <= 0) {
                throw new ProtocolException2(null, 101,
                        StringDecoder.xorDecode("",
                        318, 64, 79));
            }
            if (cipherBlocks.aadBuffer.buffer.length() <= 0) {
                throw new ProtocolException2(null, 101,
                        StringDecoder.xorDecode("",
                        382, 71, 12));
            }
        }
        // This check runs for both callers: a null input or one whose length differs from the
        // state's block size fails with code 101.
        if (input == null || cipherBlocks.state.getBlockSize() != input.length) {
            throw new ProtocolException2(null, 101,
                    StringDecoder.xorDecode("",
                    453, 82, 60));
        }
    }

    /**
     * Runs a CipherWrapper2 over four byte arrays and returns its final output; keySize 16 picks
     * mode 13, 24 picks mode 14, and any other value, 32 included, picks mode 15.
     */
    public static byte[] encrypt(byte[] key, byte[] nonce, byte[] aad, byte[] header, byte[] input, int keySize) {
        CipherWrapper2 cipher = new CipherWrapper2(null, new Object());
        // mode is chosen by key size in bytes
        if (keySize == 16) {
            cipher.setMode(13);
        } else if (keySize == 24) {
            cipher.setMode(14);
        } else {
            cipher.setMode(15);
        }
        cipher.firstBlock = false;
        // The key goes into aadBuffer; the four arrays are then fed in order and only the last
        // call, marked final, supplies the returned bytes.
        cipher.aadBuffer.setBytes(key);
        cipher.process(nonce, false);
        cipher.process(aad, false);
        cipher.process(header, false);
        return cipher.process(input, true);
    }

    /**
     * Writes value as eight big-endian bytes starting at offset, filling from the last byte
     * backward; 256 becomes 0,0,0,0,0,0,1,0. output needs at least offset plus 8 bytes, or the
     * loop throws ArrayIndexOutOfBoundsException.
     */
    public static void writeLong(long value, byte[] output, int offset) {
        for (int index = 7; index >= 0; index--) {
            output[offset + index] = (byte) (255 & value);
            value >>>= 8;
        }
    }

}
