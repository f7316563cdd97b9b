/*
 * Wraps one MessageDigest; update feeds a byte range and, when the call is marked last, also
 * stores the digest in result.
 */
package app.text;

import java.security.MessageDigest;

// Digests a stream given in parts; the digest is ready after the last part.
public class StreamProcessor {
    public final MessageDigest digest;
    public byte[] result = DefaultValues.EMPTY_BYTES;

    public StreamProcessor(String algorithm) {
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    public void update(byte[] data, int offset, int length, boolean last) {
        digest.update(data, offset, length);
        if (last) {
            // MessageDigest.digest resets the digest, so the next update starts a new stream.
            result = digest.digest();
        }
    }
}
