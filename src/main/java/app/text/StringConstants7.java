/*
 * Holds one constant string computed by calling StringDecoder.xorDecode.
 */
package app.text;

import nts.StringDecoder;

public final class StringConstants7 {
    /**
     * Computed once, when the class is first initialized.
     */
    public static final String decodedString = StringDecoder.xorDecode("",
            7043, 10, 92);
}
