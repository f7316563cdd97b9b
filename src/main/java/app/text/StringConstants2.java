package app.text;

import nts.StringDecoder;

public final class StringConstants2 {

    // Resolved once, when the class is initialized
    public static final String decodedText = StringDecoder.xorDecode("", 16331, 10, 14);

    // Decoded once when the class is initialized
    public static final String label = StringDecoder.xorDecode(
"", 17773, 1626, 53);

}
