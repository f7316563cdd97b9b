/*
 * Frame of major version 5 whose payload holds an optional pad-length byte, a tag int, payload2,
 * and that many zero pad bytes. The value 8 in minorVersion marks padding. parse decodes payload2
 * into headers, passing the reporter.
 */
package app.text;

import java.util.Vector;

public class Sequence2 extends MessageFrame 
{
	public int padLength;
	public int tag;
	public byte[] payload2;
	public Vector headers;
	public EntryReporter reporter;
	
	public Sequence2(EntryReporter reporter)
	{
		super();
		
		padLength = 0;
		tag = 0;
		payload2 = null;
		headers = new Vector();
		this.reporter = reporter;
	}
	
	public byte[] toBytes()
	{
		DataBuffer2 buffer = new DataBuffer2();
		
		if (padLength > 0)
		{
			buffer.writeByte((byte)padLength);
			minorVersion |= 8;
		}
		
		buffer.writeInt(tag);
		buffer.writeAll(payload2);
			
		if (padLength > 0)
		{
			buffer.writeAll(new byte[padLength]);
		}
			
		majorVersion = 0x5;
		payload = buffer.toArray();
		
		return super.toBytes();
	}

	public void parse(byte[] data)
	{
		super.parse(data);
		
		DataBuffer2 buffer = new DataBuffer2(payload);

		int size = this.size;
		
		if ((minorVersion & 8) == 8)
		{
			padLength = buffer.readByte() & 0xFF;
			size--;
			// A size of 30 with 5 pad bytes leaves 30 - 1 - 5 - 4 = 20 bytes for payload2 once the
			// tag is counted.
			size -= padLength;
		}

		tag = buffer.readInt();
		size -= 4;
		
		payload2 = buffer.readBytes(size);
		
		headers = EntryParser.decodeHeaders(payload2, 0, payload2.length, reporter);
	}
}
