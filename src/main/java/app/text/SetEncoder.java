/*
 * Encodes a container as a tag 0x31 element by joining each child's encoding in one buffer and
 * wrapping it with the tag; decoding creates HeaderedCodec children.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

public class SetEncoder extends Container {

    public SetEncoder() {
        tag = 0x31;
    }

    @Override
    public void encodeTo(ByteWriter byteWriter) throws ProtocolException2 {
        ByteWriter children = new ByteWriter();
        for (int i = 0; i < this.children.size(); i++) {
            // Any child that is not a HeaderedCodec stops encoding with ProtocolException2 before
            // anything is written to byteWriter.
            if (this.children.get(i) instanceof HeaderedCodec) {
                ((HeaderedCodec) this.children.get(i)).encodeTo(children);
            } else {
                throw new ProtocolException2(null, 222, StringDecoder.xorDecode("", 0x5c, 0x25, 0x6e));
            }
        }
        children.wrapTag = tag;
        byteWriter.writeRaw(children.encode());
    }

    @Override
    public BinaryDecoder createChild() {
        return new HeaderedCodec();
    }
}
