/*
 * Holds a long attribute tagged 0x16: read writes that tag byte and then value as a var-long to
 * the stream, while readBody sets value from the stream.
 */
package app.text;

import nts.StringDecoder;

/* attribute which contains a long value */
public class LongRecord extends Attribute {
    /** the value */
    public long value;

    public LongRecord() {
        // The type set here is the same byte that read writes and that toString compares against.
        type = 0x16;
    }

    @Override
    public void read(ByteStream in) {
        in.writeByte((byte) 0x16);
        in.writeVarLong(value);
    }

    @Override
    public void readBody(ByteStream in) {
        value = in.readPacked((int[]) null);
    }

    @Override
    public String toString() {
        return StringDecoder.xorDecode("", 430, 30, 54) + value +
            StringDecoder.xorDecode("", 460, 17, 99) + (type == 0x16) + "";
    }
}
