/*
 * Holds a byte value under tag 4 and writes it to a ByteWriter with its tag, without checking the
 * value first.
 */
package app.text;

import nts.ByteWriter;

public class ExtRecord extends BinaryDecoder {
    @Override
    public void encodeTo(ByteWriter byteWriter) throws ProtocolException2 {
        byteWriter.writeTagged(this.value, this.tag);
    }

    public ExtRecord() {
        this.tag = 4;
    }

    public ExtRecord(byte[] bArr) {
        this.tag = 4;
        this.value = bArr;
    }
}
