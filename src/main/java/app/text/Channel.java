/*
 * writeBytes takes the slice of value starting at start with len bytes, and isComplete marks the
 * last piece. readBytes returns the bytes built up.
 */
package app.text;

// A digest fed with text or bytes.
public interface Channel {
    void flush() throws ProtocolException;

    byte[] readBytes();

    void writeBytes(byte[] value, int start, int len, boolean isComplete) throws ProtocolException;

    void writeText(String tag) throws ProtocolException;
}
