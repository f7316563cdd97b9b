/*
 * Holds two static string helpers; joinPath builds a file path from an optional directory and a
 * name.
 */
package app.text;

import java.io.File;

public class ZoneIdDecoder {
    // Encoded text: its data is not in this tree, so the result is empty.
    public static String formatTriple(int offset, int length, int key) {
        return "";
    }

    public static String joinPath(String directory, String name) {
        // A null or empty directory gives the name alone, and ("a", "b") gives "a/b" on Android.
        return directory == null || directory.isEmpty() ? name : new File(directory, name).getPath();
    }
}
