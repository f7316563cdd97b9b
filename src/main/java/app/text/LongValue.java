/*
 * Attribute of type 16 that carries a single long value.
 */
package app.text;

public class LongValue extends Attribute {
	public long value;
	
	@Override
	public void read(ByteStream stream) {
		// Writes the type tag 16 first, then the value in variable-length form.
		stream.writeByte((byte) 16);
		stream.writeVarLong(this.value);
	}
	
	@Override
	public void readBody(ByteStream stream) {
		value = stream.readPacked((int[]) null);
	}
	
	@Override
	public String toString() {
		return TextCodec.xorDecode("", 261, 20, 29) + value + "";
	}
	
	public LongValue(long value) {
		this.type = 16;
		this.value = value;
	}

	public LongValue() {
		this.type = 16;
	}
}
