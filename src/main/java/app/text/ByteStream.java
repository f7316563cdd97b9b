/*
 * Reads and writes big-endian integers of fixed and variable length over one growable array. A
 * single pos is shared by reads and writes, and limit marks the end of valid data. Writes grow the
 * array and push limit forward, while reads throw ProtocolException2 when too few bytes remain.
 */
package app.text;

import java.util.Arrays;

// A byte array read and written from a position, with the variable-length integers of the
// packet format (two length bits in the first byte: 1, 2, 4 or 8 bytes).
public class ByteStream {
    public byte[] data;
    public int pos;
    public int limit;

    public ByteStream() {
        this(new byte[64]);
        // The stream starts empty: 64 bytes of room but nothing to read.
        limit = 0;
    }

    public ByteStream(byte[] data) {
        this.data = data;
        this.pos = 0;
        this.limit = data.length;
    }

    public static int encodedSize(long value) {
        // The bounds 2^6, 2^14 and 2^30 are what fits after the two length bits in 1, 2 and 4
        // bytes.
        if (value < 64L) return 1;
        if (value < 16384L) return 2;
        if (value < 1073741824L) return 4;
        return 8;
    }

    public static int encodedSize(int value) {
        return encodedSize((long) value);
    }

    public int remaining() {
        return limit - pos;
    }

    public byte readByte() {
        return data[pos++];
    }

    public short readShort() {
        return (short) readBits(2);
    }

    public int readMedium() {
        return (int) readBits(3);
    }

    public int readInt() {
        return (int) readBits(4);
    }

    // A length-prefixed variable-length integer.
    public long readLong() {
        // The first varint is read and thrown away, and the second is returned.
        readPacked((int[]) null);
        return readPacked((int[]) null);
    }

    // Reads a variable-length integer; a given array receives its encoded length.
    public long readPacked(int[] length) {
        int first = data[pos] & 255;
        // The top two bits select 1 << n bytes and are then masked off. Example: 0x41 0x2C has top
        // bits 01, so two bytes are read, 0x412C, which masks to 300.
        int size = 1 << (first >> 6);
        long value = readBits(size);
        value &= size == 8 ? 0x3fffffffffffffffL : (1L << (8 * size - 2)) - 1;
        if (length != null) length[0] = size;
        return value;
    }

    public byte[] readBytes(int count) {
        if (count < 0 || count > remaining()) {
            throw new ProtocolException2(0, "");
        }
        byte[] out = Arrays.copyOfRange(data, pos, pos + count);
        pos += count;
        return out;
    }

    public byte[] readRemaining() {
        return readBytes(remaining());
    }

    public void writeByte(byte b) {
        ensure(1);
        data[pos++] = b;
        if (pos > limit) limit = pos;
    }

    public void writeBytes(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, pos, bytes.length);
        pos += bytes.length;
        if (pos > limit) limit = pos;
    }

    public void writeAll(byte[] bytes) {
        writeBytes(bytes);
    }

    public void writeRaw(byte[] bytes) {
        writeBytes(bytes);
    }

    public void writeUnsignedShort(int value) {
        writeLong(value, 2);
    }

    public void writeMedium(int value) {
        writeLong(value, 3);
    }

    // Writes the low count bytes of value, most significant first.
    public void writeLong(long value, int count) {
        for (int i = count - 1; i >= 0; i--) {
            writeByte((byte) (value >>> (8 * i)));
        }
    }

    public void writeVarLong(long value) {
        int size = encodedSize(value);
        long prefix = size == 1 ? 0L : size == 2 ? 1L : size == 4 ? 2L : 3L;
        // Example: 300 needs two bytes, and prefix 1 sets bit 14, giving 0x412C, written as 0x41
        // 0x2C.
        writeLong(value | (prefix << (8 * size - 2)), size);
    }

    public void writeVarLong(int value) {
        writeVarLong((long) value);
    }

    public byte[] toArray() {
        // The copy runs up to limit whatever pos is, so it returns all the data written.
        return Arrays.copyOf(data, limit);
    }

    public byte[] toBytes() {
        return toArray();
    }

    private long readBits(int count) {
        if (count > remaining()) {
            throw new ProtocolException2(0, "");
        }
        long value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 8) | (data[pos++] & 255);
        }
        return value;
    }

    private void ensure(int count) {
        if (pos + count > data.length) {
            // The array grows to at least double its size, or to exactly what one large write
            // needs.
            data = Arrays.copyOf(data, Math.max(data.length * 2, pos + count));
        }
    }
}
