/*
 * Decodes and encodes a SEQUENCE (tag 48) made of a header stage, a body stage and a tail stage,
 * always handled in that fixed order.
 */
package app.text;

import nts.ByteWriter;

/**
 * An EncryptedContentInfo (PKCS#7): the content type, the content-encryption algorithm and the
 * encrypted content ([0] IMPLICIT OCTET STRING, possibly constructed), which may be passed to a
 * consumer instead of being kept.
 */
public class ChainedCodec extends BinaryDecoder {
   public DigestVariant headerStage = new DigestVariant();
   public EmptyProtocolStage bodyStage = new EmptyProtocolStage();
   public ConstructedOctetString tailStage;

   public ChainedCodec() {
      this.tag = 48;
      this.tailStage = new ConstructedOctetString();
      // 128 is context tag [0] in primitive form, and strict tag checking is turned off for the
      // tail.
      this.tailStage.tag = 128;
      this.tailStage.setStrictTag(false);
   }

   public ChainedCodec(ByteConsumer consumer) {
      this.tag = 48;
      this.tailStage = new ConstructedOctetString(consumer);
      // When a consumer is given, the tail is set to 160, the constructed form of the same tag
      // [0].
      this.tailStage.tag = 160;
      this.tailStage.setStrictTag(false);
   }

   @Override
   public int readContent(byte[] input, int offset) {
      // Each stage must be complete before the next one is tried. An incomplete stage returns the
      // offset reached so far, and end-of-contents is skipped only after the tail completes.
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
   public void encodeTo(ByteWriter target) throws ProtocolException2 {
      // The three stages are encoded into a scratch writer, which is given this codec's tag before
      // its bytes are written raw to target.
      ByteWriter content = new ByteWriter();
      this.headerStage.encodeTo(content);
      this.bodyStage.encodeTo(content);
      this.tailStage.encodeTo(content);
      content.wrapTag = this.tag;
      target.writeRaw(content.encode());
   }
}
