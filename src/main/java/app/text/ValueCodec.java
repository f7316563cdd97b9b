/*
 * Reads and writes longs over a byte range, reading little-endian.
 */
package app.text;

public class ValueCodec extends LongCodec {
   @Override
   public long readLong(byte[] data, int offset, int length) {
      String label = ByteUtils.label;
      long result = 0L;

      // Example: bytes {1, 2} give 0x0201. If the range runs past the array the loop never starts
      // and 0 is returned.
      for (int i = length; i > 0 && offset + i <= data.length; i--) {
         result = result << 8 | (long)(data[offset + i - 1] & 255);
      }

      return result;
   }

   @Override
   public void writeLong(long value, byte[] buffer, int offset, int length) {
      ByteUtils.writeLong(value, buffer, offset, length);
   }
}
