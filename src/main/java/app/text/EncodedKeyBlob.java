/*
 * Wraps an opaque byte array as an AuthMessageBase payload. Encoding sets major version 6, and
 * parsing reads all remaining payload bytes back.
 */
package app.text;

public class EncodedKeyBlob extends AuthMessageBase {
    public byte[] data = null;

    @Override
    public byte[] toBytes() {
        DataBuffer2 out = new DataBuffer2();
        out.writeAll(data);
        majorVersion = 6;
        payload = out.toArray();
        return super.toBytes();
    }

    @Override
    public void parse(byte[] raw) {
        super.parse(raw);
        DataBuffer2 in = new DataBuffer2(payload);
        data = in.readRemaining();
    }
}
