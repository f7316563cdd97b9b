/*
 * Attribute holding two long values under type tag 5; read writes the tag and then both values,
 * while readBody fills first and second from a stream in that same order.
 */
package app.text;

import nts.StringDecoder;

public class LongPair2 extends Attribute {
   public long first;
   public long second;

   /**
    * Both constructors set the tag to 5, the same byte that read writes first.
    */
   public LongPair2() {
      this.type = 5;
   }

   @Override
   public String toString() {
      return StringDecoder.xorDecode("", 113, 25, 101) + this.first + StringDecoder.xorDecode("", 138, 16, 34) + this.second + "";
   }

   // Writes the type tag followed by both values.
   @Override
   public void read(ByteStream stream) {
      stream.writeByte((byte)5);
      stream.writeVarLong(this.first);
      stream.writeVarLong(this.second);
   }

   @Override
   public void readBody(ByteStream stream) {
      // The tag is not read here, only the two values, first before second.
      this.first = stream.readPacked((int[])null);
      this.second = stream.readPacked((int[])null);
   }

   public LongPair2(long first, long second) {
      this.type = 5;
      this.first = first;
      this.second = second;
   }
}
