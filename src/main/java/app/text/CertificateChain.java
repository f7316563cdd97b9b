/*
 * Encodes a list of items under tag 48, and supplies EncodableItem instances for decoding.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

public class CertificateChain extends Container {

  public CertificateChain() {
    this.tag = 48;
  }

  @Override
  public void encodeTo(ByteWriter bw) throws ProtocolException2 {
    // Items are encoded into a separate writer so that the whole body can be wrapped in one tag.
    ByteWriter bw2 = new ByteWriter();
    for (int i = 0; i < this.items.size(); i++) {
      Object obj = this.items.get(i);
      if (!(obj instanceof EncodableItem)) {
        // Any item that isn't an EncodableItem aborts encoding with code 222.
        throw new ProtocolException2(null, 222, StringDecoder.xorDecode("", 729, 36, 99));
      }
      ((EncodableItem) obj).encodeTo(bw2);
    }
    bw2.wrapTag = this.tag;
    bw.writeRaw(bw2.encode());
  }

  @Override
  public BinaryDecoder createItem() {
    return new EncodableItem();
  }
}
