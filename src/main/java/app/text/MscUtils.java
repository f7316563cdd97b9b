/*
 * Two shared static settings, a byte array and a flag, which stay null and false until assigned.
 */
package app.text;

public class MscUtils {
    public static byte[] EMPTY_BYTES;
    public static boolean cipherEnabled;
}
