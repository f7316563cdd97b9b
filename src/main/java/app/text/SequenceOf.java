/*
 * Encodes and decodes a set-of container with tag 0x31 whose elements are composite codecs.
 * Encoding concatenates each element's encoding and wraps the result in the tag. Decoding
 * delegates to the parent and copies the content bytes into value. For indefinite-length input it
 * also saves the tag and length header bytes.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

public class SequenceOf extends Container {

    public byte[] header = null;

    public SequenceOf() {
        this.tag = 0x31;
    }

    @Override
    public void encodeTo(ByteWriter bw) throws ProtocolException2 {
        ByteWriter inner = new ByteWriter();
        for (int i = 0; i < elements.size(); i++) {
            // Any element that is not a CompositeCodec stops encoding with an exception.
            if (this.elements.get(i) instanceof CompositeCodec) {
                ((CompositeCodec) this.elements.get(i)).encodeTo(inner);
            } else {
                throw new ProtocolException2(
                        null, 0xde,
                        StringDecoder.xorDecode("", 0x2e, 0x2e, 0x67));
            }
        }
        inner.wrapTag = this.tag;
        bw.writeRaw(inner.encode());
    }

    @Override
    public int decode(byte[] in, int pos) throws ProtocolException2 {
        int marker = super.decode(in, pos);
        if (indefinite) {
            // The header is captured only once, and only when at least two bytes remain from pos.
            if (header == null && pos >= 0 && pos + 1 < in.length) {
                if ((in[pos + 1] & 0x80) > 0) {
                    // With the high bit set, the low seven bits count the length bytes that
                    // follow, plus two for the tag and first length byte; for example 0x82 gives a
                    // 4-byte header.
                    int headerLength = (in[pos + 1] & 0x7f) + 2;
                    if (headerLength <= in.length - pos) {
                        header = new byte[headerLength];
                        for (int i = 0; i < header.length; i++) {
                            header[i] = in[pos + i];
                        }
                    }
                } else {
                    header = new byte[] { in[pos], in[pos + 1] };
                }
            }
        }
        return marker;
    }

    @Override
    public int readContent(byte[] in, int pos) {
        value = ByteArrayUtil.copyRange(in, pos, length);
        return super.readContent(in, pos);
    }

    @Override
    public BinaryDecoder newChild() {
        return new CompositeCodec();
    }

}
