/*
 * Holds a byte value under tag 3 and writes it to a ByteWriter with that tag. A null or empty
 * value, or one whose first byte exceeds 7, is refused with a ProtocolException2 of code 445.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

public class Base64Decoder extends BinaryDecoder {
    @Override
    public void encodeTo(ByteWriter byteWriter) throws ProtocolException2 {
        byte[] bArr = this.value;
        int i = this.tag;
        // first byte holds the count of unused bits and must not exceed 7
        if (bArr == null || bArr.length == 0 || bArr[0] > 7) {
            throw new ProtocolException2(null, 445, StringDecoder.xorDecode("", 373, 15, 96));
        }
        byteWriter.writeTagged(bArr, i);
    }

    public Base64Decoder() {
        this.tag = 3;
    }

    public Base64Decoder(byte[] bArr) {
        this.tag = 3;
        // The given array is stored by reference and is not copied.
        this.value = bArr;
    }
}
