/*
 * Attribute of type 20 holding one long; read writes type byte 20 then the value as a
 * variable-length long, and readBody reads it back packed.
 */
package app.text;

import nts.StringDecoder;

public class LongTaggedValue extends Attribute
{
	public long value;

	public String toString()
	{
		return StringDecoder.xorDecode("", 352, 29, 32) +value+"";
	}

	public void read(ByteStream s)
	{
	    s.writeByte((byte) 20);
	    s.writeVarLong(value);
	}

	public void readBody(ByteStream s)
	{
	    value = s.readPacked((int[]) null);
	}

	public LongTaggedValue(long v)
	{
		type = 20;
		value = v;
	}

	public LongTaggedValue()
	{
		type = 20;
	}
}
