/*
 * A growable byte buffer in which count marks the valid bytes of data. The append methods grow the
 * array first and then copy. The set methods overwrite from index zero, and the write methods
 * choose set when the buffer is empty and append otherwise. reset and setCapacity return the array
 * to initialCapacity. The accessors that return bytes all return new copies of the first count
 * bytes. Static helpers search and compare plain arrays.
 */
package app.text;

public class ChunkBuffer {
  public byte[] data;
  public int count;
  public int initialCapacity;
  public String charset;

  public ChunkBuffer() {
    // Default capacity is 256 bytes.
    this(256);
  }

  public ChunkBuffer(int capacity) {
    data = new byte[capacity];
    initialCapacity = capacity;
  }

  public ChunkBuffer(byte[] data, int start, int end) {
    this(256);
    set(data, start, end);
  }

  @Override
  public String toString() {
    // Decodes with the platform default charset; only decode() uses the charset field.
    return new String(data, 0, count);
  }

  public ChunkBuffer append(byte[] arr) {
    return append(arr, 0, arr.length);
  }

  public void reset() {
    // The old bytes are not cleared; count alone hides them, and the array is replaced only when
    // an earlier grow or set has changed its size.
    count = 0;
    if (data.length != initialCapacity) {
      data = new byte[initialCapacity];
    }
  }

  public void setCapacity(int capacity) {
    initialCapacity = capacity;
    reset();
  }

  public ChunkBuffer append(byte[] arr, int start, int end) {
    if (arr != null) {
      // end is exclusive, so append(arr, 2, 5) copies three bytes; a null arr is silently skipped.
      final var len = end - start;
      ensureCapacity(len);
      System.arraycopy(arr, start, data, count, len);
      count += len;
    }
    return this;
  }

  public ChunkBuffer set(byte[] arr, int start, int end) {
    final var len = end - start;
    // Strictly greater, so a source exactly as long as the array also takes the slice branch and
    // replaces data.
    if (data.length > len) {
      System.arraycopy(arr, start, data, 0, len);
    } else {
      data = ByteUtils.slice(arr, start, len);
    }
    count = len;
    return this;
  }

  public ChunkBuffer write(byte[] arr) {
    return (count == 0) ? set(arr) : append(arr);
  }

  public ChunkBuffer write(byte[] arr, int start, int end) {
    return (count == 0) ? set(arr, start, end) : append(arr, start, end);
  }

  public ChunkBuffer set(byte[] arr) {
    return set(arr, 0, arr.length);
  }

  // grows the array to the needed size plus a quarter
  public final void ensureCapacity(int data) {
    // With count 100 and 60 more bytes, newCount is 160 and the new array has 200 slots; only the
    // first count bytes are carried over.
    var newCount = count + data;
    if (this.data.length < newCount) {
      try {
        var newArray = new byte[newCount + newCount / 4];
        System.arraycopy(this.data, 0, newArray, 0, count);
        this.data = newArray;
      } catch (OutOfMemoryError ex) {
        // Running out of memory while growing is reported as a ProtocolException2 instead.
        throw new ProtocolException2(0, StringCodec.decode("", 0, 30, 33));
      }
    }
  }

  public ChunkBuffer delete(int start, int end) {
    // A range that is out of bounds or empty leaves the buffer unchanged. With count 10, delete(2,
    // 5) moves bytes 5 to 9 down to index 2 and count becomes 7.
    if (start >= 0 && start < end && end <= count) {
      System.arraycopy(data, end, data, start, count - end);
      count -= (end - start);
    }
    return this;
  }

  public ChunkBuffer append(byte data) {
    ensureCapacity(1);
    this.data[count++] = data;
    return this;
  }

  public byte[] copyRange(int start, int end) {
    byte[] result = new byte[end - start];
    System.arraycopy(data, start, result, 0, end - start);
    return result;
  }

  public String decode() throws ProtocolException2 {
    return ByteUtils.decodeString(data, 0, count, charset);
  }

  public static int indexOf(byte[] data, byte[] target, int offset, int end) {
    // With end 10 and a three-byte target, lastIndex is 8, so match starts 0 to 7 are tried and
    // every compare stays below end.
    var lastIndex = end - target.length + 1;
    // An empty target, or one longer than the searched span, gives -1.
    if (target.length == 0 || lastIndex < 0) {
      return -1;
    }
    byte head = target[0];
    for (var i = offset; i < lastIndex; i++) {
      if (data[i] == head) {
        var j = 1;
        while (j < target.length) {
          if (data[i + j] != target[j]) {
            break;
          }
          j++;
        }
        if (j >= target.length) {
          return i;
        }
      }
    }
    return -1;
  }

  public byte[] toByteArray() {
    byte[] result = new byte[count];
    System.arraycopy(data, 0, result, 0, count);
    return result;
  }

  public static boolean contentEquals(byte[] arr1, byte[] arr2) {
    // A null array, even when both are null, never counts as equal.
    if (arr1 == null || arr2 == null) {
      return false;
    }
    if (arr1.length != arr2.length) {
      return false;
    }
    for (var i = 0; i < arr1.length; i++) {
      if (arr1[i] != arr2[i]) {
        return false;
      }
    }
    return true;
  }
  // The bytes collected so far (the output of a codec writing into this buffer).
  public byte[] digest() {
    return toByteArray();
  }

  public byte[] result() {
    return toByteArray();
  }

  public byte[] toBytes() {
    return toByteArray();
  }
}
