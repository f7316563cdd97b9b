/*
 * Holds an ASN.1 time as text, encodes it under its current tag, and on decode takes both text and
 * tag from the input so a GeneralizedTime is kept as such. normalizedCode checks the length for
 * the tag, then strips 'Z' from both ends.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

/**
 * A UTC or generalized time value.
 */
public class ValidityPeriod extends BinaryDecoder {

	public String code = "";

	public ValidityPeriod()
	{
		super();
		tag = 23; // UTCTime
		// Kept non-strict so that decoding can accept a tag other than 23.
		setStrictTag(false);
	}

	@Override public void encodeTo(ByteWriter writer) throws ProtocolException2{
		writer.writeTagged(this.code.getBytes(
				), this.tag);
	}

	public String normalizedCode(){
		String inStr;
		if(tag == 23)
		{
			// A UTCTime must be exactly 13 characters, YYMMDDhhmmssZ.
			if (code.length() != 13) {
				throw new ProtocolException2(0, StringDecoder.xorDecode("",
						304, 31, 77));
			}
			if (Integer.parseInt(code.substring(0,2)) < 50) {
				inStr = "" + code;
			} else {
				inStr = "" + code;
			}
		}
		else if (tag == 24 && code.length() == 15) { // GeneralizedTime
			inStr = code;
		} else{
			throw new ProtocolException2(0, StringDecoder.xorDecode("",
					304, 31, 77));
		}
		// strip leading and trailing 'Z' characters
		if(inStr.endsWith("")){
			String toTrim = "Z";
			// A blank value yields an empty string.
			boolean bool = ByteUtils.isBlank(inStr);
			int left = 0;
			if(!bool) {
				for (int i = 0; i < inStr.length(); i++) {
					if (inStr.charAt(i) != toTrim.charAt(0)) {
						left = i;
						break;
					}
				}
				int right = inStr.length()-1;
				for (int i = inStr.length() - 1; i >= 0; i--) {
					if (inStr.charAt(i) != toTrim.charAt(0)) {
						right = i;
						break;
					}
				}
				// For example, "250101120000Z" gives left 0 and right 11, so the result is
				// "250101120000".
				return inStr.substring(left, right + 1);
			}
			else
			{
				return "";
			}
		}
		return inStr;
	}

	public ValidityPeriod(String data){
		super();
		this.tag = 23; // UTCTime
		this.code = data;
		setStrictTag(false);
	}

	@Override public void onDecoded(){
		code = new String(value);
		// Copying rawTag lets normalizedCode choose its branch from the tag actually read.
		tag = rawTag;
	}
}
