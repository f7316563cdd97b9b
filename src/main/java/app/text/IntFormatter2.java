/*
 * Holds one static method that forwards its three ints to StringDecoder.xorDecode.
 */
package app.text;

import nts.StringDecoder;

public class IntFormatter2 {
    // Delegates to the string decoder with an empty input string.
    public static String formatIntsAlt(int key, int maskBase, int maskMod) {
        return StringDecoder.xorDecode("", key, maskBase, maskMod);
    }
}
