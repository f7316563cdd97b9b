/*
 * An OutputStream that compresses bytes through a DeflateStream into a TappedOutputStream wrapping
 * the caller's stream. write feeds input in slices and calls readChunk until each slice and the
 * bit buffer are drained. flush puts the codec in stage 3 and pumps until it is back at stage 0,
 * while close uses stage 1 and pumps until stage 2. writeHeader is called once, before the first
 * data or at close.
 */
package app.text;

import nts.StringDecoder;
import java.io.IOException;
import java.io.OutputStream;

public class CompressingOutputStream extends OutputStream {
   public boolean headerWritten;
   public TappedOutputStream sink;
   public DeflateStream engine;
   public boolean closed;
   
   public CompressingOutputStream() {
      super();
      headerWritten = false;
      sink = null;
      engine = null;
      closed = false;
   }
   
   @Override
   public void close() throws IOException {
      // A repeated close does nothing.
      if(closed)
         return;
      // A stream closed without any writes still gets its header.
      if(!headerWritten)
         writeHeader();
      DeflateStream deflate = engine;
      // switch to finishing and drain until the codec reports completion
      deflate.input.stage = 1;
      while(deflate.input.stage != 2 || !deflate.input.bits.isEmpty())
         deflate.readChunk();
      // Codec output is flushed first, then flushBlock runs, then the sink is flushed, so
      // compressed bytes reach the sink before its own flush.
      deflate.output.flush();
      flushBlock();
      sink.flush();
      TappedOutputStream tapped = sink;
      tapped.write(null, 0, 0);
      // The wrapped stream is closed only when the tap has an out stream and its closed flag is
      // set.
      if(tapped.out != null && tapped.closed)
         tapped.out.close();
      closed = true;
      return;
   }
   
   @Override
   public void flush() throws IOException {
      if(closed)
         throw new IOException(StringDecoder.xorDecode("", 59, 33, 14));
      DeflateStream deflate = engine;
      // Stage 3 requests a flush. The loop ends once the codec is back at stage 0 with no pending
      // bits.
      deflate.input.stage = 3;
      while(true) {
         if(deflate.input.stage == 0 && deflate.input.bits.isEmpty()) {
            Codec codec = deflate.input;
            byte[] buf = deflate.buffer;
            int length = buf.length;
            BitBuffer bits = codec.bits;
            if(bits.bitCount > 0) {
               // pad pending bits with an empty stored block
               bits.writeBits(0, 3);
               codec.bits.flush();
               BitBuffer lenBits = codec.bits;
               lenBits.writeBits(0, 16);
               BitBuffer nlenBits = codec.bits;
               nlenBits.writeBits(65535, 16);
            }
            // At most buf.length bytes of drained output are copied into the shared buffer and
            // passed on.
            int count = codec.bits.readBytes(buf, 0, length);
            if(count > 0) {
               deflate.output.write(deflate.buffer, 0, count);
            }
            deflate.output.flush();
            sink.flush();
            return;
         }
         // A positive read means progress, so the loop keeps pumping.
         int read = deflate.readChunk();
         if(read > 0) {
            continue;
         }
         Codec codec = deflate.input;
         // Zero progress is allowed only if the codec is at stage 0 with empty bits. Otherwise
         // flush raises ProtocolException2 with code 199.
         if(codec.stage == 0) {
            if(codec.bits.isEmpty()) {
               continue;
            }
         }
         throw new ProtocolException2(null, 199, StringDecoder.xorDecode(
      "",  24, 28, 0));
      }
   }
   
   /**
    * Writes value as four bytes, least significant first: 0x01020304 gives 04 03 02 01. The bytes
    * go straight to deflate.output, without compression or the header check.
    */
   public void writeInt(int value) throws IOException {
      DeflateStream deflate = engine;
      deflate.output.write(((byte)value));
      int shifted = value >> 8;
      deflate.output.write(((byte)shifted));
      shifted >>= 8;
      deflate.output.write(((byte)shifted));
      deflate.output.write(((byte)(shifted >> 8)));
   }
   
   @Override
   public void write(int value) throws IOException {
      // A single byte goes through the array write so the closed and header checks apply.
      byte[] b = new byte[]{(byte)value};
      write(b, 0, 1);
   }
   
   @Override
   public void write(byte[] b) throws IOException {
      write(b, 0, b.length);
   }
   
   @Override
   public void write(byte[] b, int offset, int length) throws IOException {
      if(closed)
         throw new IOException(StringDecoder.xorDecode("", 0, 33, 119));
      // Rejects a negative offset or a range past the array end. A negative length passes, and the
      // loop below then writes nothing.
      if(offset < 0 || (offset + length) > b.length)
         throw new ArrayIndexOutOfBoundsException(StringDecoder.xorDecode(
      "",  33, 26, 87));
      if(!headerWritten) {
         writeHeader();
         headerWritten = true;
      }
      DeflateStream deflate = engine;
      // feed the input in chunks of at most 1000 bytes
      while(length > 0) {
         // Slices hold at most 1000 bytes. For example, 2500 bytes go in as 1000, 1000 and 500.
         int chunk = 1000;
         if(length < 1000)
            chunk = length;
         Codec c = deflate.input;
         c.inBuf = b;
         c.inPos = offset;
         c.inEnd = offset + chunk;
         while(true) {
            Codec codec = deflate.input;
            if(codec.inPos == codec.inEnd && codec.bits.isEmpty())
            break;
            // If readChunk makes no progress while input or bits remain, the write fails with
            // IOException.
            if(deflate.readChunk() <= 0) {
               Codec current = deflate.input;
               if(current.inPos == current.inEnd && current.bits.isEmpty())
               continue;
               throw new IOException(StringDecoder.xorDecode("", 0, 24, 42));
            }
         }
         offset += chunk;
         length -= chunk;
      }
   }
   
   public CompressingOutputStream(OutputStream os) {
      super();
      engine = null;
      sink = null;
      headerWritten = false;
      // closed stays true while the sink and engine are built, and turns false once both exist.
      closed = true;
      this.sink = new TappedOutputStream(os, null);
      this.engine = new DeflateStream(this.sink);
      headerWritten = false;
      closed = false;
   }
   
   public void flushBlock() throws IOException {
   }
   
   public void writeHeader() throws IOException {
   }
}
