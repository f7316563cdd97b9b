/*
 * Computes MD2 by delegating to the platform MessageDigest and replacing that instance on each
 * reset.
 */
package app.text;

import java.security.MessageDigest;

// MD2 (RFC 1319), computed by the platform's implementation.
public class CodecE extends DigestBase {
    public MessageDigest digest;

    public CodecE() {
        digestBits = 128;
        reset();
    }

    @Override
    public void reset() {
        try {
            // Each reset takes a fresh instance and drops any input fed so far. A missing
            // algorithm is rethrown as ProtocolException2.
            digest = MessageDigest.getInstance("MD2");
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    @Override
    public void update(byte[] data, int offset, int length) {
        digest.update(data, offset, length);
    }

    @Override
    public byte[] finish() {
        // digest() also resets the platform instance, so the next update starts a new message.
        digestValue = digest.digest();
        return digestValue;
    }
}
