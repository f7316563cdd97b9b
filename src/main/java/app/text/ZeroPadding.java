/*
 * A run of zero bytes: read writes count zeros out, and readBody measures a run by consuming zeros
 * from the stream's position.
 */
package app.text;

import nts.StringDecoder;

public class ZeroPadding extends Attribute {
	public int count = 1;
	
	@Override
	public boolean isSimple() {
		return false;
	}
	
	public ZeroPadding() {
		type = 0;
	}
	
	public ZeroPadding(int count) {
		this.count = count;
		type = 0;
	}
	
	@Override
	public String toString() {
		return StringDecoder.decodeString("", 0, 10, 117)+count+"";
	}
	
	@Override
	public void read(ByteStream out) {
		byte[] buf = new byte[count];
		for (int i = 0; i < count; i++)
			buf[i] = 0;
		out.writeAll(buf);
	}
	
	@Override
	public void readBody(ByteStream in) {
		int pos = in.pos;
		// Stops at a nonzero byte or limit, so no zeros gives count 0.
		while (in.pos < in.limit && in.data[in.pos] == 0)
			in.pos++;
		count = in.pos-pos;
	}

}
