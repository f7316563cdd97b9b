/*
 * Integer element with tag 2 whose encoding writes its content bytes as an integer.
 */
package app.text;

import nts.ByteWriter;

//Integer element
public class IntegerNode extends BinaryDecoder {

  public IntegerNode() {
    tag = 2;
  }

  @Override
  public void encodeTo(ByteWriter writer) throws ProtocolException2 {
    writer.writeIntegerBytes(value, tag);
  }
}
