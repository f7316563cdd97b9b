/*
 * Computes a message digest with a delegate algorithm chosen by a text tag. writeText must run
 * first: it builds and resets the delegate, which stays null until then. writeBytes then feeds
 * chunks to the delegate, and the chunk marked complete finishes the digest and stores the result
 * for readBytes. flush resets the delegate for new input, and clone copies only some delegate
 * types.
 */
package app.text;

import nts.StringDecoder;

public class CodecWrapper implements Channel {

    /**
     * Replaced on every successful writeText call; a call with an unknown tag leaves the previous
     * delegate in place.
     */
    public DigestBase delegate;
    /**
     * Starts empty, so readBytes returns a zero-length array until a chunk marked complete has
     * been written.
     */
    public byte buffer[] = new byte[0];

    @Override
    public Object clone() throws CloneNotSupportedException {
        CodecWrapper newCipher = new CodecWrapper();
        try {
            if (delegate instanceof MD5Digest) {
                newCipher.delegate = (DigestBase) ((MD5Digest) delegate).clone();
            } else if (delegate instanceof Sha1Digest) {
                newCipher.delegate = (DigestBase) ((Sha1Digest) delegate).clone();
            } else if (delegate instanceof Sha256Digest) {
                newCipher.delegate = (DigestBase) ((Sha256Digest) delegate).clone();
            } else if (delegate instanceof CloneableCodecC) {
                newCipher.delegate = (DigestBase) ((CloneableCodecC) delegate).clone();
            } else if (delegate instanceof CloneableCodecD) {
                newCipher.delegate = (DigestBase) ((CloneableCodecD) delegate).clone();
            } else {
                throw new ProtocolException2(0, StringDecoder.xorDecode("", 316, 29, 57));
            }
            return newCipher;
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    @Override
    public void writeText(String tag) throws ProtocolException {
        // Comparisons use the lowercased tag, so any mixed-case spelling of a name matches, and
        // only the lowercase forms of the expected strings can ever match; a null tag throws
        // NullPointerException here.
        String tagL = tag.toLowerCase();
        // Several branches accept two or three alternative tags that all build the same delegate
        // type.
        if (tagL.equals(StringDecoder.xorDecode("", 0, 4, 63)) || tagL.equals(StringDecoder.xorDecode("", 4, 5, 85))) {
            delegate = new Sha1Digest();
        } else if (tagL.equals(StringDecoder.xorDecode("", 9, 3, 29))) {
            delegate = new CodecE();
        } else if (tagL.equals(StringDecoder.xorDecode("", 12, 3, 9))) {
            delegate = new Md4Digest();
        } else if (tagL.equals(StringDecoder.xorDecode("", 15, 3, 101))) {
            delegate = new MD5Digest();
        } else if (tagL.equals(StringDecoder.xorDecode("", 18, 7, 118))) {
            delegate = new SplitCipher();
        } else if (tagL.equals(StringDecoder.xorDecode("", 25, 6, 115)) || tagL.equals(StringDecoder.xorDecode("", 31, 7, 33))) {
            delegate = new Sha224Digest();
        } else if (tagL.equals(StringDecoder.xorDecode("", 38, 6, 86)) || tagL.equals(StringDecoder.xorDecode("", 44, 7, 65))) {
            delegate = new Sha256Digest();
        } else if (tagL.equals(StringDecoder.xorDecode("", 51, 6, 86)) || tagL.equals(StringDecoder.xorDecode("", 57, 7, 24))) {
            delegate = new CodecN();
        } else if (tagL.equals(StringDecoder.xorDecode("", 64, 6, 97)) || tagL.equals(StringDecoder.xorDecode("", 70, 7, 26))) {
            delegate = new CloneableCodecC();
        } else if (tagL.equals(StringDecoder.xorDecode("", 77, 10, 48)) || tagL.equals(StringDecoder.xorDecode("", 87, 11, 8))) {
            delegate = new Sha512_224Digest();
        } else if (tagL.equals(StringDecoder.xorDecode("", 98, 10, 95)) || tagL.equals(StringDecoder.xorDecode("", 108, 11, 8))) {
            delegate = new CodecK();
        } else if (tagL.equals(StringDecoder.xorDecode("", 119, 9, 127)) || tagL.equals(StringDecoder.xorDecode("", 128, 10, 27)) || tagL.equals(StringDecoder.xorDecode("", 138, 5, 93))) {
            delegate = new CloneableCodecD();
        } else if (tagL.equals(StringDecoder.xorDecode("", 143, 8, 36)) || tagL.equals(StringDecoder.xorDecode("", 151, 8, 15))) {
            delegate = new Sha3224Digest();
        } else if (tagL.equals(StringDecoder.xorDecode("", 159, 8, 41)) || tagL.equals(StringDecoder.xorDecode("", 167, 8, 61))) {
            delegate = new Sha3_256Digest();
        } else if (tagL.equals(StringDecoder.xorDecode("", 175, 8, 109)) || tagL.equals(StringDecoder.xorDecode("", 183, 8, 41))) {
            delegate = new Digest384();
        } else if (tagL.equals(StringDecoder.xorDecode("", 191, 8, 38)) || tagL.equals(StringDecoder.xorDecode("", 199, 8, 91))) {
            delegate = new BufferedCodec();
        } else if (tagL.equals(StringDecoder.xorDecode("", 207, 9, 95))) {
            // This branch and the next three build the same types as the branches just above, but
            // also set enabled on them; the BufferedCodec variable shows that these types are
            // BufferedCodec subclasses.
            BufferedCodec codec = new Sha3224Digest();
            delegate = codec;
            codec.enabled = true;
        } else if (tagL.equals(StringDecoder.xorDecode("", 216, 9, 85))) {
            BufferedCodec codec = new Sha3_256Digest();
            delegate = codec;
            codec.enabled = true;
        } else if (tagL.equals(StringDecoder.xorDecode("", 225, 9, 97))) {
            BufferedCodec codec = new Digest384();
            delegate = codec;
            codec.enabled = true;
        } else if (tagL.equals(StringDecoder.xorDecode("", 234, 9, 57))) {
            BufferedCodec codec = new BufferedCodec();
            delegate = codec;
            codec.enabled = true;
        } else if (tagL.equals(StringDecoder.xorDecode("", 243, 8, 70))) {
            delegate = new CodecH();
        } else if (tagL.equals(StringDecoder.xorDecode("", 251, 8, 77))) {
            delegate = new BufferSettings();
        } else if (tagL.equals(StringDecoder.xorDecode("", 259, 7, 34))) {
            delegate = new ByteSink();
        } else {
            // The exception message embeds the caller's original tag, not the lowercased one.
            throw new ProtocolException(StringDecoder.xorDecode("", 266, 34, 58) + tag + StringDecoder.xorDecode("", 300, 16, 102));
        }
        // Every newly built delegate is reset before any bytes reach it.
        delegate.reset();
    }

    @Override
    public byte[] readBytes() {
        // Returns the field itself, so a caller sees the array stored by the last complete write.
        return this.buffer;
    }

    @Override
    public void writeBytes(byte[] value, int start, int len, boolean isComplete) throws ProtocolException {
        // Only the bytes value[start] to value[start+len-1] are fed, so start 2 and len 3 on a
        // 10-byte array feeds bytes 2, 3 and 4. Chunks not marked complete only update the
        // delegate.
        if (isComplete) {
            delegate.update(value, start, len);
            delegate.digestValue = delegate.finish();

            byte[] finalBuffer = new byte[len];
            System.arraycopy(value, start, finalBuffer, 0, len);

            // buffer and delegate.digestValue now refer to the same array.
            buffer = delegate.digestValue;

        } else {
            delegate.update(value, start, len);
        }
    }

    @Override
    public void flush() throws ProtocolException {
        // Discards input given to the delegate, but buffer keeps the last finished digest until a
        // later complete write replaces it.
        delegate.reset();
    }
}
