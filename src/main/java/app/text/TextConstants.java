/*
 * Holds two shared string constants, each computed once at class initialization by
 * StringDecoder.xorDecode.
 */
package app.text;

import nts.StringDecoder;

public final class TextConstants {
    public static final String label = StringDecoder.xorDecode("",
            10880, 10, 86);
    public static final String sharedText = StringDecoder.xorDecode("", 0x3109, 0x51a, 0x65);
}
