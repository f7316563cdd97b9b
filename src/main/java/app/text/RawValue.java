/*
 * Integer node that keeps the raw content bytes it decodes and, when they are set, encodes them
 * unchanged instead of the integer value.
 */
package app.text;

import nts.ByteWriter;

public class RawValue extends IntegerNode {
    
    public byte[] rawContent = null;
    
    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        if (this.rawContent != null) {
            out.writeTagged(this.rawContent, this.tag);
        } else {
            out.writeIntegerBytes(this.value, this.tag);
        }
    }
    
    @Override
    public int readContent(byte[] in, int pos) {
        // Zero-length content leaves rawContent as it was, so encoding can fall back to the
        // integer.
        if (length > 0) {
            this.rawContent = ByteArrayUtil.copyRange(in, pos, length);
        }
        return super.readContent(in, pos);
    }
    
}
