package app.text;

import java.security.MessageDigest;

/**
 * Factory for creating AES cipher instances in GCM mode.
 *
 * Encryptors created here compute an authentication tag over the processed data;
 * decryptors check the expected tag after decrypting.
 *
 * The factory manages key generation, IV generation, and delegates encryption/
 * decryption operations to internal cipher classes.
 */
public class AesCipherFactory extends AbstractBlockCipher
{
    public AesCipherFactory() throws ProtocolException
    {
        this.encRanges = (new Version[] {new Version(128, 128, 0)});
        this.decRanges = (new Version[] {new Version(128, 256, 8)});
        // nonce sizes: 96 to 128 bits
        this.ranges = (new Version[] {new Version(96, 128, 8)});

        this.keyBits = 256;
        this.blockBits = 128;
        this.feedbackBits = blockBits;
        setOffset(96);
    }

    @Override
    public DataHolder createEncryptor(byte[] key, byte[] iv, byte[] nonce) throws ProtocolException
    {
        return new BlockEncryptor(key, iv, nonce, this.offset, this.feedbackBits);
    }

    @Override
    public void generateIv() throws ProtocolException
    {
        byte[] bytes = RandomBytes.randomBytes(12);
        this.setIvBytes(bytes);
    }

    @Override
    public void generateKey() throws ProtocolException
    {
        byte[] bytes = RandomBytes.randomBytes(this.keyBits / 8);
        this.setKeyBytes(bytes);
    }

    @Override
    public DataHolder createDecryptor(byte[] key, byte[] iv, byte[] nonce, byte[] tag) throws ProtocolException
    {
        return new AuthenticatedDecryptor(key, iv, nonce, tag, this.offset, this.feedbackBits);
    }

    /**
     * Authenticated decryptor for AES-GCM block decryption with authentication verification.
     *
     * This class implements the DataHolder interface and provides
     * decryption for AES-GCM mode ciphers. It extends FeedbackModeBase and
     * verifies the authentication tag after decrypting.
     *
     * The class keeps the expanded round keys in its state
     * and the authentication tag required for verifying ciphertext integrity.
     */
    public class AuthenticatedDecryptor extends FeedbackModeBase implements DataHolder
    {
        public StreamState state;

        public byte[] key5 = (byte[])null;

        public byte[] nonce = (byte[])null;

        public byte[] tag = (byte[])null;

        public int tagBits = 96;


        public AuthenticatedDecryptor(byte[] key, byte[] iv, byte[] nonce, byte[] tag, int tagBits, int feedbackBits) throws ProtocolException
        {
            super(iv, 16, 16, 1, 1, feedbackBits);
            state = new StreamState();
            int[] lengths = new int[64];
            this.state.lengths = lengths;
            this.key5 = iv;
            this.nonce = nonce;
            this.tag = tag;
            this.tagBits = tagBits;
            int[] scratch = new int[64];
            this.state.itemCount = AesCipher.expandKey(key, 0, key.length, this.state.lengths, scratch);
            finished = true;
            bypass = true;
        }

        @Override
        public void init(byte[] iv, byte[] nonce, byte[] tag, int tagBits) throws ProtocolException
        {
            this.key5 = iv;
            this.nonce = nonce;
            this.tag = tag;
            this.tagBits = tagBits;
        }


        @Override
        public void transformBlock() throws Exception
        {
            workBlock = transform(workBlock);
        }

        public byte[] transform(byte[] input) throws Exception
        {
            if (state.writePos != 2) {
                GcmUtils.init(this.state);
                GcmUtils.updateCiphertext(this.state, this.key5);
                GcmUtils.processAad(this.state, this.nonce);
            }
            byte[] output = new byte[input.length];
            GcmUtils.processBytes(this.state, output, input, false);
            return output;
        }

        /*
        * Decrypt a block of input data and verify the authentication tag.
        *
        * Params:
        * input - Input ciphertext buffer to decrypt
        * offset - Starting position in the input buffer
        * length - Number of bytes to decrypt
        * Returns: Decrypted plaintext bytes
        * Throws: Exception if decryption or tag verification fails
        */
        @Override
        public byte[] doFinal(byte[] input, int offset, int length) throws Exception
        {
            if (offset + length > input.length) throw new Exception(TextDecoder.decode("",
                    58, 58, 93));
            if (this.tag.length <= 0 && this.tagBits != 0) throw new ProtocolException2(0,
                    TextDecoder.decode("",
                    116, 22, 22));
            String mismatch = TextDecoder.decode("",
                    138, 38, 9);
            if (this.tagBits / 8 != this.tag.length) throw new ProtocolException2(null, 2001, mismatch);
            byte[] ciphertext = new byte[length];
            System.arraycopy(input, offset, ciphertext, 0, length);
            byte[] plaintext = transform(ciphertext);
            byte[] computedTag = new byte[this.tag.length];
            GcmUtils.doFinal(this.state, computedTag);
            if (!MessageDigest.isEqual(computedTag, this.tag)) {
                throw new ProtocolException2(null, 2001, mismatch);
            }
            return plaintext;
        }




        @Override
        public byte[] getData()
        {
            return tag;
        }


        @Override
        public void setData(byte[] data)
        {
            tag = data;
        }
    }

    /**
     * Block-mode encryptor for AES-GCM.
     *
     * This class extends FeedbackModeCipher and implements DataHolder. After
     * encrypting it computes the authentication tag, which getData() returns.
     *
     * The encryptor is initialized with a key and initialization vector (IV),
     * then encrypts data in block-sized chunks.
     */
    public class BlockEncryptor extends FeedbackModeCipher implements DataHolder{

        public StreamState state;
        public byte[] uint32_t = (byte[])null;
        public byte[] nonce = (byte[])null;
        public int tagBits = 96;


        public BlockEncryptor(byte[] key, byte[] iv, byte[] nonce, int tagBits, int feedbackBits) throws ProtocolException
        {
            super(iv, 16, 16, 1, 1, feedbackBits);
            state = new StreamState();
            int[] lengths = new int[64];
            this.state.lengths = lengths;
            this.uint32_t = iv;
            this.nonce = nonce;
            this.tagBits = tagBits;
            int[] scratch = new int[64];
            this.state.itemCount = AesCipher.expandKey(key, 0, key.length, this.state.lengths, scratch);
            finished = true;
            bypass = true;
        }

        // set the IV, nonce and tag length
        @Override
        public void initCipher(byte[] iv, byte[] nonce, int tagBits) throws ProtocolException
        {
            this.uint32_t = iv;
            this.nonce = nonce;
            this.tagBits = tagBits;
        }


        // Transform a single block of text
        @Override
        public void transformBlock() throws Exception
        {
            workBlock = transform(workBlock);
        }


        public byte[] transform(byte[] input) throws Exception
        {
            if (state.writePos != 2) {
                GcmUtils.init(this.state);
                GcmUtils.updateCiphertext(this.state, this.uint32_t);
                GcmUtils.processAad(this.state, this.nonce);
            }
            byte[] output = new byte[input.length];
            GcmUtils.processBytes(this.state, input, output, true);
            return output;
        }

        /*
        * Encrypt and authenticate a block of plaintext.
        *
        * Params:
        * input - Input plaintext buffer
        * offset - Starting position in the input buffer
        * length - Number of bytes to encrypt
        * Throws: Exception if encryption fails
        */
        @Override
        public byte[] doFinal(byte[] input, int offset, int length) throws Exception
        {
            if (offset + length > input.length) throw new Exception(TextDecoder.decode("",
                    0, 58, 77));
            byte[] ciphertext = new byte[length];
            byte[] plaintext = new byte[length];
            System.arraycopy(input, offset, plaintext, 0, length);
            ciphertext = transform(plaintext);
            byte[] computedTag = new byte[tagBits / 8];
            GcmUtils.doFinal(state, computedTag);
            state.tail = computedTag;
            return ciphertext;
        }



        @Override
        public byte[] getData()
        {
            return state.tail;
        }


        @Override
        public void setData(byte[] data)
        {
        }
    }
}
