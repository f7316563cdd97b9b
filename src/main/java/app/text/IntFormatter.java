package app.text;

import nts.StringDecoder;

public class IntFormatter {

    // Delegates to the string decoder with an empty input string.
    public static String formatInts(int key, int maskBase, int maskMod) {
        return StringDecoder.xorDecode("", key, maskBase, maskMod);
    }

    // Delegates to the shared decoder with an empty input string.
    public static String formatInts2(int first, int second, int third) {
        return StringDecoder.xorDecode("",
                first, second, third);
    }

    public static String formatTriple(int i, int i1, int i2) {
        String ciphertext = "";
        return StringDecoder.xorDecode(ciphertext, i, i1, i2);
    }
    /**
     * Builds a string from 3 integer values.
     * @param x1 first value
     * @param x2 second value
     * @param x3 third value
     * @return the string that StringDecoder yields for an empty input and these values
     */
    public static String formatInts3(int x1, int x2, int x3) {
        return StringDecoder.xorDecode("",x1,x2,x3);
    }
    // Delegates to the shared decoder with an empty string and the three values
    public static String joinInts(int first, int second, int third) {
        return StringDecoder.xorDecode("", first, second, third);
    }

    public static String joinInts2(int i, int i1, int i2) {
        return StringDecoder.xorDecode("",
                i, i1, i2);
    }

    public static String formatInts4(int i, int i1, int i2) {
        return StringDecoder.xorDecode("",
                i, i1, i2);
    }

	public static String concatInts(int i, int j, int k) {
		return StringDecoder.xorDecode("", i, j, k);
	}
}
