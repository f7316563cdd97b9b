/*
 * Encodes and decodes a tag-48 sequence holding two strings, each written as its code text under
 * its own tag.
 */
package app.text;

import nts.ByteWriter;

public class StringPairMessage extends BinaryDecoder
{
	public ValidityPeriod firstString = new ValidityPeriod();
	public ValidityPeriod secondString = new ValidityPeriod();
	
	public StringPairMessage()
	{
		tag = 48;
	}

	public void encodeTo(ByteWriter out)
	{
		ByteWriter seqout = new ByteWriter();
		// getBytes() with no charset uses the platform default encoding.
		byte[] val = firstString.code.getBytes();
		seqout.writeTagged(val, firstString.tag);
        val = secondString.code.getBytes();
		seqout.writeTagged(val, secondString.tag);
		
		seqout.wrapTag = tag;
		out.writeRaw(seqout.encode());	
	}
	public int readContent(byte[] in, int pos)
	{
		pos = firstString.decode(in, pos);
		// Decoding stops at the first incomplete part and returns its position, leaving later
		// parts unread.
		if (!firstString.complete)
			return pos;
		pos = secondString.decode(in, pos);
		if (!secondString.complete)
			return pos;
		return skipEndOfContents(in, pos);
	}
}
/* END CLASS StringPairMessage */
