package app.text;

/**
 * Stream to build a block cipher hash
 *
 */
public class BlockCipherStream extends DigestBase {
  
  /**
   * Cipher (block transform)
   */
  public BlockTransform2 cipher;

  /**
   * The cipher algorithm parameters
   */
  public AbstractElement params;
  
  /** The key to use. */
  public byte[] key;

  /** The initialization vector (IV) to use. */
  public byte[] iv;
  
  /**
   * Buffer for bytes being encrypted.
   */
  public byte[] buffer;
  
  /**
   * Position in the buffer
   */
  public int bufferPos;
  
  /**
   * Creates a new BlockCipherStream
   * @param key the key to use
   * @param iv the initialization vector to use
   */
  public BlockCipherStream(AbstractElement params, byte[] key, byte[] iv, int digestBits, int blockSize) throws CryptoException {
    this.digestBits = digestBits;
    this.params = params;
    try {
      this.params.setMode(1);
    } catch (ProtocolException e) {
      throw new CryptoException(e.getMessage());
    }
    this.params.setBlockSize(blockSize);
    this.key = key;
    this.iv = iv;
    buffer = new byte[params.keyBits() / 8];
    reset();
  }

  /**
   * Write the value to the stream (to be encrypted)
   * @param value the value to write
   */
  public void writeByte(byte value) throws CryptoException {
    if (bufferPos == buffer.length) {
      try {
        cipher.processBytes(buffer, 0, buffer.length, buffer, 0);
      } catch(Exception e) {
        throw new CryptoException(e.toString());
      }
      bufferPos = 0;
    }
    buffer[bufferPos++] = value;
  }

  /**
   * Computes the digest of the accumulated data and resets the stream.
   * @return the digest
   */
  @Override
  public byte[] finish() throws CryptoException {
    byte[] digest;
    try {
      digest = cipher.digestRange(buffer, 0, bufferPos);
    } catch(Exception e) {
      throw new CryptoException(e.toString());
    }
    if (bufferPos == params.blockBits / 8) {
      byte[] copy = new byte[params.blockBits / 8];
      System.arraycopy(digest, 0, copy, 0, params.blockBits / 8);
      digest = copy;
    }
    reset();
    return digest;
  }
  
  /**
   * Writes data to the stream
   * @param content is the source data
   * @param startPos is the start of the data to write
   * @param len is the count of bytes to write
   */
  @Override
  public void update(byte[] content, int startPos, int len) throws CryptoException {
    int spaceLeft = buffer.length - bufferPos;
    if (len > spaceLeft) {
      System.arraycopy(content, startPos, buffer, bufferPos, spaceLeft);
      try {
        cipher.processBytes(buffer, 0, buffer.length, buffer, 0);
      } catch(Exception e) {
        throw new CryptoException(e.toString());
      }
      bufferPos = 0;
      len -= spaceLeft;
      startPos += spaceLeft;
      while (len > buffer.length) {
        try {
          cipher.processBytes(content, startPos, buffer.length, buffer, 0);
        } catch(Exception e) {
          throw new CryptoException(e.toString());
        }
        len -= buffer.length;
        startPos += buffer.length;
      }
    }
    System.arraycopy(content, startPos, buffer, bufferPos, len);
    bufferPos += len;
  }

  /**
   * Clear the current state data, make this available for reuse
   */
  @Override
  public void reset() throws CryptoException {
    bufferPos = 0;
    for (int ix = 0; ix < buffer.length; ix++) {
      buffer[ix] = 0;
    }
    if ((cipher == null) || !cipher.isReusable()) {
      try {
        cipher = params.newCipher(key, iv);
      } catch (ProtocolException e) {
        throw new CryptoException(e.getMessage());
      }
    }
  }
    // The last digest computed (CcmMode keeps it here).
    public byte[] result;
}
