/*
 * Element with tag 12 whose encodeTo writes its value through writeTagged under that tag.
 */
package app.text;

import nts.ByteWriter;

public class Utf8Element extends BinaryDecoder {

  public Utf8Element() {
    this.tag = 12;
  }

  @Override
  public void encodeTo(ByteWriter bw) throws ProtocolException2 {
    bw.writeTagged(this.value, this.tag);
  }
}
