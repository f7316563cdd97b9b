package app.text;

public class AuthenticatedCipher extends BaseRecord2 {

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

			try {
				gcm.process(false);
				success = true;
			} catch (final ProtocolException2 ex) {
				// ignore error
			}

			if (checkTag.length != encryptedTagLen / 2)
				success = false;
			final byte[] tagCheck = encrypt(key, state5.toBytes(), iv, tag, ciphertext_len_bytes, encryptedTagLen / 2);

			for (int i = 0; i < encryptedTagLen / 2 && i < checkTag.length; i++) {
				if (tagCheck[i] != checkTag[i])
					success = false;
			}

			if (!success)
				throw new ProtocolException2(null, 115, StringDecoder.xorDecode("", 569, 40, 44));

			plainText = gcm.buffer6.toBytes();
		}

		String fmt = cb.state.getEncoding();

		if (fmt.length() > 0) {
			if (!fmt.equals(StringConstants3.LABEL))
				throw new ProtocolException2(null, 102, StringDecoder.xorDecode("", 643, 34, 125));

			try {
				final StreamEncoder decoder = new StreamEncoder(null, new Object());
				decoder.mode = 0;
				decoder.inputBuffer = plainText;
				try {
					decoder.active = true;
					decoder.hasher.reset();
					decoder.transform();
				} finally {
					decoder.active = false;
				}
				plainText = decoder.hasher.result();
			} catch (final ProtocolException2 ex) {
				throw new ProtocolException2(null, 102, StringDecoder.xorDecode("", 677, 30, 16) + ex.getMessage());
			}
		}

		return plainText;
	}

}
