/*
 * Both decode and xorDecode ignore start, len and key and hand back the data argument itself.
 */
package app.text;

// Holds encoded strings; a lookup returns the encoded data as given.
public class StringCodec {
    public static String decode(String data, int start, int len, int key) {
        return data;
    }

    public static String xorDecode(String data, int start, int len, int key) {
        return data;
    }
}
