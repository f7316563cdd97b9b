/*
 * Encodes an integer taken from a HeaderStage followed by a ChainedCodec under tag 48, and decodes
 * them back in the same order.
 */
package app.text;

import nts.ByteWriter;

public class IntegerPairSequence extends BinaryDecoder {
  public HeaderStage firstPart = new HeaderStage();
  public ChainedCodec secondPart = new ChainedCodec();

  public IntegerPairSequence() {
    this.tag = 48;
  }

  @Override
  public void encodeTo(ByteWriter bw) throws ProtocolException2 {
    ByteWriter bw2 = new ByteWriter();
    // The integer is written with firstPart's own tag.
    bw2.writeInteger(this.firstPart.value2, this.firstPart.tag);
    this.secondPart.encodeTo(bw2);
    bw2.wrapTag = this.tag;
    bw.writeRaw(bw2.encode());
  }

  @Override
  public int readContent(byte[] buf, int pos) {
    pos = this.firstPart.decode(buf, pos);
    // Decoding stops at the current position if either part is incomplete. The end-of-contents
    // marker is skipped only after both parts finish.
    if (!this.firstPart.complete) return pos;
    pos = this.secondPart.decode(buf, pos);
    if (!this.secondPart.complete) return pos;
    pos = skipEndOfContents(buf, pos);
    return pos;
  }
}
