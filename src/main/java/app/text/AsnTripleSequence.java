package app.text;

import nts.ByteWriter;

/**
 * SEQUENCE of three integers. The fields are decoded in order and
 * decoding stops early while a field is still incomplete.
 */
public class AsnTripleSequence extends BinaryDecoder {
    public BigEndianInt first = new BigEndianInt();
    public BigEndianInt second = new BigEndianInt();
    public BigEndianInt third = new BigEndianInt();

    public AsnTripleSequence() {
        tag = 48;
    }

    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        ByteWriter inner = new ByteWriter();
        inner.writeInteger(first.value2, first.tag);
        inner.writeInteger(second.value2, second.tag);
        inner.writeInteger(third.value2, third.tag);
        inner.wrapTag = tag;
        out.writeRaw(inner.encode());
    }

    @Override
    public int readContent(byte[] buf, int pos) {
        // Decode each integer in order
        pos = first.decode(buf, pos);
        if (!first.complete) return pos;
        pos = second.decode(buf, pos);
        if (!second.complete) return pos;
        pos = third.decode(buf, pos);
        if (!third.complete) return pos;
        return skipEndOfContents(buf, pos);
    }
}
