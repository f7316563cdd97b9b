/*
 * Growable byte buffer for reading and writing binary fields. One cursor, pos, serves both
 * directions, and limit marks the end of valid data. Reads check limit through ensureReadable and
 * throw ProtocolException2 when too few bytes remain. Writes grow buf through ensureCapacity and
 * advance pos and limit together. Every two-, three- or four-byte integer goes through the
 * LongCodec that createCodec builds, so byte order comes from that codec; strings use the platform
 * default charset.
 */
package app.text;

import nts.StringDecoder;

public class DataBuffer2 {
   public byte[] buf = Sequences.EMPTY_BYTES;
   public int pos = 0;
   public int limit = 0;
   public LongCodec codec = null;

   /**
    * The delegated constructor sets limit to size, so it is reset to 0: the new array is spare
    * capacity with nothing readable yet.
    */
   public DataBuffer2(int size) {
      this(new byte[size]);
      this.limit = 0;
   }

   public DataBuffer2(byte[] data, int offset, int length) {
      this();
      this.setData(data, offset, length);
   }

   public DataBuffer2(byte[] data) {
      this(data, 0, data.length);
   }

   public DataBuffer2() {
      // Every constructor ends up here, so createCodec runs once per buffer; an override runs
      // before a subclass's own field initialisers.
      this.codec = this.createCodec();
   }

   public int remaining() {
      return this.limit - this.pos;
   }

   public byte[] readBytes(int count) {
      this.ensureReadable(count);
      byte[] result = new byte[count];
      int available = Math.min(this.limit - this.pos, count);
      System.arraycopy(this.buf, this.pos, result, 0, available);
      this.pos += available;
      return result;
   }

   public byte[] readBitBytes() {
      // The int counts bits, rounded up to whole bytes: 9 bits read 2 bytes, and 0 bits read none.
      int byteCount = (this.readInt() + 7) / 8;
      return this.readBytes(byteCount);
   }

   public byte[] readLengthPrefixedBytes() {
      return this.readBytes(this.readInt());
   }

   public byte[] readRemaining() {
      return this.readBytes(this.limit - this.pos);
   }

   public byte readByte() {
      this.ensureReadable(1);
      return this.buf[this.pos++];
   }

   public short readShort() {
      return (short)((int)this.readUnsigned(2));
   }

   public int readUnsignedShort() {
      return (int)(this.readUnsigned(2) & 65535L);
   }

   public int readInt() {
      return (int)this.readUnsigned(4);
   }

   public int readMedium() {
      return (int)this.readUnsigned(3);
   }

   public String readCString() {
      int end;
      // Scans for the zero terminator, stopping at limit; pos then moves past the terminator so
      // the next read does not see it.
      for(end = this.pos; end < this.limit && this.buf[end] != 0; ++end) {
      }

      if (end > this.limit) {
         throw new ProtocolException2(null, 0, StringDecoder.xorDecode("", 17, 42, 79));
      } else {
         String charset = ByteUtils.charsetName;
         String result = new String(this.buf, this.pos, end - this.pos);
         this.pos = end + 1;
         return result;
      }
   }

   public String readLengthPrefixedString() {
      byte[] bytes = this.readBytes(this.readInt());
      String charset = ByteUtils.charsetName;
      return new String(bytes);
   }

   public void skip(int count) {
      this.pos += count;
   }

   public void writeBytes(byte[] data) {
      this.writeBytes(data, 0, data.length);
   }

   public void writeBytes(byte[] data, int offset, int length) {
      this.ensureCapacity(length);
      System.arraycopy(data, offset, this.buf, this.pos, length);
      this.pos += length;
      this.limit += length;
   }

   public void writeByte(byte value) {
      this.ensureCapacity(1);
      this.buf[this.pos++] = value;
      ++this.limit;
   }

   public void writeShort(short value) {
      this.writeLong((long)value, 2);
   }

   public void writeUnsignedShort(int value) {
      this.writeLong((long)value, 2);
   }

   public void writeMedium(int value) {
      this.writeLong((long)value, 3);
   }

   public void writeInt(int value) {
      this.writeLong((long)value, 4);
   }

   public void writeCString(String text) {
      String charset = ByteUtils.charsetName;
      byte[] bytes = text.getBytes();

      int length;
      // Only the bytes before the first zero byte of the encoding are written, and the terminator
      // is appended only when the encoding contained no zero byte.
      for(length = 0; length < bytes.length && bytes[length] != 0; ++length) {
      }

      this.writeBytes(bytes, 0, length);
      if (length == bytes.length) {
         this.writeByte((byte)0);
      }
   }

   public byte[] sliceFrom(int offset) {
      return ByteUtils.copyRange(this.buf, offset, this.limit - offset);
   }

   public byte[] toArray() {
      // When buf is exactly full it is returned itself, not copied, so the caller shares storage
      // with this buffer.
      return this.limit == this.buf.length ? this.buf : ByteUtils.copyRange(this.buf, 0, this.limit);
   }

   public void setData(byte[] data, int offset, int length) {
      // A whole-array range is kept by reference and shared with the caller; a partial range is
      // copied. pos is left as it was.
      if (offset == 0 && length == data.length) {
         this.buf = data;
         this.limit = data.length;
      } else {
         this.limit = (this.buf = ByteUtils.copyRange(data, offset, length)).length;
      }
   }

   public void clear() {
      this.buf = Sequences.EMPTY_BYTES;
      this.limit = 0;
      this.pos = 0;
   }

   public void ensureCapacity(int count) {
      // Grows to exactly pos + count, carrying over the first pos bytes: capacity 10, pos 8 and
      // count 4 give a 12-byte array.
      int missing = this.pos + count - this.buf.length;
      if (missing > 0) {
         byte[] grown = new byte[this.buf.length + missing];
         System.arraycopy(this.buf, 0, grown, 0, this.pos);
         this.buf = grown;
      }
   }

   public long readUnsigned(int size) {
      this.ensureReadable(size);
      long value = this.codec.readLong(this.buf, this.pos, size);
      this.pos += size;
      return value;
   }

   public final void writeLong(long value, int size) {
      this.ensureCapacity(size);
      this.codec.writeLong(value, this.buf, this.pos, size);
      this.pos += size;
      this.limit += size;
   }

   public void putShortAt(int offset, long value) {
      // Patches two bytes at an absolute offset without moving pos or limit and without growing
      // buf, so the offset must already lie inside it.
      this.codec.writeLong(value, this.buf, offset, 2);
   }

   public void ensureReadable(int count) {
      if (this.pos + count > this.limit) {
         throw new ProtocolException2(null, 0, StringDecoder.xorDecode("", 0, 17, 106));
      }
   }

   public void discard(int offset, int length) throws ProtocolException2 {
      // Cuts length bytes out at offset into a smaller array. For example, a 10-byte buf with
      // discard(2, 3) keeps bytes 0-1, moves bytes 5-9 to 2-6, and sets pos and limit to 7.
      if (offset + length > this.buf.length) {
         throw new ProtocolException2(null, 0, "");
      } else {
         byte[] shrunk = new byte[this.buf.length - length];
         if (offset > 0) {
            System.arraycopy(this.buf, 0, shrunk, 0, offset);
         }

         System.arraycopy(this.buf, offset + length, shrunk, offset, shrunk.length - offset);
         this.buf = shrunk;
         this.limit = this.pos = shrunk.length;
      }
   }

   public LongCodec createCodec() {
      return new LongPacker();
   }
    // Writes the bytes (none when data is null).
    public void writeAll(byte[] data) {
        if (data != null) {
            writeBytes(data);
        }
    }

    // Writes a 32-bit value (the SETTINGS parameter value).
    public void writeVarint(int value) {
        writeInt(value);
    }
}
