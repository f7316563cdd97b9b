package app.text;

import java.util.Hashtable;

public class StringConstants
{
	public static final String LABEL2 = StringDecoder.xorDecode("",
	        20433, 24, 66);

	public SourceWrapper listener = null;
	public ByteStore delegate = null;
	public Hashtable registry = new Hashtable();

}
