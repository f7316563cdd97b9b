/*
 * Gives named entry points for fetching strings. Each of the ten static methods passes its offset,
 * length and key unchanged to StringDecoder.xorDecode, with an empty first argument, and returns
 * the result. The methods differ only in name, so the choice among them does not change the string
 * returned; CipherAdapter uses decodeText.
 */
package app.text;

import nts.StringDecoder;

public class StringLookup {

	public static String decodeTitle(int off, int len, int key) {
		return StringDecoder.xorDecode("", off, len, key);
	}

	public static String decodeText(int off, int len, int key) {
		return StringDecoder.xorDecode("", off, len, key);
	}

	public static String decodeLabel(int off, int len, int key) {
		return StringDecoder.xorDecode("", off, len, key);
	}

	public static String decodeMessage(int off, int len, int key) {
		return StringDecoder.xorDecode("", off, len, key);
	}

	public static String decodeError(int off, int len, int key) {
		return StringDecoder.xorDecode("", off, len, key);
	}

	public static String decodeHeader(int off, int len, int key) {
		return StringDecoder.xorDecode("", off, len, key);
	}

	public static String decodeFooter(int off, int len, int key) {
		return StringDecoder.xorDecode("", off, len, key);
	}

	public static String decodeStatus(int off, int len, int key) {
		return StringDecoder.xorDecode("", off, len, key);
	}

	public static String decodePrompt(int off, int len, int key) {
		return StringDecoder.xorDecode("", off, len, key);
	}

	public static String decodeKey(int off, int len, int key) {
		return StringDecoder.xorDecode("", off, len, key);
	}
}
