/*
 * Configures a cipher spec with a 256-bit key, a 128-bit block and a 128-bit MAC, and hands out
 * cipher objects that each wrap their own ChaChaPolyCipher engine. createEncryptor returns the
 * nested DecryptingCipher and createDecryptor returns EncryptingCipher, so callers get the class
 * opposite to the factory's name. Both constructors pass the outer seed field into
 * engine.initialize, so seed must be set before either factory is called. Both nested classes set
 * bypass and finished and route block transforms and finalization through the engine.
 */
package app.text;

import nts.StringDecoder;

public class AeadCipherSpec extends AbstractBlockCipher
{
    public long seed = 0;

    public AeadCipherSpec() throws ProtocolException
    {
        super();
        // 16 * 8 is 128, so the single decRanges entry bounds (256, 256) are twice the encRanges
        // bounds.
        this.encRanges = new Version[] { new Version(16 * 8, 16 * 8, 0) };
        this.decRanges = new Version[] { new Version(16 * 8 * 2, 16 * 8 * 2, 0) };
        this.ranges = new Version[] { new Version(16 * 8, 16 * 8, 64) };
        // generateKey draws keySize / 8 = 32 random bytes.
        this.keySize = 256;
        // generateIv draws blockSize / 8 = 16 random bytes.
        this.blockSize = 16 * 8;
        this.macSize = 128;
        // This offset (128) is what createEncryptor passes on as the len argument.
        this.setOffset(16 * 8);
    }

    @Override
    public DataHolder createEncryptor(byte[] aKeyBytes, byte[] aSignalBytes, byte[] iv) throws ProtocolException
    {
        // noCounter is false, so the engine gets setNoPadding(false).
        return new DecryptingCipher(aKeyBytes, aSignalBytes, iv, offset, seed, false);
    }

    @Override
    public void generateKey() throws ProtocolException
    {
        setKeyBytes(RandomBytes.generate(keySize / 8));
    }

    @Override
    public void generateIv() throws ProtocolException
    {
        setIvBytes(RandomBytes.generate(blockSize / 8));
    }

    @Override
    public DataHolder createDecryptor(byte[] aKeyBytes, byte[] aSignalBytes, byte[] iv, byte[] data)
            throws ProtocolException
    {
        // Only this path hands the caller's data to the engine; the other passes null.
        return new EncryptingCipher(aKeyBytes, aSignalBytes, iv, data, seed, false);
    }

    public class DecryptingCipher extends FeedbackModeCipher implements DataHolder
    {
        public ChaChaPolyCipher engine;

        public DecryptingCipher(byte[] aKeyBytes, byte[] aSignalBytes, byte[] iv, int len, long seed,
                boolean noCounter) throws ProtocolException
        {
            super(aSignalBytes, 16, 16, 1, 1, 16);
            engine = new ChaChaPolyCipher();
            bypass = true;
            finished = true;
            // The last flag is true here and false in EncryptingCipher, which otherwise
            // initializes the same way.
            engine.initialize(aKeyBytes, aSignalBytes, iv, null, len, seed, true);
            engine.setNoPadding(noCounter);
        }

        @Override
        public void initCipher(byte[] aKeyBytes, byte[] aSignalBytes, int len) throws ProtocolException
        {
            engine.prepare(aKeyBytes, aSignalBytes, null, len);
        }

        @Override
        public void transformBlock() throws Exception
        {
            byte[] tmp = engine.update(workBlock, true);
            // The flag is set only after update returns, so this call's update sees its mode
            // through the argument alone.
            engine.encrypting = true;
            workBlock = tmp;
        }

        @Override
        public byte[] doFinal(byte[] buf, int start, int len) throws Exception
        {
            return engine.decrypt(buf, start, len);
        }

        @Override
        public byte[] getData()
        {
            // Returns the engine's own tag array, so changes to it are visible to the engine.
            return engine.tag;
        }

        @Override
        public void setData(byte[] aData)
        {
            // Always throws ProtocolException2 with code 0; unlike EncryptingCipher, no tag can be
            // supplied here.
            throw new ProtocolException2(0, StringDecoder.xorDecode("",0,23,7));
        }
    }

    public class EncryptingCipher extends FeedbackModeBase implements DataHolder
    {
        public ChaChaPolyCipher engine;

        public EncryptingCipher(byte[] aKeyBytes, byte[] aSignalBytes, byte[] iv, byte[] data, long seed,
                boolean noCounter) throws ProtocolException
        {
            super(aSignalBytes, 16, 16, 1, 1, 16);
            engine = new ChaChaPolyCipher();
            bypass = true;
            finished = true;
            engine.initialize(aKeyBytes, aSignalBytes, iv, data, offset, seed, false);
            engine.setNoPadding(noCounter);
        }

        @Override
        public void init(byte[] aKeyBytes, byte[] aSignalBytes, byte[] iv, int len) throws ProtocolException
        {
            engine.prepare(aKeyBytes, aSignalBytes, iv, len);
        }

        @Override
        public void transformBlock() throws Exception
        {
            byte[] tmp = engine.update(workBlock, false);
            engine.encrypting = false;
            workBlock = tmp;
        }

        @Override
        public byte[] doFinal(byte[] buf, int start, int len) throws Exception
        {
            byte[] tmp = engine.decrypt(buf, start, len);
            return tmp;
        }

        @Override
        public byte[] getData()
        {
            return engine.tag;
        }

        @Override
        public void setData(byte[] aData)
        {
            // Stores the caller's array itself, so getData later returns that same reference.
            engine.tag = aData;
        }
    }
}
