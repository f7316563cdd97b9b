/*
 * Attribute of type 27 holding raw bytes. readBody fills data with exactly eight bytes from the
 * stream, read emits the type byte then data, and toString shows data in hex.
 */
package app.text;

import nts.StringDecoder;

public class ByteRecord2 extends Attribute {
   public byte[] data;
   
   public ByteRecord2() {
      super();
      type = 0x1b; // 27
   }
   
   @Override
   public String toString() {
      return StringDecoder.xorDecode("", 573, 22, 13) + Bytes.toHex(data) + "";
   }
   
   @Override
   public void read(ByteStream out) {
      out.writeByte((byte)27);
      out.writeBytes(data);
   }
   @Override
   public void readBody(ByteStream out) {
      data = out.readBytes(8);
   }
}
