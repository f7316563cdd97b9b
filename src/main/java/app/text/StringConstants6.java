package app.text;

import nts.StringDecoder;

public final class StringConstants6 {
    // Decoded once, when the class is loaded
    public static final String decodedText = StringDecoder.xorDecode("",
            0x5C,
            0x0A,
            0x1D
    );
    // Decoded once when the class is loaded
    public static final String text = StringDecoder.xorDecode("",
            2249, 1994, 39);
    /** Decoded string value. */
    public static final String decodedValue =
        StringDecoder.xorDecode("", 0x1093, 0x0516, 0x007b);
    public static final String decodedText2 = StringDecoder.xorDecode("",
            5545, 1498, 22);
}
