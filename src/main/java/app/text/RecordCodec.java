package app.text;

import nts.StringDecoder;

/**
 * State of type 3 that carries a single long offset.
 */
public class RecordCodec extends BaseState {

    public long offset = -1;

    public RecordCodec() { type = 3L; }

    @Override
    public String toString() {
        return StringDecoder.xorDecode(
            "",
            915, 26, 102
        ) + data.length + StringDecoder.xorDecode(
            "",
            941, 10, 77
        ) + offset + "";
    }

    /** Encodes the offset into the state's byte data. */
    @Override
    public void write() {
        var u = new ByteStream();
        u.writeVarLong(offset);
        writeBytes(u.toArray());
    }

    /** Decodes the offset from the state's byte data. */
    @Override
    public void read() {
        var u = new ByteStream(data);
        offset = u.readPacked((int[]) null);
    }
}
