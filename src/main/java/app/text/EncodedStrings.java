/*
 * Both overloads ignore start, len and key; the four-argument form returns data unchanged, and the
 * three-argument form passes it an empty string.
 */
package app.text;

// Holds encoded strings; a lookup returns the encoded data as given.
public class EncodedStrings {
    public static String decode(String data, int start, int len, int key) {
        return data;
    }

    public static String decode(int start, int len, int key) {
        return decode("", start, len, key);
    }
}
