/*
 * Holds three longs under attribute type tag 4, writing them to a ByteStream as the tag byte plus
 * three variable-length longs and refilling them from three packed reads of a stream body.
 */
package app.text;

import nts.StringDecoder;

public class LongTriple extends Attribute {

	public LongTriple() {
		// Tag 4 matches the byte that read writes first.
		type = 4;
	}


	@Override
	public String toString() {
		return StringDecoder.xorDecode("", 59, 25, 55) + firstValue + StringDecoder.xorDecode("", 84, 16, 4)
				+ secondValue + StringDecoder.xorDecode("", 100, 13, 50) + thirdValue + "";
	}

	public long firstValue, secondValue, thirdValue;

	// Writes the type tag followed by the three values.
	@Override
	public void read(ByteStream u) {
		u.writeByte((byte) 4);
		u.writeVarLong(firstValue);
		u.writeVarLong(secondValue);
		u.writeVarLong(thirdValue);
	}

	@Override
	public void readBody(ByteStream u) {
		// Reads in field order, matching write order; no tag byte is read here.
		firstValue = u.readPacked((int[]) null);
		secondValue = u.readPacked((int[]) null);
		thirdValue = u.readPacked((int[]) null);
	}

	public LongTriple(long l, long l1, long l2) {
		type = 4;
		firstValue = l;
		secondValue = l1;
		thirdValue = l2;
	}


}
