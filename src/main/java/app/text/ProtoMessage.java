/*
 * Serializes up to six integer fields as tag-value entries inside the payload of an inherited
 * frame, and parses them back. A field equal to -1 counts as unset: toBytes writes no entry for
 * it, and parse leaves it at -1 when its tag is absent. Each entry is a short tag from 1 to 6
 * followed by the field's value.
 */
package app.text;

public class ProtoMessage extends MessageFrame {
	public int id = -1;
	public int type = -1;
	public int count = -1;
	public int length = -1;
	public int position = -1;
	public int limit = -1;

	@Override
	public byte[] toBytes() {
		DataBuffer2 buffer = new DataBuffer2();

		// Entries are written in tag order, so with only id and count set the payload holds tag 1
		// and then tag 3.
		if (this.id != -1) {
			buffer.writeUnsignedShort(1);
			buffer.writeVarint(this.id);
		}

		if (this.type != -1) {
			buffer.writeUnsignedShort(2);
			buffer.writeVarint(this.type);
		}

		if (this.count != -1) {
			buffer.writeUnsignedShort(3);
			buffer.writeVarint(this.count);
		}

		if (this.length != -1) {
			buffer.writeUnsignedShort(4);
			buffer.writeVarint(this.length);
		}

		if (this.position != -1) {
			buffer.writeUnsignedShort(5);
			buffer.writeVarint(this.position);
		}

		if (this.limit != -1) {
			buffer.writeUnsignedShort(6);
			buffer.writeVarint(this.limit);
		}

		// The major version is set to 4 before the inherited encoder frames the payload.
		this.majorVersion = 4;
		this.payload = buffer.toArray();
		return super.toBytes();
	}

	@Override
	public void parse(byte[] bytes) {
		// The inherited parse must run first, because it fills the payload that is read here.
		super.parse(bytes);
		DataBuffer2 buffer = new DataBuffer2(this.payload);

		// When a tag appears more than once, the later entry overwrites the earlier one.
		while (buffer.remaining() > 0) {
			switch (buffer.readShort()) {
			case 1:
				this.id = buffer.readInt();
				break;
			case 2:
				this.type = buffer.readInt();
				break;
			case 3:
				this.count = buffer.readInt();
				break;
			case 4:
				this.length = buffer.readInt();
				break;
			case 5:
				this.position = buffer.readInt();
				break;
			case 6:
				this.limit = buffer.readInt();
				break;
			default:
				// Unknown field: consume its value and skip it
				buffer.readInt();
			}
		}
	}

}
