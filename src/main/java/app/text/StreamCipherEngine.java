/*
 * Adds no behavior: its constructor forwards all seven arguments unchanged to EncryptedStream2 and
 * lets its ProtocolException propagate.
 */
package app.text;

/** The stream-cipher suite's cipher (GcmParameters.newCipher): the same key stream as EncryptedStream2. */
public class StreamCipherEngine extends EncryptedStream2 {
    public StreamCipherEngine(byte[] key, byte[] iv, int mode, int padding, long nonce, int rounds, int flags) throws ProtocolException {
        super(key, iv, mode, padding, nonce, rounds, flags);
    }
}
