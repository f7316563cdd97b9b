/*
 * Encodes its children as one DER sequence (tag 48 by default), with each child writing itself
 * into a shared content writer.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

public class SequenceEncoder extends Container {
    public SequenceEncoder() {
        this.tag = 48;
    }

    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        ByteWriter content = new ByteWriter();

        for (int i = 0; i < this.children.size(); ++i) {
            // Any child other than a SequenceNode aborts the whole encoding with error 222.
            if (!(this.children.get(i) instanceof SequenceNode)) {
                throw new ProtocolException2(null, 222, StringDecoder.xorDecode("", 38, 38, 104));
            }

            SequenceNode node = (SequenceNode) this.children.get(i);
            node.encodeTo(content);
        }

        content.tag = this.tag;
        out.appendEncoded(content.encode());
    }

    /**
     * New elements are SequenceNode objects, the only type encodeTo accepts.
     */
    @Override
    public BinaryDecoder newElement() {
        return new SequenceNode();
    }
}
