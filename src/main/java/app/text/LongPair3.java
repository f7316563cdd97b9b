/*
 * A type-17 attribute that holds a from/to pair of longs, with a text form and a byte encoding.
 */
package app.text;

import nts.StringDecoder;

public class LongPair3 extends Attribute {
    public long from;
    public long to;

    public LongPair3() {
        // This type value matches the tag byte that read writes.
        type = 17;
    }

    @Override
    public String toString() {
        return StringDecoder.xorDecode("", 281, 28, 66) + from
            + StringDecoder.xorDecode("", 309, 17, 84) + to
            + "";
    }

    @Override
    public void read(ByteStream buf) {
        // The tag byte 17 comes first, then from and to as variable-length longs.
        buf.writeByte((byte) 17);
        buf.writeVarLong(from);
        buf.writeVarLong(to);
    }

    @Override
    public void readBody(ByteStream buf) {
        // Fields are taken in the same order read writes them: from first, then to.
        from = buf.readPacked((int[]) null);
        to = buf.readPacked((int[]) null);
    }

    public LongPair3(long a, long b) {
        type = 17;
        from = a;
        to = b;
    }
}
