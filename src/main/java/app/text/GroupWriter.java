/*
 * Encodes each child, which must be a ChildElement, into a separate buffer, then wraps that buffer
 * with this container's tag and writes it raw to the caller's writer.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

public class GroupWriter extends Container {
   
	public GroupWriter() {
        this.tag = 49;
    }
   
	@Override
	public void writeChildren(ByteWriter writer) throws ProtocolException2 {
        ByteWriter groupW = new ByteWriter();
        
        for(int i = 0; i < this.children.size(); ++i) {
            // A child of another type aborts with code 222 before anything reaches the caller's
            // writer.
            if (!(this.children.get(i) instanceof ChildElement)) {
                throw new ProtocolException2(null, 222, StringDecoder.xorDecode("", 612, 52, 33));
            }

            ChildElement thisElement = (ChildElement)this.children.get(i);
            thisElement.encodeTo(groupW);
        }

        groupW.wrapTag = this.tag;
        writer.writeRaw(groupW.encode());
    }

    @Override
    public BinaryDecoder createChild() {
        // Supplies the only child type that writeChildren accepts.
        return new ChildElement();
    }
	
	
}
