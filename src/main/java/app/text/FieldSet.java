/*
 * Holds ten byte buffers that copyTo moves into a KeyMaterial. Eight of them map onto named fields
 * such as secret, salt, iv and tag. reset clears all ten, and isEmpty is true when none of the
 * eight copied buffers holds data.
 */
package app.text;

public class FieldSet extends BaseRecord2 {
   public ByteBuf chunk1 = new ByteBuf();
   public ByteBuf chunk2 = new ByteBuf();
   public ByteBuf chunk3 = new ByteBuf();
   public ByteBuf chunk4 = new ByteBuf();
   public ByteBuf chunk5 = new ByteBuf();
   public ByteBuf tagChunk = new ByteBuf();
   public ByteBuf chunk7 = new ByteBuf();
   public ByteBuf chunk8 = new ByteBuf();
   public ByteBuf chunk9 = new ByteBuf();
   public ByteBuf chunk10 = new ByteBuf();
   public int count;

   public FieldSet() {
      this.reset();
      this.count = 0;
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   /**
    * A field is overwritten only when its buffer holds bytes; an empty buffer leaves keyMaterial's
    * current value in place. The mapping is not in declaration order: chunk8 feeds plaintext and
    * chunk7 feeds ciphertext.
    */
   public void copyTo(KeyMaterial keyMaterial) {
      if (this.chunk1.buffer.length() > 0) {
         keyMaterial.secret = this.chunk1.toBytes();
      }

      if (this.chunk2.buffer.length() > 0) {
         keyMaterial.salt = this.chunk2.toBytes();
      }

      if (this.chunk8.buffer.length() > 0) {
         keyMaterial.plaintext = this.chunk8.toBytes();
      }

      if (this.chunk3.buffer.length() > 0) {
         keyMaterial.iv = this.chunk3.toBytes();
      }

      if (this.chunk4.buffer.length() > 0) {
         keyMaterial.mac = this.chunk4.toBytes();
      }

      if (this.chunk5.buffer.length() > 0) {
         keyMaterial.nonce = this.chunk5.toBytes();
      }

      if (this.tagChunk.buffer.length() > 0) {
         keyMaterial.tag = this.tagChunk.toBytes();
      }

      if (this.chunk7.buffer.length() > 0) {
         keyMaterial.ciphertext = this.chunk7.toBytes();
      }

      // RandomBytes.fill runs after the copy, so it sees the fields as set above.
      RandomBytes.fill(keyMaterial);
   }

   public void reset() {
      this.chunk1.reset();
      this.chunk2.reset();
      this.chunk3.reset();
      this.chunk4.reset();
      this.chunk5.reset();
      this.tagChunk.reset();
      this.chunk7.reset();
      this.chunk8.reset();
      this.chunk9.reset();
      this.chunk10.reset();
   }

   public boolean isEmpty() {
      return this.chunk2.buffer.length() <= 0
         && this.chunk1.buffer.length() <= 0
         && this.chunk3.buffer.length() <= 0
         && this.chunk4.buffer.length() <= 0
         && this.chunk5.buffer.length() <= 0
         && this.tagChunk.buffer.length() <= 0
         && this.chunk7.buffer.length() <= 0
         && this.chunk8.buffer.length() <= 0;
   }
}
