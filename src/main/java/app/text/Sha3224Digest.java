/*
 * BufferedCodec set to a 224-bit digest and a 144-byte block and reset at once; clone builds a
 * fresh instance and copies this one's state into it through copyTo.
 */
package app.text;

public class Sha3224Digest extends BufferedCodec 
{
	public Sha3224Digest()
	{
		super();

		digestBits = 224;
		blockLength = 144;

		reset();
	}

	public Object clone() throws CloneNotSupportedException
	{
		Sha3224Digest ret = new Sha3224Digest();
		copyTo(ret);
		return ret;
	}

}
