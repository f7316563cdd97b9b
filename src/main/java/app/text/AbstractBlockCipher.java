/*
 * Gives authenticated ciphers the generic newCipher and createDecryptor entry points by routing
 * them to the AEAD factories along with the stored associated data.
 */
package app.text;

// Settings of an authenticated cipher: the tag length (offset, in bits) and the associated data.
// The one-direction factories of a subclass (the three- and four-argument forms) are bridged so
// that each cipher overrides one form of each direction.
public abstract class AbstractBlockCipher extends AbstractElement {
    public Version[] ranges;
    public int feedbackBits;
    public int macSize;
    public int offset;
    /**
     * Starts empty. newCipher and createDecryptor pass it on, so it must be set before a cipher is
     * requested.
     */
    public byte[] aad = DefaultValues.EMPTY_BYTES;

    public void setOffset(int bits) {
        offset = bits;
    }

    /**
     * The three- and four-argument forms of each direction call each other. A subclass must
     * override at least one form of each pair, or the calls recurse until the stack overflows.
     */
    public DataHolder createEncryptor(byte[] key, byte[] iv, byte[] aad) throws ProtocolException {
        return createEncryptor(key, iv, aad, DefaultValues.EMPTY_BYTES);
    }

    public DataHolder createEncryptor(byte[] key, byte[] iv, byte[] aad, byte[] data) throws ProtocolException {
        return createEncryptor(key, iv, aad);
    }

    public DataHolder createDecryptor(byte[] key, byte[] iv, byte[] aad) throws ProtocolException {
        return createDecryptor(key, iv, aad, DefaultValues.EMPTY_BYTES);
    }

    public DataHolder createDecryptor(byte[] key, byte[] iv, byte[] aad, byte[] tag) throws ProtocolException {
        return createDecryptor(key, iv, aad);
    }

    @Override
    public BlockTransform2 newCipher(byte[] keyBytes, byte[] ivBytes) throws ProtocolException {
        // The encryptor the subclass returns must be a BlockTransform2, or this cast throws
        // ClassCastException.
        return (BlockTransform2) createEncryptor(keyBytes, ivBytes, aad);
    }

    @Override
    public BlockTransform2 createDecryptor(byte[] keyBytes, byte[] ivBytes) throws ProtocolException {
        // Uses the four-argument form with an empty tag, after the stored aad.
        return (BlockTransform2) createDecryptor(keyBytes, ivBytes, aad, DefaultValues.EMPTY_BYTES);
    }
}
