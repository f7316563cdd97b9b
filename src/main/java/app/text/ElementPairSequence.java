/*
 * Pair of IntegerNode values encoded in order under tag 48 and parsed back in the same order.
 */
package app.text;

import nts.ByteWriter;

public class ElementPairSequence extends BinaryDecoder {
  public IntegerNode firstItem;
  public IntegerNode secondItem;

  public ElementPairSequence() {
    this.firstItem = new IntegerNode();
    this.secondItem = new IntegerNode();
    this.tag = 48;
  }

  @Override
  public void encodeTo(ByteWriter bw) throws ProtocolException2 {
    ByteWriter bw2 = new ByteWriter();
    this.firstItem.encodeTo(bw2);
    this.secondItem.encodeTo(bw2);
    bw2.wrapTag = this.tag;
    bw.writeRaw(bw2.encode());
  }

  @Override
  public int readContent(byte[] buf, int pos) {
    pos = this.firstItem.parseHeader(buf, pos);
    // An incomplete first item stops parsing at its position, so the second isn't attempted.
    if (!this.firstItem.complete) return pos;
    pos = this.secondItem.parseHeader(buf, pos);
    if (!this.secondItem.complete) return pos;
    // The end-of-contents marker is skipped only after both items have parsed.
    pos = skipEndOfContents(buf, pos);
    return pos;
  }
}
