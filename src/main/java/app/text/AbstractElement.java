/*
 * Base for block cipher settings in which each step is passed down a chain of same-purpose methods
 * until one of them does the work. Key and IV creation fill the stored bytes with random data
 * sized from the inherited bit counts. Cipher creation runs from newCipher through ensureCodec and
 * createEncryptor to newEncryptor, and decryption runs from createDecryptor through cycleState to
 * newDecryptor. Both final links throw unless a subclass overrides them. The four setters all
 * store through setKeyBytes or setIvBytes.
 */
package app.text;

/**
 * Base of the block cipher settings. The ciphers name the settings and the factory steps in
 * different ways; each name is kept, and each factory step calls the next name of the same step
 * until a cipher's own one is reached.
 */
public abstract class AbstractElement extends CipherConfig {
    public int ivBits;
    public int ivSize;
    public int variant;
    public int padding;
    public int extraRounds;
    public int cipherBlock;
    public int keyBits3;
    public int mode3;
    public int wordSize;
    public int maxLength;
    public int debugCycleCap;
    public int debugDigest;
    public int debugGuard;
    public int debugLimit;
    public int debugShift;

    public int keyBits() {
        return keyBits;
    }

    @Override
    public void generateKey() throws ProtocolException {
        initKey();
    }

    public void initKey() throws ProtocolException {
        // Integer division turns bits into bytes, so 256 bits gives 32 bytes and 100 bits would
        // give only 12.
        setKeyBytes(RandomBytes.generate(keyBits / 8));
    }

    @Override
    public void generateIv() throws ProtocolException {
        seedState();
    }

    public void seedState() throws ProtocolException {
        // The IV is one block long: 128 block bits give 16 random bytes.
        setIvBytes(RandomBytes.generate(blockBits / 8));
    }

    @Override
    public BlockTransform2 newCipher(byte[] key, byte[] iv) throws ProtocolException {
        return ensureCodec(key, iv);
    }

    public BlockTransform2 ensureCodec(byte[] key, byte[] iv) throws ProtocolException {
        return createEncryptor(key, iv);
    }

    public BlockTransform2 createEncryptor(byte[] key, byte[] iv) throws ProtocolException {
        return newEncryptor(key, iv);
    }

    /**
     * End of the encryptor chain; a subclass must override this or any earlier link, or every
     * cipher request fails here.
     */
    public BlockTransform2 newEncryptor(byte[] key, byte[] iv) throws ProtocolException {
        throw new UnsupportedOperationException();
    }

    @Override
    public BlockTransform2 createDecryptor(byte[] key, byte[] iv) throws ProtocolException {
        return cycleState(key, iv);
    }

    public BlockTransform2 cycleState(byte[] key, byte[] iv) throws ProtocolException {
        return newDecryptor(key, iv);
    }

    /**
     * End of the decryptor chain, with the same override rule as newEncryptor.
     */
    public BlockTransform2 newDecryptor(byte[] key, byte[] iv) throws ProtocolException {
        throw new UnsupportedOperationException();
    }

    public void setKey(byte[] key) {
        setKeyBytes(key);
    }

    public void setKeyMaterial(byte[] key) {
        setKeyBytes(key);
    }

    public void setIv(byte[] iv) throws ProtocolException {
        setIvBytes(iv);
    }

    public void setIvState(byte[] iv) throws ProtocolException {
        setIvBytes(iv);
    }
}
