/*
 * Turns a LevelCodec's state into compressed output one chunk per readChunk call. Bytes already
 * waiting in the codec's bit writer go out first. Otherwise pending input is moved into the
 * sliding window, the matcher runs and a block is flushed. The result is copied into buffer and
 * written to output. The return value is the chunk length, and 0 means the current stage had
 * nothing to emit. The input must be a LevelCodec, since readChunk casts to it.
 */
package app.text;

import java.io.IOException;

public class DeflateStream {
   public byte[] buffer;
   public Codec input;
   public TappedOutputStream output;

   public DeflateStream(TappedOutputStream output) {
      this(output, new LevelCodec());
   }

   public DeflateStream(TappedOutputStream output, Codec input) {
      this.output = output;
      this.buffer = new byte[4096];
      this.input = input;
   }

   public int readChunk() throws IOException {
      Codec source = this.input;
      byte[] data = this.buffer;
      int bufferSize = data.length;
      LevelCodec code = (LevelCodec)source;
      int chunkSize;
      if (!code.bits.isEmpty()) {
         chunkSize = code.bits.readBytes(data, 0, bufferSize);
         code.totalOut += (long)chunkSize;
      } else {
         int pendingStart = code.inPos;
         int pendingEnd = code.inEnd;
         if (pendingStart < pendingEnd) {
            int currentStart = code.fill;
            // The window slides only when adding the pending input would reach 65535 bytes.
            // Example: with position 40000 the shift is 7232, so window bytes from 7232 up move to
            // index 0.
            if (pendingEnd + currentStart - pendingStart >= 65535) {
               // Slide the window down and rebase the hash chains
               int shift = code.position - 32768;
               byte[] window = code.window;
               System.arraycopy(window, shift, window, 0, currentStart - shift);

               // Hash heads use 65535 (short -1) as the empty marker. With that shift, a head at
               // 10000 becomes 2768, and one below 7232 falls out of the window and is cleared.
               for (int i = 0; i < 16384; i++) {
                  short[] heads = code.hashHead;
                  short head = heads[i];
                  int headPos = head & '\uffff';
                  if (headPos != 65535) {
                     if (headPos < shift) {
                        heads[i] = (short)-1;
                     } else {
                        heads[i] = (short)(head - (short)shift);
                     }
                  }
               }

               int i = shift;
               int position;

               while (true) {
                  position = code.position;
                  if (i >= position) {
                     break;
                  }

                  short[] prev = code.hashPrev;
                  int link = prev[i] & '\uffff';
                  // Chain links are rebased the same way, and entry i moves to i - shift so it
                  // stays aligned with its byte.
                  if (link != 65535 && link >= shift) {
                     prev[i - shift] = (short)(link - shift);
                  } else {
                     prev[i - shift] = (short)-1;
                  }

                  i++;
               }

               code.position = position - shift;
               code.fill -= shift;
            }

            // Copies only what fits below 65535; the rest of the pending input waits for later
            // calls.
            int copyLen = Math.min(65535 - code.fill, code.inEnd - code.inPos);
            System.arraycopy(code.inBuf, code.inPos, code.window, code.fill, copyLen);
            code.fill += copyLen;
            code.inPos += copyLen;
         }

         // Matching needs at least 257 bytes of lookahead past position. When deflate(true)
         // reports output, a non-final block is flushed.
         if (code.position + 257 <= code.fill && code.deflate(true)) {
            code.huffman.flushBlock(code.bits, false);
            code.huffman.reset();
            chunkSize = code.bits.readBytes(data, 0, bufferSize);
            code.totalOut += (long)chunkSize;
         } else {
            // Stages 1 and 3 finish off the buffered input, stage 2 only drains remaining output,
            // and any other stage yields 0.
            int mode = code.stage;
            if (mode != 1 && mode != 3) {
               if (mode == 2) {
                  chunkSize = code.bits.readBytes(data, 0, bufferSize);
                  code.totalOut += (long)chunkSize;
               } else {
                  chunkSize = 0;
               }
            } else {
               code.deflate(false);
               if (code.position != code.fill) {
                  code.huffman.flushBlock(code.bits, false);
                  code.huffman.reset();
                  chunkSize = code.bits.readBytes(data, 0, bufferSize);
                  code.totalOut += (long)chunkSize;
               } else {
                  // The block is final only in stage 1, which also flushes the bit writer and
                  // moves to stage 2; stage 3 returns to 0.
                  code.huffman.flushBlock(code.bits, code.stage == 1);
                  code.huffman.reset();
                  if (code.stage == 1) {
                     code.bits.flush();
                  }

                  code.stage = code.stage == 1 ? 2 : 0;
                  chunkSize = code.bits.readBytes(data, 0, bufferSize);
                  code.totalOut += (long)chunkSize;
               }
            }
         }
      }

      if (chunkSize > 0) {
         this.output.write(this.buffer, 0, chunkSize);
      }

      return chunkSize;
   }
}
