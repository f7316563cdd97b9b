/*
 * A PayloadRecord carrying an array of longs that it can render as text or write to a ByteStream
 * after its header.
 */
package app.text;

import nts.StringDecoder;

public class LongArrayValue extends PayloadRecord {
	
	/**
	 * Must be set before toString or visit, which both dereference it.
	 */
	public long[] values = null;
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.xorDecode("",
			53, 14, 15));
		this.describe(sb);
		sb.append(StringDecoder.xorDecode("",
			67, 16, 12));
		// Each value is formatted with ByteUtils.formatLong and argument 4, the same argument
		// visit passes to writeLong.
		for (int i = 0; i < this.values.length; i++)
			sb.append(i > 0 ? "" : "").append(ByteUtils.formatLong(this.values[i], 4));
		return sb.append("").toString();
	}

	
	@Override
	public void visit(ByteStream byteStream, ReadContext readContext) {
		this.writeTo(byteStream);
		for (int i = 0; i < this.values.length; ++i)
		{
			byteStream.writeLong(this.values[i], 4);
		}
		// offset records the stream position just past the last value written.
		this.offset = byteStream.pos;
	}

}
