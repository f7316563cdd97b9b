package app.text;

public class TextRecord extends BaseState {

	public TextRecord() {
		version = 1L;
	}

	@Override
	public String toString() {
		String s = "";

		s+=StringDecoder.xorDecode("",869,23,92)+data.length+StringDecoder.xorDecode("",892,23,74)+ByteUtils.toHex(data)+"";
		return s;
	}
}
