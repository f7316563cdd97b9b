/*
 * Wraps one inner decoder under a caller-chosen tag. In encodeTo, the local writer shadows the
 * field, so this.inner writes into the nested writer. decode does nothing once the element is
 * complete. It reads the header through super.decode and falls back to a plain BinaryDecoder when
 * no inner decoder is set. It returns early while inner is incomplete. parseInner does the same,
 * except that the caller's decoder is used only if none is set yet.
 */
package app.text;

import nts.ByteWriter;

public class TaggedElement extends BinaryDecoder {
  public BinaryDecoder inner = null;

  public TaggedElement(int tag) {
    this.tag = tag;
  }

  @Override
  public void encodeTo(ByteWriter buffer) throws ProtocolException2 {
    final var inner = new ByteWriter();
    this.inner.encodeTo(inner);
    inner.wrapTag = tag;
    buffer.writeRaw(inner.encode());
  }

  public int parseInner(byte[] data, int offset, BinaryDecoder inner) throws ProtocolException2 {
    offset = super.decode(data, offset);
    if (this.inner == null) {
      this.inner = inner;
    }
    if (!this.inner.complete) {
      offset = this.inner.decode(data, offset);
      if (!this.inner.complete) {
        return offset;
      }
    }
    offset = skipEndOfContents(data, offset);
    return offset;
  }

  @Override
  public int decode(byte[] data, int offset) throws ProtocolException2 {
    if (complete) {
      return offset;
    }
    offset = super.decode(data, offset);
    if (inner == null) {
      inner = new BinaryDecoder();
    }
    offset = inner.decode(data, offset);
    if (!inner.complete) {
      return offset;
    }
    offset = skipEndOfContents(data, offset);
    return offset;
  }

  @Override
  public int readContent(byte[] data, int offset) {
    // The content is consumed by the inner decoder, so nothing is read here.
    return offset;
  }
}
