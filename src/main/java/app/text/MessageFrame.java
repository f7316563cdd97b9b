/*
 * Converts a frame between its byte form and its fields: parse reads the header and payload out of
 * a byte array, and toBytes writes them back.
 */
package app.text;

/**
 * An HTTP/2 frame (RFC 7540 4.1): the 9-octet header (payload length, type, flags, stream
 * identifier) and the payload. majorVersion is the frame type, minorVersion the flags and size
 * the payload length; the subclasses build and read the payload of their type.
 */
public class MessageFrame {
    public int majorVersion;
    public int minorVersion;
    public int streamId;
    public byte[] payload = new byte[0];
    public int size;

    public void parse(byte[] array) {
        DataBuffer2 buffer = new DataBuffer2(array);
        this.size = buffer.readMedium();
        this.majorVersion = buffer.readByte() & 0xFF;
        this.minorVersion = buffer.readByte() & 0xFF;
        // The mask drops the reserved top bit, leaving the 31-bit stream id.
        this.streamId = buffer.readInt() & 0x7FFFFFFF;
        // A declared length longer than the data is cut to what remains: size 100 with 40 bytes
        // left gives a 40-byte payload while size stays 100.
        this.payload = buffer.readBytes(Math.min(this.size, buffer.remaining()));
    }

    public byte[] toBytes() {
        byte[] data = this.payload == null ? new byte[0] : this.payload;
        // size is recomputed from the payload before writing, so a stale value is not written out;
        // a 5-byte payload yields 9 + 5 = 14 bytes.
        this.size = data.length;
        DataBuffer2 buffer = new DataBuffer2();
        buffer.writeMedium(data.length);
        buffer.writeByte((byte) this.majorVersion);
        buffer.writeByte((byte) this.minorVersion);
        buffer.writeInt(this.streamId & 0x7FFFFFFF);
        buffer.writeBytes(data);
        return buffer.toArray();
    }
}
