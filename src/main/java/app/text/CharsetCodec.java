/*
 * Turns byte arrays into strings and back, with separate decode and encode charsets; a null or
 * empty name means the platform default. setMode picks a preset and rebuilds aliases, and
 * setCharsetName can then override both names. With auto true, the constructor picks the preset
 * from the default locale.
 */
package app.text;

import java.util.Locale;
import java.util.Vector;

public class CharsetCodec extends ByteUtils 
{
	/**
	 * Shared list of known encoding names: the empty name and the common encoding.
	 */
	public static Vector encodings;
	
	public int mode;
	public Vector aliases;
	public String encodeCharset;
	public String decodeCharset;

	static
	{
		encodings = new Vector();

		encodings.addElement("");
		encodings.addElement(ByteUtils.COMMON_ENCODING);
	}

	public CharsetCodec(boolean auto)
	{
		aliases = new Vector();

		// With auto false the mode stays 0 and both charsets stay null, but aliases is left empty
		// rather than filled as setMode(0) would fill it.
		if (auto)
		{
			Locale loc = Locale.getDefault();

			if (loc.equals(Locale.JAPAN) || loc.equals(Locale.JAPANESE))
			{
				setMode(1);
			}
			else
			{
				setMode(0);
			}

		}
	}

	public String decode(byte[] data)
	{
		String str = null;

		if ((decodeCharset != null) && (decodeCharset.length() > 0))
		{
			str = ByteUtils.bytesToString(data, 0, data.length, decodeCharset);
		}
		else
		{
			str = new String(data);
		}

		return str;
	}

	// Accepts "decode/encode" or a single name used for both directions
	public void setCharsetName(String name)
	{
		String decode, encode;

		if (name == null)
		{
			name = "";
		}

		// For "a/b" decode gets "a" and encode gets "b"; a name with no slash is used for both;
		// null becomes "", so both fall back to the default.
		int sep = name.indexOf("/");
		decode = (sep == -1) ? name : name.substring(0, sep);
		encode = (sep == -1) ? name : name.substring(sep + 1);

		decodeCharset = decode;
		encodeCharset = encode;
	}

	public String getDecodeCharset()
	{
		String ret = decodeCharset;

		if (ret == null)
		{
			ret = "";
		}

		return ret;
	}

	public void setMode(int mode)
	{
		String defaultEncoding;

		// Any mode other than 0 or 1 falls back to 0.
		this.mode = ((mode >= 0) && (mode < 2)) ? mode : 0;

		aliases = new Vector();

		switch (this.mode)
		{
			case 0:
			{
				decodeCharset = null;
				encodeCharset = null;

				aliases.addElement("");
				aliases.addElement(ByteUtils.COMMON_ENCODING);

				break;
			}

			case 1:
			{
				defaultEncoding = ByteUtils.JAPANESE_ENCODING;
				// The empty decode name makes decode use the platform default, while encode uses
				// the Japanese encoding.
				decodeCharset = "";
				encodeCharset = defaultEncoding;

				aliases.addElement("");
				aliases.addElement(ByteUtils.COMMON_ENCODING);
				aliases.addElement(defaultEncoding);

				break;
			}
		}

	}

	public byte[] encode(String data) throws ProtocolException2
	{
		byte bytes[];

		if ((encodeCharset != null) && (encodeCharset.length() > 0))
		{
			bytes = ByteUtils.stringToBytes(data, encodeCharset);
		}
		else
		{
			bytes = data.getBytes();
		}

		return bytes;
	}

}
