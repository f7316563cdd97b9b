package app.text;

public class Sha3224Digest extends BufferedCodec 
{
	public Sha3224Digest()
	{
		super();

		outputBits = 224;
		rateBits = 144;

		init();
	}

	public Object clone() throws CloneNotSupportedException
	{
		Sha3224Digest ret = new Sha3224Digest();
		copyTo(ret);
		return ret;
	}

}
