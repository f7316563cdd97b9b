/*
 * A shared byte-array field, which stays null until something assigns it.
 */
package app.text;

public class ByteConstants {
    public static byte[] EMPTY_BYTES;
}
