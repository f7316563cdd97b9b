/*
 * Produces one digest from two inner digests that are fed the same input, and returns their
 * outputs joined in order. reset replaces both inner digests with fresh instances, and update
 * rejects null data.
 */
package app.text;

import nts.StringDecoder;

public class SplitCipher extends DigestBase {
    public DigestBase first;
    public DigestBase second;

    public SplitCipher() throws ProtocolException {
        this.digestBits = 288;
        // reset creates the inner digests, so without this call first and second would stay null.
        reset();
    }

    @Override
    public byte[] finish() throws ProtocolException {
        byte[] buf = new byte[0];
        this.first.digestRange(buf, 0, 0);
        this.second.digestRange(buf, 0, 0);
        DigestBase first = this.first;
        PatternMatcher patternMatcher = RandomBytes.pattern;
        byte[] firstDigest = first.digestValue;
        byte[] secondDigest = this.second.digestValue;
        // Result is the first digest followed by the second one
        this.digestValue = new byte[this.digestBits / 8];
        System.arraycopy(firstDigest, 0, this.digestValue, 0, firstDigest.length);
        System.arraycopy(secondDigest, 0, this.digestValue, firstDigest.length, secondDigest.length);
        return this.digestValue;
    }

    @Override
    public void update(byte[] data, int offset, int length) throws ProtocolException {
        // Null data is rejected before either inner digest is touched, so the two digests stay in
        // step.
        if (data == null) {
            throw new Asn1Exception(StringDecoder.xorDecode("", 0, 4, 27));
        }
        this.first.processBytes(data, offset, length, data, offset);
        this.second.processBytes(data, offset, length, data, offset);
    }

    @Override
    public void reset() throws ProtocolException {
        this.first = new MD5Digest();
        this.second = new Sha1Digest();
    }
}
