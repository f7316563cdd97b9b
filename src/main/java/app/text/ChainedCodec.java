package app.text;

public class ChainedCodec extends BerNode2 {
   public DigestVariant headerStage = new DigestVariant();
   public EmptyProtocolStage bodyStage = new EmptyProtocolStage();
   public ConstructedOctetString tailStage;

   public ChainedCodec() {
      this.tag = 48;
      this.tailStage = new ConstructedOctetString();
      this.tailStage.setCapacity(128);
   }

   public ChainedCodec(ByteConsumer consumer) {
      this.tag = 48;
      this.tailStage = new ConstructedOctetString(consumer);
      this.tailStage.setCapacity(160);
   }

   @Override
   public int readContent(byte[] input, int offset) {
      offset = this.headerStage.decode(input, offset);
      if(!this.headerStage.complete) {
         return offset;
      } else {
         offset = this.bodyStage.decode(input, offset);
         if(!this.bodyStage.complete) {
            return offset;
         } else {
            offset = this.tailStage.decode(input, offset);
            return !this.tailStage.complete?offset:this.skipEndOfContents(input, offset);
         }
      }
   }

   @Override
   public void encodeTo(BerNode target) throws CodedException {
      BerNode content = new BerNode();
      // tag 6: object identifier
      content.writeInteger(BerNode.encodeObjectId(this.headerStage.value), 6);
      this.bodyStage.encodeTo(content);
      this.tailStage.encodeTo(content);
      content.wrapTag = this.tag;
      target.writeRaw(content.encode());
   }
}
