/*
 * Encodes and decodes a KeyParams element followed by a GroupNode element, wrapped as a single
 * value under tag 48.
 */
package app.text;

import nts.ByteWriter;

public class CompositeCodec extends BinaryDecoder {

   public KeyParams lengthField;
   public GroupNode tagField;

   public CompositeCodec() {
      super();
      this.lengthField = new KeyParams();
      this.tagField = new GroupNode();
      this.tag = 48;
   }

   @Override
   public void encodeTo(ByteWriter enc) throws ProtocolException2 {
      // Both parts go into a scratch writer first, so the wrapped result can be written out as one
      // block.
      ByteWriter inner = new ByteWriter();
      lengthField.encodeTo(inner);
      tagField.serialize(inner);
      inner.wrapTag = 48;
      enc.writeRaw(inner.encode());
   }

   @Override
   public int readContent(byte[] data, int offset) {
      int p = lengthField.decode(data, offset);
      // An incomplete part returns the position reached so far, leaving the rest for a later call.
      if (!lengthField.complete)
         return p;
      p = tagField.decode(data, p);
      if (!tagField.complete)
         return p;
      return skipEndOfContents(data, p);
   }
}
