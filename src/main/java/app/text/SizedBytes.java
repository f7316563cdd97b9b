/*
 * A type code plus a byte payload. It is read from a buffer as a 16-bit type, then a 16-bit
 * length, then that many bytes. toBytes writes the same layout, using unsigned shorts for the type
 * and the length.
 */
package app.text;

public class SizedBytes {
    public int type;
    public byte[] data;

    public SizedBytes(DataBuffer2 dataBuffer2) {
        this.type = 0;
        this.data = DefaultValues.EMPTY_BYTES;
        this.type = dataBuffer2.readShort();
        // The length is read first, and then exactly that many bytes are read.
        this.data = dataBuffer2.readBytes(dataBuffer2.readShort());
    }

    public byte[] toBytes() {
        DataBuffer2 byteChunk = new ByteChunk();
        byteChunk.writeUnsignedShort(this.type);
        byte[] bArr = this.data;
        // A null payload is written as length 0 followed by no bytes, so toBytes handles null
        // data.
        int i = bArr == null ? 0 : bArr.length;
        byteChunk.writeUnsignedShort(i);
        if (i > 0) {
            byteChunk.writeAll(this.data);
        }
        return byteChunk.toArray();
    }

    public SizedBytes() {
        this.type = 0;
        this.data = DefaultValues.EMPTY_BYTES;
        this.type = 0;
    }

    public SizedBytes(int i, byte[] bArr) {
        this.type = 0;
        this.data = DefaultValues.EMPTY_BYTES;
        this.type = i;
        this.data = bArr;
    }
}
