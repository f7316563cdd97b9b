package app.text;

public class IntFormatter {

	public static String concatInts(int i, int j, int k) {
		return StringDecoder.xorDecode("", i, j, k);
	}

}
