/*
 * Tags a state record as type 1 and prints its data bytes as length and hex.
 */
package app.text;

import nts.StringDecoder;

public class TextRecord extends BaseState {

	public TextRecord() {
		type = 1L;
	}

	@Override
	public String toString() {
		String s = "";

		// Decoded label strings surround the byte count and its hex form.
		s+=StringDecoder.xorDecode("",869,23,92)+data.length+StringDecoder.xorDecode("",892,23,74)+ByteUtils.toHex(data)+"";
		return s;
	}
}
