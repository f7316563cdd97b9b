/*
 * Contract for reading and writing a long within a byte range.
 */
package app.text;

public abstract class LongCodec {

    public abstract long readLong(byte[] b, int offset, int length);

    public abstract void writeLong(long val, byte[] b, int offset, int length);

}
