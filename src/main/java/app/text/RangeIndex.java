/*
 * Holds a list of start/end pairs plus a mode, and serializes it compactly with variable-length
 * numbers. The first pair is written as its end and length, and each later pair as the distance
 * below the previous start plus its length. readBody reverses what read writes, so the two must
 * change together.
 */
package app.text;

import nts.StringDecoder;
import java.util.Arrays;

public class RangeIndex extends Attribute {
   public long[] ranges;
   public int mode;

   public RangeIndex() {
      super();
      // The type code 2 matches the tag byte that read writes first.
      this.type = 2;
   }

   @Override // app.text.Attribute
   public String toString() {
      String rangeString = "";
      if(this.ranges.length > 0) {
         for(int i = 0; i < this.ranges.length; i += 2) {
            rangeString = rangeString + "" + this.ranges[i] + "";
            rangeString = rangeString + "" + this.ranges[i + 1] + "";
         }
      }
      return StringDecoder.xorDecode("", 15, 16, 27) + this.mode + StringDecoder.xorDecode("", 31, 16, 107) + (this.ranges.length / 2) + StringDecoder.xorDecode("", 47, 12, 86) + rangeString + "";
   }

   @Override // app.text.Attribute
   public void read(ByteStream buf) {
      buf.writeByte((byte) 2);
      buf.writeVarLong(this.ranges[1]);
      buf.writeVarLong(this.mode);
      // Writes the count of pairs after the first, so a single pair writes 0.
      buf.writeVarLong((this.ranges.length / 2) - 1);
      buf.writeVarLong(((int) (this.ranges[1] - this.ranges[0])));
      int positions = 2;
      // Each following range is written as the gap to the previous start and its own length
      while(true) {
         if(positions < this.ranges.length) {
            long rangeStart = this.ranges[positions - 2];
            long rangeEnd = this.ranges[positions + 1];
            long rangeSize = rangeEnd - this.ranges[positions];
            // For previous start 90 and this end 83, this writes 90 - 83 - 2 = 5, which readBody
            // turns back into 83.
            buf.writeVarLong(rangeStart - rangeEnd - 2L);
            buf.writeVarLong(rangeSize);
            positions += 2;
         } else {
            return;
         }
      }
   }

   /**
    * Returns the first pair's end, which readBody also uses as the highest anchor.
    */
   public long getEnd() {
      return this.ranges[1];
   }

   @Override // app.text.Attribute
   public void readBody(ByteStream buf) {
      long anchor = buf.readPacked((int[]) null);
      this.mode = (int) buf.readPacked((int[]) null);
      int rangeCount = (int)buf.readPacked((int[]) null);
      long rangeSize = (long)((int)buf.readPacked((int[]) null));
      // This bound keeps rangeCount * 2 + 2 from overflowing int.
      if(rangeCount < 0 || rangeCount > (Integer.MAX_VALUE - 2) / 2) {
         throw new IllegalArgumentException("Invalid range count: " + rangeCount);
      }
      int totalLength = (rangeCount * 2) + 2;
      this.ranges = new long[2];

      // With anchor 100 and size 10, the first pair is [90, 100].
      this.ranges[0] = anchor - rangeSize;
      this.ranges[1] = anchor;
      anchor = this.ranges[0];

      // Ranges are stored as start/end pairs, each one below the previous
      for(int i = 1; i <= rangeCount; i++) {
         int gap = (int) buf.readPacked((int[]) null);
         int length = (int) buf.readPacked((int[]) null);
         anchor -= gap;
         // With gap 5 and length 20 after start 90, anchor becomes 90 - 5 - 2 - 20 = 63, giving
         // the pair [63, 83].
         anchor -= 2;
         anchor -= length;
         if(i * 2 + 1 >= this.ranges.length) {
            // Doubles the array but caps it at totalLength, so the final array holds exactly the
            // pairs that were read.
            this.ranges = Arrays.copyOf(this.ranges, (int) Math.min((long) totalLength, (long) this.ranges.length * 2L));
         }
         this.ranges[i * 2] = anchor;
         this.ranges[i * 2 + 1] = (anchor + (long) length);
      }

   }
}
