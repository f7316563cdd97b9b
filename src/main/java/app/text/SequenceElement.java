/*
 * A composite of two IntegerNodes with tag 48. Encoding writes both nodes into a nested writer,
 * sets that writer's wrap tag and copies the result into the outer buffer. Decoding reads the
 * first node and then the second. If a node is incomplete it stops at the offset reached;
 * otherwise it skips the end-of-contents marker.
 */
package app.text;

import nts.ByteWriter;

public class SequenceElement extends BinaryDecoder {
  public IntegerNode firstElement;
  public IntegerNode secondElement;

  public SequenceElement() {
    this.firstElement = new IntegerNode();
    this.secondElement = new IntegerNode();
    this.tag = 48;
  }

  @Override
  public void encodeTo(ByteWriter buffer) throws ProtocolException2 {
    final var inner = new ByteWriter();
    firstElement.encodeTo(inner);
    secondElement.encodeTo(inner);
    inner.wrapTag = tag;
    buffer.writeRaw(inner.encode());
  }

  @Override
  public int readContent(byte[] data, int offset) {
    offset = firstElement.decode(data, offset);
    if (!firstElement.complete) {
      return offset;
    }
    offset = secondElement.decode(data, offset);
    if (!secondElement.complete) {
      return offset;
    }
    offset = skipEndOfContents(data, offset);
    return offset;
  }
}
