/*
 * Element with type 1 whose read writes the single byte 1 to the given stream.
 */
package app.text;

import nts.StringDecoder;

public class BooleanElement extends Attribute {
  public BooleanElement() {
    this.type = 1;
  }

  @Override
  public String toString() {
    return StringDecoder.xorDecode("", 10, 5, 50);
  }

  @Override
  public void read(ByteStream bs) {
    bs.writeByte((byte) 1);
  }
}
