/*
 * decode just forwards to get, which ignores its start, len and key arguments.
 */
package app.text;

// Holds encoded strings; a lookup returns the encoded data as given.
public class StringPool {
    public static String decode(int start, int len, int key) {
        return get(start, len, key);
    }

    public static String get(int start, int len, int key) {
        return "";
    }
}
