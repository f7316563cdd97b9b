package app.text;

public class IntPayload extends MessageFrame {

   public int value = 0;


   @Override
   public byte[] toBytes() {
      DataBuffer2 buffer = new DataBuffer2();
      buffer.writeInt(this.value);
      this.majorVersion = 8;
      this.payload = buffer.toArray();
      return super.toBytes();
   }

   @Override
   public void parse(byte[] data) {
      super.parse(data);
      DataBuffer2 reader = new DataBuffer2(this.payload);
      this.value = reader.readInt();
   }
}
