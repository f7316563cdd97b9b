/*
 * Computes a keyed MAC through javax.crypto.Mac in a fixed sequence: the constructor fetches a Mac
 * via reset, setData stores the key, update feeds bytes and finish returns the result. The Mac
 * receives the key lazily on the first update, and the initialized flag marks a computation in
 * progress, during which setData is refused.
 */
package app.text;

import nts.StringDecoder;
import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner extends DataBlock {

	public String algorithm;
	public boolean initialized;
	public Mac mac = null;
	public Key key = null;

	public HmacSigner(String algorithm) throws ProtocolException
	{
		this.algorithm = algorithm;
		this.initialized = false;
		digestBits = digestBits(algorithm);
		reset();
	}

	/**
	 * Maps the algorithm name's suffix to a digest size in bits, checking suffixes in a fixed
	 * order so the first match wins; null, empty or unmatched names give -1.
	 */
	public static int digestBits(String algorithm)
	{
		if (ByteUtils.isNullOrEmpty(algorithm))
			return -1;
		if (algorithm.endsWith(StringDecoder.xorDecode("",
			44, 4, 102)))
			return 160;
		if (algorithm.endsWith(StringDecoder.xorDecode("",
			48, 6, 43)))
			return 256;
		if (algorithm.endsWith(StringDecoder.xorDecode("",
			54, 6, 80)))
			return 224;
		if (algorithm.endsWith(StringDecoder.xorDecode("",
			60, 6, 35)))
			return 384;
		if (algorithm.endsWith(StringDecoder.xorDecode("",
			66, 6, 61)))
			return 512;
		return algorithm.endsWith(StringDecoder.xorDecode("",
			72, 3, 97)) ? 128 : -1;
	}

	@Override
	public void setData(byte[] data) throws ProtocolException {
		if (this.initialized)
			throw new ProtocolException(StringDecoder.xorDecode("",
				0, 38, 109));
		// The key is only stored here; it reaches the Mac on the next update.
		this.key = new SecretKeySpec(data, this.algorithm);
	}

	@Override
	public void update(byte[] bytes, int offset, int length) throws ProtocolException {
		if (!this.initialized)
		{
			this.initialized = true;
			try {
				// A null or unsuitable key surfaces here, rethrown as a ProtocolException carrying
				// the original message.
				this.mac.init(this.key);
			} catch (Exception e) {
				throw new ProtocolException(e.getMessage());
			}
		}
		this.mac.update(bytes, offset, length);
	}

	@Override
	public void reset() throws ProtocolException {
		try {
			// Requests the Mac from a specific named provider rather than the default provider
			// lookup; any failure is rethrown as ProtocolException.
			this.mac = Mac.getInstance(this.algorithm,
				StringDecoder.xorDecode("",
				38, 6, 12));
		} catch (Exception e) {
			throw new ProtocolException(e.getMessage());
		}
		this.initialized = false;
	}

	@Override
	public byte[] finish() throws ProtocolException {
		// Clearing the flag lets setData run again; the next update re-initialises the Mac with
		// whatever key is then stored.
		this.initialized = false;
		return this.mac.doFinal();
	}

}
