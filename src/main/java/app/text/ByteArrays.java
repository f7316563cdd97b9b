/*
 * Two shared byte-array fields, which stay null until something assigns them.
 */
package app.text;

public class ByteArrays {
    public static byte[] EMPTY;
    public static byte[] EMPTY_BYTES;
}
