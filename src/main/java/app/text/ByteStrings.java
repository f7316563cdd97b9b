/*
 * Turns any object into ISO-8859-1 bytes through String.valueOf. Characters outside Latin-1 become
 * '?', and null gives null.
 */
package app.text;

public final class ByteStrings {
    private ByteStrings() {
    }

    // The text as bytes, one per character (ISO-8859-1).
    public static byte[] toBytes(Object text) {
        return text == null ? null : String.valueOf(text).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
