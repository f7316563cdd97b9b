/*
 * Streams data through an authenticated cipher taken from engine, as intermediate chunks followed
 * by one last chunk. sign must run first: it loads the key, records the tag size in bits on the
 * engine, stores a copy of the nonce as the engine's aad, and installs cipher. Intermediate chunks
 * go through processBlock and are trimmed to the bytes actually written, while the last chunk goes
 * through finish. On the last chunk, decrypt strips a trailing tag and hands it to the cipher, and
 * encryptBlock appends the tag the cipher produced.
 */
package app.text;

public abstract class AbstractCipherTransform implements BlockTransform {
    /**
     * Installed by sign and used by all four transform methods; decrypt and encryptBlock also cast
     * it to DataHolder to pass the tag in or read it out.
     */
    public BlockTransform2 cipher;
    public boolean encrypting;
    /**
     * Cast to AbstractBlockCipher for the tag bit count and aad, so any engine stored here must be
     * one.
     */
    public CipherConfig engine;

    public AbstractCipherTransform() {
    }

    @Override
    public byte[] encrypt(byte[] input, int offset, int length, boolean last) throws Exception {
        if (last) {
            return this.cipher.finish(input, offset, length);
        } else {
            // processBlock returns how many bytes it wrote, which can be fewer than length; a
            // 40-byte chunk with 32 bytes written returns a 32-byte copy.
            byte[] output = new byte[length];
            int written = this.cipher.processBlock(input, offset, length, output, 0);
            if (written != length) {
                byte[] result = new byte[written];
                System.arraycopy(output, 0, result, 0, written);
                return result;
            } else {
                return output;
            }
        }
    }

    @Override
    public byte[] decrypt(byte[] input, int offset, int length, boolean last) throws Exception {
        if (last) {
            // Tag size in bytes comes from the bit count that sign stored with setOffset: tagBytes
            // 16 gives offset 128 and so 16 bytes here. The tag is taken from the last bytes of
            // the chunk, so the chunk must be at least that long.
            int tagLength = ((AbstractBlockCipher) this.engine).offset / 8;
            byte[] tag = new byte[tagLength];
            System.arraycopy(input, offset + length - tagLength, tag, 0, tagLength);
            ((DataHolder) this.cipher).setData(tag);
            // Only the bytes before the tag go through finish, and the tag is set on the cipher
            // before finish runs.
            return this.cipher.finish(input, offset, length - tagLength);
        } else {
            byte[] output = new byte[length];
            int written = this.cipher.processBlock(input, offset, length, output, 0);
            if (written != length) {
                byte[] result = new byte[written];
                System.arraycopy(output, 0, result, 0, written);
                return result;
            } else {
                return output;
            }
        }
    }

    @Override
    public byte[] encryptBlock(byte[] input, int offset, int length, boolean last) throws Exception {
        if (last) {
            // getData is read only after finish returns, and the output is the body followed
            // directly by the tag.
            byte[] body = this.cipher.finish(input, offset, length);
            byte[] tag = ((DataHolder) this.cipher).getData();
            byte[] result = new byte[body.length + tag.length];
            System.arraycopy(body, 0, result, 0, body.length);
            System.arraycopy(tag, 0, result, body.length, tag.length);
            return result;
        } else {
            byte[] output = new byte[length];
            int written = this.cipher.processBlock(input, offset, length, output, 0);
            if (written != length) {
                byte[] result = new byte[written];
                System.arraycopy(output, 0, result, 0, written);
                return result;
            } else {
                return output;
            }
        }
    }

    @Override
    public byte[] decryptBlock(byte[] input, int offset, int length, boolean last) throws Exception {
        if (last) {
            return this.cipher.finish(input, offset, length);
        } else {
            byte[] output = new byte[length];
            int written = this.cipher.processBlock(input, offset, length, output, 0);
            if (written != length) {
                byte[] result = new byte[written];
                System.arraycopy(output, 0, result, 0, written);
                return result;
            } else {
                return output;
            }
        }
    }

    @Override
    public void sign(byte[] key, int tagBytes, byte[] nonce) throws ProtocolException {
        if (key.length > 0) {
            if (this.engine instanceof AbstractElement) {
                ((AbstractElement) this.engine).setKeyBytes(key);
            } else {
                this.engine.setKeyBytes(key);
            }
        }

        ((AbstractBlockCipher) this.engine).setOffset(tagBytes * 8);
        AbstractBlockCipher blockCipher = (AbstractBlockCipher) this.engine;
        // Cloned, so later changes to the caller's nonce array do not reach the engine.
        blockCipher.aad = nonce.clone();
        // A new cipher is created on every call, replacing any earlier one.
        if (this.encrypting) {
            this.cipher = this.engine.createDecryptor();
        } else {
            this.cipher = this.engine.createEncryptor();
        }

    }
}
