/*
 * Holds one static byte array field, which stays null until some code assigns it.
 */
package app.text;

public class Support {
    public static byte[] EMPTY_BYTES;
}
