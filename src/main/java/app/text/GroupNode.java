/*
 * Tag 49 is 0x31, the SET tag with its constructed bit; serialize just calls encodeTo.
 */
package app.text;

import nts.ByteWriter;

/** The SET OF values of an attribute. */
public class GroupNode extends Container {
    public GroupNode() {
        this.tag = 49;
    }

    public void serialize(ByteWriter writer) throws ProtocolException2 {
        encodeTo(writer);
    }
}
