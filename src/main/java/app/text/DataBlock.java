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

}
