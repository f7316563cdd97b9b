/*
 * Sets up the inherited buffered codec for a 256-bit digest with a 136-byte block, which is the
 * SHA3-256 rate.
 */
package app.text;

public class Sha3_256Digest extends BufferedCodec {

   public Sha3_256Digest() {
      super();
      this.digestBits = 256;
      this.blockLength = 136;
      this.reset();
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      Sha3_256Digest digest = new Sha3_256Digest();
      // clone builds a freshly reset instance and copies the current state into it.
      this.copyTo(digest);
      return digest;
   }
}
