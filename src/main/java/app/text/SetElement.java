/*
 * A container with tag 49 that encodes its elements into a nested writer, in list order. Only
 * DefaultBlockCipher elements can be encoded; any other element type raises ProtocolException2
 * with code 222. When decoding, it supplies DefaultBlockCipher as the type for each child.
 */
package app.text;

import nts.ByteWriter;

public class SetElement extends Container {

  public SetElement() {
    this.tag = 49;
  }

  @Override
  public void encodeTo(ByteWriter buffer) throws ProtocolException2 {
    final var inner = new ByteWriter();
    for (var i = 0; i < this.elements.size(); i++) {
      final var element = this.elements.get(i);
      if (element instanceof DefaultBlockCipher) {
        ((DefaultBlockCipher)element).encodeTo(inner);
      } else {
        throw new ProtocolException2(null, 222, StringCodec.decode("", 120, 39, 108));
      }
    }
    inner.wrapTag = this.tag;
    buffer.writeRaw(inner.encode());
  }

  @Override
  public BinaryDecoder createElement() {
    return new DefaultBlockCipher();
  }
}
