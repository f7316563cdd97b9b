/*
 * Frame of major version 7 whose payload is two ints, major then minor, followed by any extra
 * bytes. toBytes builds the payload before MessageFrame serializes it, and parse reads it back
 * after MessageFrame fills payload.
 */
package app.text;

public class EncodedRecord extends MessageFrame
{
	public int major;
	public int minor;
	public byte[] extra;

	public EncodedRecord()
	{
		major = 0;
		minor = 0;
		extra = null;
	}

	public byte[] toBytes()
	{
		DataBuffer2 buffer = new DataBuffer2();
		buffer.writeInt(major);
		buffer.writeInt(minor);

		if (extra != null)
		{
			buffer.writeAll(extra);
		}
		
		majorVersion = 0x7;
		payload = buffer.toArray();
		
		return super.toBytes();
	}
	
	public void parse(byte[] data)
	{
		super.parse(data);
		DataBuffer2 buffer = new DataBuffer2(payload);
		major = buffer.readInt();
		minor = buffer.readInt();
		
		// With nothing left, extra keeps its earlier value.
		if (buffer.remaining() > 0)
		{
			extra = buffer.readRemaining();
		}
	}
}
