/*
 * Decodes a byte array into a list of tagged records. parseAll reads one type byte, picks the
 * Attribute subclass for that tag, stores the tag on it and lets its readBody consume the body
 * from the same ByteStream. Subclasses supply read and readBody; the base versions do nothing.
 */
package app.text;

import java.util.Vector;

public class Attribute {
	public int type = -1;

	public int
	getSize()
	{
		// The size is the position a fresh ByteStream reaches after read has run against it, so it
		// depends wholly on a subclass's read override.
		ByteStream temp = new ByteStream();
		read( temp);
		return temp.pos;
	}

	public static Vector
	parseAll( byte[] input)
	{
		Vector<Attribute> al = new Vector<Attribute>();
		Attribute a = null;
		ByteStream as = new ByteStream( input);
		// Each readBody must consume exactly its own body, since the next byte read is taken as
		// the next type tag.
		while (as.remaining() > 0) {
			int type = as.readByte();
			switch (type) {
				case 0:
					a = new ZeroPadding();
					break;
				// Several tags share one class (2 and 3, 8 to 15, 18 and 19, 22 and 23), which
				// tells them apart through the type field set below.
				case 3:
				case 2:
					a = new RangeIndex();
					break;
				case 1:
					a = new BooleanElement();
					break;
				case 4:
					a = new LongTriple();
					break;
				case 5:
					a = new LongPair2();
					break;
				case 6:
					a = new ChunkMessage();
					break;
				case 7:
					a = new RawElement();
					break;
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
					a = new SegmentRecord();
					break;
				case 16:
					a = new LongValue();
					break;
				case 17:
					a = new LongPair3();
					break;
				case 18:
				case 19:
					a = new TimestampMessage();
					break;
				case 20:
					a = new LongTaggedValue();
					break;
				case 21:
					a = new LongPair();
					break;
				case 22:
				case 23:
					a = new LongRecord();
					break;
				case 24:
					a = new SessionTicket();
					break;
				case 25:
					a = new LongMessage();
					break;
				case 26:
					a = new OctetString();
					break;
				case 27:
					a = new ByteRecord2();
					break;
				case 28:
					a = new ConstantEntry( 28);
					break;
				case 29:
					a = new ConstantEntry( 29);
					break;
				case 30:
					a = new RecordSeparator();
					break;
				// An unknown tag yields a plain Attribute whose readBody consumes nothing, so the
				// following byte is read as a new tag.
				default:
					a = new Attribute();
			}
			a.type = type;
			a.readBody( as);
			al.add( a);
		}
		return al;
	}

	public void
	read( ByteStream as)
	{}

	public void
	readBody( ByteStream as)
	{}

	public boolean
	isSimple()
	{
		// False only for RangeIndex and its subclasses; every other record, including the plain
		// Attribute for unknown tags, counts as simple.
		return !(this instanceof RangeIndex);
	}
}
