/*
 * Static helpers for hex text, zero-padded numbers, byte slices and one-byte-per-character
 * conversion.
 */
package app.text;

/** Shared constants and small text helpers (TextBuffer, KeyDeriver). */
public final class Constants {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final String defaultText = "";

    private Constants() {
    }

    // The hexadecimal form of length bytes at offset, as ASCII bytes; bits is the group size
    // (8: two digits per byte).
    public static byte[] formatDump(int bits, byte[] data, int offset, int length, boolean upper) {
        String digits = upper ? "0123456789ABCDEF" : "0123456789abcdef";
        byte[] out = new byte[length * 2];
        for (int i = 0; i < length; i++) {
            // Masking with 0xFF keeps negative bytes in 0 to 255. For example, 0xAF gives 'A','F',
            // or 'a','f' in lower case.
            int b = data[offset + i] & 0xFF;
            out[2 * i] = (byte) digits.charAt(b >> 4);
            out[2 * i + 1] = (byte) digits.charAt(b & 0xF);
        }
        return out;
    }

    // value with at least width digits (hexadecimal when hex is set), padded with zeros.
    public static String formatNumber(int value, int width, boolean hex) {
        String text = hex ? Integer.toHexString(value).toUpperCase() : Integer.toString(value);
        StringBuilder sb = new StringBuilder();
        // For example, formatNumber(255, 4, true) gives "00FF". Text longer than width is never
        // cut.
        for (int i = text.length(); i < width; i++) {
            sb.append('0');
        }
        return sb.append(text).toString();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static byte[] slice(byte[] data, int offset, int length) {
        byte[] out = new byte[length];
        // System.arraycopy throws IndexOutOfBoundsException when the range runs past data.
        System.arraycopy(data, offset, out, 0, length);
        return out;
    }

    // The text as bytes, one per character (ISO-8859-1).
    public static byte[] toBytes(Object text) {
        // String.valueOf turns null into the text "null", and characters above 0xFF become '?'.
        return String.valueOf(text).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    public static String toText(byte[] data) {
        // Each byte becomes one character from 0 to 255, the inverse of toBytes.
        return new String(data, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
