/*
 * Attribute of type 0x12 with one long: read writes the type byte then a variable-length value,
 * and readBody loads it through readPacked.
 */
package app.text;

import nts.StringDecoder;

public class TimestampMessage extends Attribute {
public long value;

public TimestampMessage() {
	type = 0x12;
}
@Override
public String toString() {
	return StringDecoder.xorDecode("", 326, 26, 65)
		+ value + "";
}
@Override
public void read(ByteStream b) {
	b.writeByte((byte) type);
	b.writeVarLong(value);
}
@Override
public void readBody(ByteStream din) {
	value = din.readPacked((int[]) null);
}	

}
