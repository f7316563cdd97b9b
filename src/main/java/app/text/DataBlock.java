package app.text;

public abstract class DataBlock extends DigestBase 
{
	public byte data[];

	public DataBlock()
	{
		data = new byte[0];
	}

	public void setData(byte[] data) throws ProtocolException
	{
		this.data = (byte[]) data.clone();
	}

	// The MAC of the last finish() and its size in bits.
	public byte[] mac = new byte[0];
	public int macBits = 0;
	public int blockBits;

	// The MAC of data, from a reset state.
	public byte[] transform(byte[] data) throws ProtocolException
	{
		reset();
		update(data, 0, data.length);
		return finish();
	}
}
