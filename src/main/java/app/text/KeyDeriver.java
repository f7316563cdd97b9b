/*
 * Derives key bytes from a password and a salt by repeated hashing. Each fill variant builds a
 * 64-byte block of one repeated value and passes it to derive. derive hashes that block together
 * with the salt and password, each expanded to a multiple of 64 bytes, then iterates the hash.
 * Before the next output block it folds the result back into the salt-password buffer. The block
 * outputs are joined and cut to the requested length.
 */
package app.text;

import nts.StringDecoder;

public class KeyDeriver {

	public String algorithm = TextResources.resolveTextD(0, 3, 21);
	public String password = "";
	public byte[] salt = new byte[0];

	/**
	 * Fill value 2 here versus 1 in deriveWithFill1 gives a separate output stream from the same
	 * password and salt.
	 */
	public byte[] deriveWithFill2(int iterations, int outputLength) throws Exception {
		byte[] chunk = new byte[64];

		for (int i = 0; i < 64; i++) {
			chunk[i] = 2;
		}

		return this.derive(iterations, chunk, outputLength);
	}

	public byte[] deriveWithFill1(int iterations, int outputLength) throws Exception {
		byte[] chunk = new byte[64];

		for (int i = 0; i < 64; i++) {
			chunk[i] = 1;
		}

		return this.derive(iterations, chunk, outputLength);
	}

	public final byte[] derive(int iterations, byte[] chunk, int outputLength) throws Exception {
		String alg = this.algorithm;
		RandomBytes instance = RandomBytesProvider.instance;
		DigestBase digestAlg = DataProvider.instance.getLogReader(alg);
		// The digest size in bytes is how much output each block contributes, e.g. 160 bits gives
		// 20.
		int hashSize = digestAlg.digestBits / 8;
		byte[] repeatedSalt;

		if (this.salt != null && this.salt.length != 0) {
			// The salt is repeated up to the next multiple of 64, e.g. a 20-byte salt fills 64
			// bytes as three full copies plus its first 4 bytes; a null or empty salt adds
			// nothing.
			int totalLen = (int) (Math.ceil((double) this.salt.length / 64) * 64);

			repeatedSalt = new byte[totalLen];

			for (int i = 0; i < totalLen; i++) {
				repeatedSalt[i] = this.salt[i % this.salt.length];
			}
		} else {
			repeatedSalt = Constants.EMPTY_BYTES;
		}

		byte[] repeatedPassword;

		if (this.password.length() == 0) {
			repeatedPassword = Constants.EMPTY_BYTES;
		} else {
			// The array holds two bytes per character plus two more, and any bytes past the
			// encoded password stay zero.
			repeatedPassword = new byte[(this.password.length() + 1) * 2];
			byte[] pwBytes = this.password.getBytes(StringDecoder.xorDecode("", 3, 8, 58));

			System.arraycopy(pwBytes, 0, repeatedPassword, 0, pwBytes.length);
		}

		byte[] paddedPassword;

		if (repeatedPassword.length == 0) {
			paddedPassword = Constants.EMPTY_BYTES;
		} else {
			// Padded like the salt, e.g. a 5-character password gives 12 bytes, which are cycled
			// out to 64.
			int totalLen = (int) (Math.ceil((double) repeatedPassword.length / 64) * 64);

			paddedPassword = new byte[totalLen];

			for (int i = 0; i < totalLen; i++) {
				paddedPassword[i] = repeatedPassword[i % repeatedPassword.length];
			}
		}

		ChunkBuffer buffer = new ChunkBuffer(256);

		buffer.append(repeatedSalt);
		buffer.append(paddedPassword);

		byte[] fullBuffer = buffer.toByteArray();
		// E.g. 24 output bytes with a 20-byte hash need 2 blocks, which produce 40 bytes that are
		// later cut to 24.
		int blockCount = (int) Math.ceil((double) outputLength / (double) hashSize);
		byte[] result = Constants.EMPTY_BYTES;

		for (int blockIndex = 0; blockIndex < blockCount; blockIndex++) {
			digestAlg.reset();
			digestAlg.update(chunk, 0, chunk.length);

			System.arraycopy(chunk, 0, chunk, 0, chunk.length);
			digestAlg.update(fullBuffer, 0, fullBuffer.length);
			digestAlg.digestValue = digestAlg.finish();

			byte[] bufferCopy = new byte[fullBuffer.length];

			System.arraycopy(fullBuffer, 0, bufferCopy, 0, fullBuffer.length);

			byte[] hash = digestAlg.digestValue;

			// The first hash counts as iteration one, so an iteration count of 1 or less leaves it
			// unchanged.
			for (int i = 1; i < iterations; i++) {
				digestAlg.reset();
				hash = digestAlg.digestOf(hash);
			}

			// The hash is cycled out to 64 bytes, e.g. a 20-byte hash repeats three times plus 4
			// bytes.
			byte[] tmp = new byte[64];

			for (int i = 0; i < 64; i++) {
				tmp[i] = hash[i % hash.length];
			}

			// Adds the expanded hash plus one to every 64-byte block of the buffer
			for (int half = 0; half < fullBuffer.length / 64; half++) {
				// Each block is treated as a big-endian 512-bit number: the starting carry of 1
				// supplies the plus one, and any carry out of byte 0 is dropped.
				int carry = 1;

				for (int i = 63; i >= 0; i--) {
					int sumVal = fullBuffer[i + (half * 64)] & 255;

					sumVal += (tmp[i] & 255) + carry;
					fullBuffer[i + (half * 64)] = (byte) sumVal;
					carry = sumVal >> 8;
				}
			}

			byte[] partial = ByteUtils.copyBytes(result);

			result = new byte[partial.length + hash.length];
			System.arraycopy(partial, 0, result, 0, partial.length);
			System.arraycopy(hash, 0, result, partial.length, hash.length);
		}

		ChunkBuffer seed = new ChunkBuffer(256);

		seed.append(result);
		// Only the first outputLength bytes are returned, which drops any excess from the last
		// block.
		return seed.copyRange(0, outputLength);
	}
}
