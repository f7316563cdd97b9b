package app.text;

import nts.StringDecoder;

public class LongPair extends Attribute {

   public long first;
   public long second;

   @Override
   public String toString() {
      return StringDecoder.xorDecode("", 381, 32, 13) + this.first + StringDecoder.xorDecode("", 413, 17, 4) + this.second + "";
   }

   @Override
   public void read(ByteStream stream) {
      stream.writeByte((byte) 21);
      stream.writeVarLong(this.first);
      stream.writeVarLong(this.second);
   }

   @Override
   public void readBody(ByteStream stream) {
      this.first = stream.readPacked((int[])null);
      this.second = stream.readPacked((int[])null);
   }

   public LongPair() {
      this.type = 21;
   }

   public LongPair(long first, long second) {
      this.type = 21;
      this.first = first;
      this.second = second;
   }
}
