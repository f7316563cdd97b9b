package app.text;

public class SizedHeader extends MessageFrame
{
	/**
	 * Size value written as the first int of the payload
	 */
	public int size2 = 0;

	/**
	 * Flags byte written after the size value
	 */
	public int flags6 = 0;

	/**
	 * Create a new {@code SizedHeader} instance
	 */
	public SizedHeader()
	{

	}

	/**
	 * Convert this {@code SizedHeader} instance to an array of bytes
	 *
	 * @return this {@code SizedHeader} instance as an array of bytes
	 */
	@Override
	public byte[] toBytes()
	{
		DataBuffer2 tmp = new DataBuffer2();
		tmp.writeInt(size2);
		tmp.writeByte((byte)flags6);
		this.majorVersion = 2;
		payload = tmp.toArray();
		return super.toBytes();
	}

	@Override
	public void parse(byte[] bytes)
	{
		super.parse(bytes);
		DataBuffer2 tmp = new DataBuffer2(payload);
		size2 = tmp.readInt();
		flags6 = (int)tmp.readByte()& 0xff;
	}
}
