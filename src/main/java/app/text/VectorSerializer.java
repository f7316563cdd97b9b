/*
 * Carries a raw content array inside a MessageFrame. toBytes copies data into the frame payload
 * and marks the frame as major version 9. parse lets the parent read the frame, keeps the rest of
 * the payload as data, and decodes header entries from it.
 */
package app.text;

import java.util.Vector;

public class VectorSerializer extends MessageFrame
{
    public byte[] data = null;
	public Vector parts = new Vector();

	public EntryReporter context;

	public VectorSerializer(EntryReporter context) {
		this.context = context;
	}

	@Override
	public byte[] toBytes()
	{
		DataBuffer2 buf = new DataBuffer2();
        buf.writeAll(data);
		majorVersion = 9;
		payload = buf.toArray();
		return super.toBytes();
	}

	@Override
	public void parse(byte[] array)
	{
		super.parse(array);

		// Initialize the content buffer.
		DataBuffer2 buf = new DataBuffer2(payload);
		data = buf.readRemaining();
		// Header entries are read from offset 0 of data, up to the inherited size field, using the
		// reporter passed in the constructor.
		parts = EntryParser.decodeHeaders(data, 0, size, context);
	}
}
