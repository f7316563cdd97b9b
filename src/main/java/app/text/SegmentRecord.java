/*
 * Holds a segment with a start offset, an optional end offset and tag, and a byte payload,
 * recording which optional parts exist as bits in the inherited type; read writes these parts to a
 * stream and readBody parses them back, so type must be set before readBody runs.
 */
package app.text;

public class SegmentRecord extends Attribute {

  public long startOffset, endOffset;
  public int tag; // tag less than zero if not specified
  public byte[] payload;

  public boolean hasEndOffset() {
    return (type & 4) > 0;
  }

  public boolean hasFlag() {
    return (type & 1) > 0;
  }

  public SegmentRecord() {
    type = 8;
  }

  public SegmentRecord(long start, long end, int tag, byte[] payload, boolean isImage) {
    this.startOffset = start;
    type = 8;
    // 12 is the base 8 plus bit 4, which hasEndOffset checks.
    if (end >= 0)
      type = 12;
    if (tag >= 0)
      type |= 2;
    if (isImage)
      type |= 1;
    this.endOffset = end;
    this.tag = tag;
    this.payload = payload;
  }


  @Override
  public String toString() {
    return StringCodec.decode("", 212, 19, 17) + startOffset + ""
        + ((startOffset + endOffset) >= 0 ? StringCodec.decode("", 231, 10, 97) + endOffset : "")
        + StringCodec.decode("", 241, 10, 118) + payload.length
        + (hasFlag() ? StringCodec.decode("", 251, 10, 107) : "") + "";
  }

  @Override
  public void read(ByteStream u) {

    u.writeByte((byte) type);

    u.writeVarLong(startOffset);

    if (endOffset >= 0)
      u.writeVarLong(endOffset);
    if (tag >= 0)
      u.writeVarLong(payload.length);
    u.writeAll(payload);
  }

  @Override
  public void readBody(ByteStream in) {
    startOffset = in.readPacked((int[]) null);
    // -1 marks an absent end offset.
    endOffset = hasEndOffset() ? in.readPacked((int[]) null) : -1;
    // With bit 2 set, a packed length precedes the payload; otherwise len is -1 and the payload
    // takes the rest of the stream.
    int len = (type & 2) > 0 ? (int) in.readPacked((int[]) null) : -1;
    tag = len;
    if (len >= 0)
      payload = in.readBytes(len);
    else {
      payload = in.readRemaining();
    }
  }
}
