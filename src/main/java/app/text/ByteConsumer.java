/*
 * Callback contract for receiving a slice of a byte array.
 */
package app.text;

public interface ByteConsumer {
    void consume(byte[] bytes, int offset, int length);
}
