/*
 * Passes the lock object to SocketOptions and shares a single empty byte array.
 */
package app.text;

// Base of the stream components.
public class BaseStream extends SocketOptions {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public BaseStream(Object lock) {
        super(lock);
    }
}
