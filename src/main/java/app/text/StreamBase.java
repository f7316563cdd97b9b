/*
 * Builds on SocketOptions with its own fresh lock; loadObject reads through ByteUtils2.readObject
 * and wraps any failure, including a result of the wrong type, in ProtocolException2.
 */
package app.text;

// Base of the stream jobs that take their key material from a certificate holder.
public class StreamBase extends SocketOptions {
    public StreamBase() {
        super(null);
    }

    public KeyMaterial loadObject(Peer holder, boolean verify) {
        try {
            return (KeyMaterial) ByteUtils2.readObject(holder, verify);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }
}
