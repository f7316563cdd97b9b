/*
 * A static helper with one text lookup that takes an offset, a length and a key.
 */
package app.text;

public class SignatureAlgorithm {
    // Encoded text: its data is not in this tree, so the result is empty.
    public static String b64decode(int offset, int length, int key) {
        return "";
    }
}
