/*
 * Configures a JCE cipher from an upper-cased algorithm name and an optional provider, setting
 * ranges and sizes in the constructor for two groups of algorithm names. generateKey and
 * generateIv fill key and IV bytes through inherited setters. The two factory methods wrap those
 * bytes in inner transforms that build a transformation string from algorithm, mode suffix and
 * padding part. Each transform creates and initializes its Cipher lazily on the first processBlock
 * or doFinal call, then keeps it.
 */
package app.text;

import nts.StringDecoder;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// JCE only
public class CipherSpec3 extends CipherConfig {
	
	public String algorithm;
	public String provider;
	/**
	 * Created on the first generateIv call and reused, so its size comes from blockSize at that
	 * moment.
	 */
	public KeyGenerator keyGenerator = null;
	
	public CipherSpec3(String algorithm, String provider) {
		// Upper-casing makes the name checks below case-insensitive; a null algorithm throws
		// NullPointerException here.
		this.algorithm = algorithm.toUpperCase();
		this.provider = provider;
        	
		if (this.algorithm.equals(TextUtil.formatMessage(84, 3, 19))) {
			Version[] encRanges = {
				new Version(128, 256, 64)
			};
			this.encRanges = encRanges;;
			Version[] decRanges = {
				new Version(128, 128, 0)
			};
			this.decRanges = decRanges;
			keySize = 1;
			padding = 1;
			mode = 128;
			keyBits = 128;
			blockSize = 256;
		} else
			if (this.algorithm.equals(TextUtil.formatMessage(87, 4, 107)) || this.algorithm.equals(TextUtil.formatMessage(91, 9, 60))) {
				// Both accepted names are replaced by one name, which later reaches the
				// KeyGenerator and Cipher lookups.
				this.algorithm = TextUtil.formatMessage(100, 6, 118);
				Version[] encRanges = {
					new Version(128, 192, 64)
				};
				this.encRanges = encRanges;
				keySize = 1;
				padding = 1;
				mode = 64;
				// Half of 128, so 64.
				keyBits = 128/2;
				blockSize = 128;
			}
	}
	
	@Override
	public void generateKey() throws ProtocolException {
		// mode is a bit count, so mode/8 gives bytes: 128 yields a 16-byte key and 64 an 8-byte
		// key.
		byte[] keyBytes = RandomSource.generateRandomBytes(mode/8);
		this.setKeyBytes(keyBytes);
	}
	
	@Override
	public void generateIv() throws ProtocolException {
		if (keyGenerator == null) {
			try {
				if (provider != null)
					keyGenerator = KeyGenerator.getInstance(algorithm, provider);
				else
					keyGenerator = KeyGenerator.getInstance(algorithm);
			} catch (Exception e) {
				// Only the message is kept; the original exception type and cause are dropped.
				throw new ProtocolException(e.getMessage());
			}
			keyGenerator.init(blockSize);
		}
		// The IV is the encoded form of a freshly generated key, so its length follows blockSize:
		// 256 gives 32 bytes and 128 gives 16.
		byte[] ivBytes = keyGenerator.generateKey().getEncoded();
		this.setIvBytes(ivBytes);
	}
	
	@Override
	public BlockTransform2 createDecryptor(byte[] keyBytes, byte[] ivBytes) throws ProtocolException {
		// keySize becomes the transform's mode and mode/8 its block size; in the first branch that
		// is mode 1, padding 1, block size 16 and keyBits 128.
		return new CipherEncryptor(keyBytes, ivBytes, keySize, padding, mode/8, keyBits, algorithm, provider);
	}
	
	@Override
	public BlockTransform2 newCipher(byte[] keyBytes, byte[] ivBytes) throws ProtocolException {
		// Uses the same argument mapping as createDecryptor, but the object it builds initializes
		// its Cipher in DECRYPT_MODE.
		return new CipherDecryptor(keyBytes, ivBytes, keySize, padding, mode/8, keyBits, algorithm, provider);
	}

	// mode part of the cipher transformation
	public static String getModeSuffix(int mode) {
		switch (mode) {
		case 1:
			return StringDecoder.xorDecode("", 106, 3, 72);
		case 2:
			return StringDecoder.xorDecode("", 109, 3, 36);
		case 3:
			return StringDecoder.xorDecode("", 112, 3, 105);
		case 4:
			return StringDecoder.xorDecode("", 115, 3, 101);
		case 5:
			return StringDecoder.xorDecode("", 118, 3, 77);
		case 6:
			return StringDecoder.xorDecode("", 121, 3, 120);
		}
		// Unknown modes add nothing, so the transformation is then just the algorithm plus the
		// padding part.
		return "";
	}
	
	// padding part of the cipher transformation
	public static String buildMessage(int padding, String provider) throws ProtocolException {
		switch (padding) {
		case 1:
			return StringDecoder.xorDecode("", 124, 9, 80);
		case 2:
			// Padding 2 chooses between two strings depending on whether a provider is named.
			return (provider == null ?
					StringDecoder.xorDecode("", 133, 12, 40)
						: StringDecoder.xorDecode("", 145, 12, 124));
		case 3:
			// Padding 3 throws, so constructing a transform with it fails.
			throw new ProtocolException(StringDecoder.xorDecode("", 186, 21, 45));
		case 4:
			return StringDecoder.xorDecode("", 174, 12, 21);
		case 5:
			return StringDecoder.xorDecode("", 157, 17, 19);
		}
		return "";
	}
	
	public class CipherEncryptor extends FeedbackModeCipher {
		public String keyAlgorithm;
		public String transformation;
		public byte[] keyBytes;
		public String providerName;
		public Cipher cipher = null;
		public CipherEncryptor(byte[] keyBytes, byte[] ivBytes,
				int mode, int padding, int blockSize, int keyBits, String algorithm, String provider) throws ProtocolException {
			super(ivBytes, blockSize, blockSize, mode, padding, keyBits);
			
			keyAlgorithm = algorithm;
			
			// Key bits are inserted after the mode suffix only for one named provider with
			// positive keyBits and mode 3 or 4. For example, mode 3 with keyBits 64 gives the
			// algorithm, suffix 3, "64", then the padding part.
			if (provider != null && provider.equalsIgnoreCase(TextUtil.formatMessage(207, 6, 71))
					&& keyBits > 0 && (mode == 3 || mode == 4))
				transformation = algorithm + getModeSuffix(mode) + keyBits + buildMessage(padding,provider);
			else
				transformation = algorithm + getModeSuffix(mode) + buildMessage(padding,provider);
			
			this.keyBytes = keyBytes;
			this.providerName = provider;
		}

		/** {@inheritDoc} */
		@Override
		public int processBlock(byte[] inBuf, int inLen, int outOffset,
				byte[] outBuf, int inOffset) throws Exception {
			initCipher();
			// Cipher.update takes (input, offset, length), so inLen is read as the start offset
			// and outOffset as the length; output lands in outBuf at inOffset.
			byte[] outTemp = cipher.update(inBuf, inLen, outOffset);
			// Cipher.update returns null for zero-length input, which is reported as zero bytes
			// written.
			if (outTemp == null)
				return 0;
			System.arraycopy(outTemp, 0,
					outBuf, inOffset, outTemp.length);
			return outTemp.length;
		}
		
		/** {@inheritDoc} */
		@Override
		public void transformBlock() throws Exception {
			// Always throws; this transform does its work only through processBlock and doFinal.
			throw new ProtocolException2(0, StringDecoder.xorDecode("", 213, 29, 27));
		}
	
		public final void initCipher() throws Exception { // lazy initialization
			
			// Later calls keep the first Cipher and its running state.
			if (cipher != null)
				return;
			
			if (providerName != null) {
				cipher = Cipher.getInstance(transformation, providerName); 
			} else
				cipher = Cipher.getInstance(transformation); 
				
			// The IV is left out only when the inherited mode equals Cipher.DECRYPT_MODE (2);
			// every other value passes iv.
			cipher.init(Cipher.ENCRYPT_MODE,
					new SecretKeySpec(keyBytes, keyAlgorithm),
					this.mode == Cipher.DECRYPT_MODE ? null : new IvParameterSpec(iv));
		}
		
		@Override
		public byte[] doFinal(byte[] outInBuf, int outInLen, int outInOffset)
				throws Exception {
			initCipher();
			// Argument order matches update, with outInLen as the offset and outInOffset as the
			// length; per the JCE, doFinal resets the Cipher to its initialized state.
			return cipher.doFinal(outInBuf, outInLen, outInOffset);
		}
	};
	
	
	public class CipherDecryptor extends FeedbackModeBase {
		public String keyAlgorithm;
		public String transformation;
		public byte[] keyBytes;
		public String providerName;
		public Cipher cipher = null;
		
		public CipherDecryptor(byte[] keyBytes, byte[] ivBytes,
				int mode, int padding, int blockSize, int keyBits, String algorithm, String provider) throws ProtocolException {
			super(ivBytes, blockSize, blockSize, mode, padding, keyBits);
			
			keyAlgorithm = algorithm;
			
			// Same transformation rule as CipherEncryptor.
			if (provider != null && provider.equalsIgnoreCase(TextUtil.formatMessage(242, 6, 102))
					&& keyBits > 0 && (mode == 3 || mode == 4))
				transformation = algorithm + getModeSuffix(mode) + keyBits + buildMessage(padding,provider);
			else
				transformation = algorithm + getModeSuffix(mode) + buildMessage(padding,provider);
						
			this.keyBytes = keyBytes;
			this.providerName = provider;
		}

		/** {@inheritDoc} */
		@Override
		public int processBlock(byte[] inBuf, int inLen, int outOffset,
				byte[] outBuf, int inOffset) throws Exception {
			initCipher();
			
			byte[] outTemp = cipher.update(inBuf, inLen, outOffset);
			if (outTemp == null)
				return 0;
			System.arraycopy(outTemp, 0,
					outBuf, inOffset, outTemp.length);
			return outTemp.length;
		}
		
		/** {@inheritDoc} */
		@Override
		public void transformBlock() throws Exception {
			throw new ProtocolException2(0, StringDecoder.xorDecode("", 248, 29, 50));
		}
	
		public final void initCipher() throws Exception { // lazy initialization
			
			if (cipher != null)
				return;
			
			if (providerName != null)
				cipher = Cipher.getInstance(transformation, providerName);
			else
				cipher = Cipher.getInstance(transformation); 
			
			// Works like the encryptor's init but uses DECRYPT_MODE, with the same rule for
			// leaving out the IV.
			cipher.init(Cipher.DECRYPT_MODE,
					new SecretKeySpec(keyBytes, keyAlgorithm),
					mode == Cipher.DECRYPT_MODE ? null : new IvParameterSpec(iv));
		}
		
		@Override
		public byte[] doFinal(byte[] outInBuf, int outInLen, int outInOffset)
				throws Exception {
			initCipher();
			return cipher.doFinal(outInBuf, outInLen, outInOffset);
		}
	};
    // The padding of the cipher transformation (1: PKCS#5).
    public int padding;
}
