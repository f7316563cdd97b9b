/*
 * Encodes and decodes a record made of an object identifier followed by a payload element, wrapped
 * under tag 48. Decoding accepts only one expected identifier and can stop early when the input
 * runs out.
 */
package app.text;

import nts.ByteWriter;
import nts.CertAttr;
import nts.StringDecoder;

public class BlockRecord extends BinaryDecoder {
    public DefaultBase header;
    public TaggedElement payload;
    public BlockRecord() {
        this.header = new DefaultBase();
        this.payload = new TaggedElement(160);
        this.tag = 48;
    }

    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        ByteWriter writer = new ByteWriter();
        writer.writeOidArcs(ByteWriter.parseArcs(this.header.oid), 6);
        this.payload.encodeTo(writer);
        writer.wrapTag = this.tag;
        out.writeRaw(writer.encode());
    }

    @Override
    public int readContent(byte[] bytes, int offset) {
        // Each stage returns the position it reached, and an incomplete stage makes this method
        // return early with that position.
        int pos = this.header.decode(bytes, offset);
        DefaultBase base = this.header;
        if (!base.complete) {
            return pos;
        }
        if (base.oid.equals(CertAttr.expectedTypeOid)) {
            pos = this.payload.parseInner(bytes, pos, new PassThroughCodec());
            if (!this.payload.complete) {
                return pos;
            }
        } else {
            // Any other identifier is rejected rather than parsed with an unknown payload layout.
            throw new ProtocolException2(null, 224, StringDecoder.xorDecode("", 159, 44, 114) + this.header.oid);
        }
        return skipEndOfContents(bytes, pos);
    }
}
