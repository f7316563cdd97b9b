/*
 * Holds a version number and an iv, starting at 0 and the shared empty array.
 */
package app.text;

public class Header2 
{
	public int version;
	public byte iv[];

	public Header2()
	{
		version = 0;
		iv = ByteConstants.EMPTY_BYTES;
	}

}
