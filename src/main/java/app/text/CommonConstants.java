/*
 * Two mutable static arrays that stay null until other code assigns them.
 */
package app.text;

public class CommonConstants {
    public static byte[] EMPTY_BYTES;
    public static char[] EMPTY_CHARS;
}
