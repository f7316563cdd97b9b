/*
 * Pairs a byte array with a long offset, which defaults to zero.
 */
package app.text;

public class ByteSegment {
  public long offset;
  public byte[] data;

  public ByteSegment(byte[] data) {
    this.offset = 0;
    this.data = data;
  }

  public ByteSegment(byte[] data, long offset) {
    this.data = data;
    this.offset = offset;
  }
}
