/*
 * Adds zlib framing to the inherited compressing stream. writeHeader emits a fixed two-byte
 * header, each write also feeds an Adler-32 checksum, and flushBlock writes that checksum's bytes
 * straight to the sink.
 */
package app.text;

import java.io.IOException;
import java.io.OutputStream;

public class ZlibOutputStream extends CompressingOutputStream {

   /**
    * 0x78 0x9C is the usual zlib header for deflate with a 32 KB window.
    */
   public static byte[] ZLIB_HEADER = new byte[]{0x78, (byte) 0x9C};
   public Adler32 channel = new Adler32();

   public ZlibOutputStream(OutputStream sink) {
      super(sink);
   }

   @Override
   public void write(byte[] data, int off, int len) throws IOException {
      super.write(data, off, len);
      // The checksum covers the bytes handed to write, not what the parent emits.
      this.channel.update(data, off, len);
   }

   @Override
   public void flushBlock() throws IOException {
      byte[] checksum = this.channel.toBytes();
      this.sink.write(checksum, 0, checksum.length);
   }

   @Override
   public void writeHeader() throws IOException {
      this.sink.write(ZLIB_HEADER, 0, 2);
   }
}
