/*
 * Five static methods with identical bodies: each passes its offset, length and key to
 * StringDecoder.xorDecode over the same literal and returns the decoded string, so for equal
 * arguments it makes no difference which of the five a caller uses.
 */
package app.text;

import nts.StringDecoder;

public class TextResources {
    public static String resolveTextA(int offset, int length, int key) {
        return StringDecoder.xorDecode(
            "", 
            offset, length, key
        );
    }
    
    public static String resolveTextB(int offset, int length, int key) {
        return StringDecoder.xorDecode(
            "", 
            offset, length, key
        );
    }
    
    public static String resolveTextC(int offset, int length, int key) {
        return StringDecoder.xorDecode(
            "", 
            offset, length, key
        );
    }
    
    public static String resolveTextD(int offset, int length, int key) {
        return StringDecoder.xorDecode(
            "",
            offset, length, key
        );
    }

    public static String resolveTextE(int offset, int length, int key) {
        return StringDecoder.xorDecode(
            "", 
            offset, length, key
        );
    }
}
