/*
 * Implements LongCodec by passing both the long write and read unchanged to ByteUtils.
 */
package app.text;

public class LongPacker extends LongCodec {
    @Override
    public void writeLong(long v, byte[] buffer, int offset, int bufferSize) {
        ByteUtils.writeLong(v, buffer, offset, bufferSize);
    }

    @Override
    public long readLong(byte[] buffer, int offset, int l) {
        return ByteUtils.readLong(buffer, offset, l);
    }
}
