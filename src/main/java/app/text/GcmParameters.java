/*
 * Configures a stream-cipher element with 512-bit keys, 256-bit IVs and 20 rounds, makes random
 * keys and IVs of those sizes, and builds encryptors and ciphers that share the same settings.
 */
package app.text;

public class GcmParameters extends AbstractElement
{

    public int rounds;
    public int initialCounter;

    {
        // Instance initializers run before the constructor body, so initialCounter stays 1 while
        // rounds is then overwritten with 20.
        rounds = 0;
        initialCounter = 1;
    }

    public GcmParameters()
    {
        encRanges = new Version[]{new Version(128, 256, 128)};
        decRanges = new Version[]{new Version(512, 512, 0)};

        maxLength = 512;
        keyBits = 512;
        ivBits = 256;
        rounds = 20;

        variant = 1;
    }

    @Override
    public void setKeyBytes(byte[] key)
    {
        // Cloning keeps later changes to the caller's array out of the stored key.
        keyBytes = key.clone();
    }

    @Override
    public void generateKey() throws ProtocolException
    {
        // keyBits / 8 gives 64 random bytes here.
        byte buf[] = RandomBytes.randomBytes(keyBits / 8);
        setKeyBytes(buf);
    }

    @Override
    public BlockTransform2 createEncryptor(byte[] key, byte[] iv) throws ProtocolException
    {
        return new EncryptedStream2(key, iv, cipherBlock, variant, 0L, rounds, initialCounter);
    }


    @Override
    public void generateIv() throws ProtocolException
    {
        byte buf[] = RandomBytes.randomBytes(ivBits / 8);
        setIvBytes(buf);
    }

    @Override
    public BlockTransform2 newCipher(byte[] key, byte[] iv)
            throws ProtocolException
    {
        return new StreamCipherEngine(key, iv, cipherBlock, variant, 0L, rounds,
                initialCounter);
    }
}
