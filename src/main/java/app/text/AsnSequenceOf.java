/*
 * Encodes a SEQUENCE (tag 48) by encoding every element into a separate inner writer, then writing
 * that buffer wrapped in the tag; decoding creates each element as a TextTlv.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

/**
 * SEQUENCE OF container whose elements are TextTlv values.
 */
public class AsnSequenceOf extends Container {

    public AsnSequenceOf() {
        tag = 48;
    }

    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        ByteWriter inner = new ByteWriter();
        for (int i = 0; i < elements.size(); i++) {
            // Any element that isn't a TextTlv stops encoding with error code 222 before anything
            // is written to out.
            if (!(elements.get(i) instanceof TextTlv)) {
                throw new ProtocolException2(null, 222, StringDecoder.xorDecode("", 765, 36, 65));
            }
            ((TextTlv) elements.get(i)).encodeTo(inner);
        }
        inner.wrapTag = tag;
        out.writeRaw(inner.encode());
    }

    @Override
    public BinaryDecoder createElement() {
        return new TextTlv();
    }
}
