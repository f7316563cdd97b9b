/*
 * Turns a big-endian two's-complement integer of up to four bytes into value2 after decoding.
 * encodeTo writes value2 back under tag 2.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

public class BigEndianInt extends BinaryDecoder {
   public int value2;
   
   public BigEndianInt() {
      super();
      tag = 2;
   }
   
   @Override
   public void encodeTo(ByteWriter writer) throws ProtocolException2 {
      writer.writeInteger(value2, tag);
   }
   
   @Override
   public void onDecoded() {
      // Four bytes is the most an int holds, so longer values raise ProtocolException2 with code
      // 446.
      if (this.length > 4) {
         throw new ProtocolException2(null, 446, StringDecoder.xorDecode("", 147, 15, 81));
      } else {
         int val = 0;
         int idx = 0;
         // sign-extend from the high bit of the first byte
         if ((this.value[0] & 128) != 0) {
            val = -1;
         }
         // Starting at -1 for a negative first byte keeps the sign. For example, bytes FF FE give
         // -1, then -2.
         for (; idx < this.length; idx++) {
            val = (val << 8) | (this.value[idx] & 255);
         }
         this.value2 = val;
         return;
      }
   }
}
