/*
 * Holds two public string constants, each computed by a StringDecoder.xorDecode call at class
 * initialization.
 */
package app.text;

import nts.StringDecoder;

public final class StringConstants5 {
    /**
     * Initialized before text, because static fields are set in textual order.
     */
    public static final String DECODED_TEXT = StringDecoder.xorDecode("",
            19399, 10, 8);

    /**
     * Decoded at class initialization.
     */
    public static final String text = 
            StringDecoder.xorDecode("", 21166, 1970, 12);
}
