/*
 * Adds two static lookups to EncodedTable: lookup ignores start, len and key and returns data
 * itself, and get calls lookup with empty data.
 */
package app.text;

// Holds encoded strings; a lookup returns the encoded data as given.
public class StringTable extends EncodedTable {
    // Encoded text; its data is not in this tree.
    public static final String BANNER = "";

    public static String lookup(String data, int start, int len, int key) {
        return data;
    }

    public static String get(int start, int len, int key) {
        return lookup("", start, len, key);
    }
}
