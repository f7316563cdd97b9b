/*
 * Wraps an inner payload with optional zero padding. toBytes prepends a pad-length byte, sets flag
 * 0x08 in minorVersion, and appends that many zeros before the parent serializes payload. parse
 * undoes this after the parent fills size, minorVersion and payload.
 */
package app.text;

import nts.StringDecoder;

public class PaddedPacket extends MessageFrame {

    public int padLength = 0;

    public byte[] payload3 = null;


    @Override
    public byte[] toBytes() {
        var buf = new DataBuffer2();
        int padLength = this.padLength;
        if (padLength > 0) {
            buf.writeByte((byte) padLength);
            // flag 0x08 marks a leading pad-length byte
            this.minorVersion |= 0x08;
        }
        buf.writeAll(this.payload3);
        if (padLength > 0) {
            buf.writeAll(new byte[padLength]);
        }
        this.majorVersion = 0;
        this.payload = buf.toArray();
        return super.toBytes();
    }

    public boolean hasPadding() {
        return (minorVersion & 0x08) == 0x08;
    }

    @Override
    public void parse(byte[] bs) {
        super.parse(bs);
        var buf = new DataBuffer2(this.payload);
        int payloadLength = this.size;
        if ((this.minorVersion & 0x08) == 8) {
            this.padLength = buf.readByte() & 0xFF;
            payloadLength--;
            // With size 10, flag set and a leading byte of 3, payload3 gets 10 - 1 - 3 = 6 bytes
            // and the trailing zeros are left unread.
            payloadLength -= padLength;
            // Checked after the subtraction, so the error reports the already reduced length.
            if (padLength >= this.size) {
                throw new ProtocolException2(null, 1,
                         StringDecoder.xorDecode("",24,50,80) + padLength + StringDecoder.xorDecode("",74,19,26) + payloadLength + "");
            }
        }
        this.payload3 = buf.readBytes(payloadLength);
    }
}
