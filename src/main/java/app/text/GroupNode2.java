/*
 * A container with tag 49 whose children are SigningContext objects. writeTo encodes each child
 * into a separate writer, wraps the result under the tag and writes it raw to the given writer.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

public class GroupNode2 extends Container {
    public GroupNode2() {
        this.tag = 49;
    }

    @Override
    public BinaryDecoder createChild() {
        return new SigningContext();
    }

    @Override
    public void writeTo(ByteWriter writer) throws ProtocolException2 {
        ByteWriter inner = new ByteWriter();
        // A child that is not a BinaryDecoder stops encoding with a ProtocolException2.
        for (int i = 0; i < children.size(); i++) {
            if (!(children.get(i) instanceof BinaryDecoder)) {
                throw new ProtocolException2(null, 222, StringDecoder.decode("", 551, 61, 87));
            }
            ((SigningContext) children.get(i)).encodeTo(inner);
        }
        inner.wrapTag = this.tag;
        writer.writeRaw(inner.encode());
    }
}
