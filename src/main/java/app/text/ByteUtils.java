/*
 * Gathers static byte helpers: range copies built on Arrays.copyOfRange, content comparisons,
 * big-endian packing of longs, and charset conversion in which a null or empty charset argument
 * selects the platform default. Many thin aliases funnel into applyModeRange: mode 1 uses
 * java.util.Base64 with the MIME decoder, mode 8 uses the private uppercase hex routines, and any
 * other mode returns a plain copy. Charset, digest and codec failures come out as
 * ProtocolException2 wrapping the cause.
 */
package app.text;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Objects;
import java.util.regex.Pattern;

// Byte array helpers: copies, comparisons, big-endian numbers, charsets and the two encodings
// used by the components (mode 1 base64, mode 8 hex).
public class ByteUtils {
    // Encoded charset names; their data is not in this tree (an empty name means the default).
    public static final String COMMON_ENCODING = "";
    public static final String JAPANESE_ENCODING = "";
    public static final String charsetName = "";
    public static final String defaultCharset = "";
    public static final String defaultEncoding = "";
    public static final String encodingName = "";
    public static final String label = "";

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }

    /**
     * trim strips every character up to the space, so a string of only tabs or newlines counts as
     * blank.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Any non-null tag counts, and its value is never inspected.
     */
    public static boolean isEnabled(Object tag) {
        return tag != null;
    }

    public static boolean isSupported(Object tag) {
        return isEnabled(tag);
    }

    public static boolean isDefaultEncoding(String encoding) {
        // Null and empty both count as default; otherwise a case-insensitive match decides.
        return isEmpty(encoding) || encoding.equalsIgnoreCase(defaultEncoding);
    }

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static byte[] copyBytes(byte[] data) {
        return copy(data);
    }

    /**
     * Returns a plain copy, and no encoding takes place.
     */
    public static byte[] encode(byte[] data) {
        return copy(data);
    }

    public static byte[] copyRange(byte[] data, int offset, int length) {
        // A range that runs past the end pads the copy with zeros, while a negative offset, an
        // offset past the end or a negative length throws.
        return Arrays.copyOfRange(data, offset, offset + length);
    }

    public static byte[] slice(byte[] data, int offset, int length) {
        return copyRange(data, offset, length);
    }

    public static byte[] wrap(byte[] data, int offset, int length) {
        return copyRange(data, offset, length);
    }

    /**
     * The short offset widens to int, so offsets above 32767 cannot be passed.
     */
    public static byte[] decodeRange(byte[] data, short offset, int length) {
        return copyRange(data, offset, length);
    }

    /**
     * The text is encoded the same way as toBytes, and data must not be null.
     */
    public static byte[] concat(byte[] data, String text) {
        byte[] tail = toBytes(text);
        byte[] out = Arrays.copyOf(data, data.length + tail.length);
        System.arraycopy(tail, 0, out, data.length, tail.length);
        return out;
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean contentEquals(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean bytesMatch(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean bytesEqual(byte[] a, Object b) {
        // Any b that is not an array gives false, null included, even when a is null too.
        return b instanceof byte[] && Arrays.equals(a, (byte[]) b);
    }

    public static boolean equalsBytes(byte[] a, Object b) {
        return bytesEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        // deepEquals compares arrays by content, nested ones included.
        return Objects.deepEquals(a, b);
    }

    public static boolean constantTimeEquals(byte[] a, byte[] b) {
        return MessageDigest.isEqual(a, b);
    }

    public static long readLong(byte[] data, int offset, int length) {
        // Reads big-endian with each byte unsigned, and bytes beyond eight shift the leading ones
        // out. Example: 0x01 0x02 gives 258.
        long value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (data[offset + i] & 255);
        }
        return value;
    }

    public static long toLong(byte[] data, int offset, int length) {
        return readLong(data, offset, length);
    }

    // Writes value big-endian into length bytes (bytes beyond the eight of a long are zero).
    public static void putLong(long value, byte[] out, int offset, int length) {
        for (int i = 0; i < length; i++) {
            // i counts from the least significant byte, so the output fills from the end. Example:
            // 0x1234 in 3 bytes gives 00 12 34.
            out[offset + length - 1 - i] = i < 8 ? (byte) (value >>> (8 * i)) : 0;
        }
    }

    public static void writeLong(long value, byte[] out, int offset, int length) {
        putLong(value, out, offset, length);
    }

    // The value as hex digits, length bytes wide.
    public static String formatLong(long value, int length) {
        // Example: formatLong(0x1234, 3) gives "001234".
        byte[] bytes = new byte[length];
        putLong(value, bytes, 0, length);
        return toHex(bytes);
    }

    public static String toHex(byte[] data) {
        return new String(hexEncode(data, 0, data.length));
    }

    /**
     * Produces uppercase pairs with the separator only between them; empty data gives an empty
     * string.
     */
    public static String hex(byte[] data, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) sb.append(separator);
            sb.append(HEX[(data[i] >> 4) & 15]).append(HEX[data[i] & 15]);
        }
        return sb.toString();
    }

    public static String toHexString(byte[] encoded) {
        return bytesToString(encoded);
    }

    public static String encodeBytes(byte[] data, int offset, int length, boolean decode) {
        // decode true hex-decodes and false hex-encodes, and either result is then read as text.
        return bytesToString(applyModeRange(8, data, offset, length, decode));
    }

    public static byte[] decodeBytes(byte[] hexText) {
        return applyModeRange(8, hexText, 0, hexText.length, true);
    }

    public static byte[] normalizeBytes(byte[] hexText) {
        return decodeBytes(hexText);
    }

    public static byte[] fingerprint(byte[] data) {
        try {
            // Returns the raw 20-byte digest, not hex.
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    // The digest (by algorithm name) of data, as hex digits.
    public static byte[] transform(byte[] data, String algorithm) {
        try {
            // An unknown algorithm name throws NoSuchAlgorithmException, which is wrapped. The
            // result is uppercase hex, twice the digest length.
            byte[] digest = MessageDigest.getInstance(algorithm).digest(data);
            return hexEncode(digest, 0, digest.length);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    // Encodes (decode false) or decodes data in the given mode: 1 base64, 8 hex.
    public static byte[] applyModeRange(int mode, byte[] data, int offset, int length, boolean decode) {
        if (mode == 1) {
            // The MIME decoder skips characters outside the base64 alphabet, such as line breaks,
            // and the basic encoder writes one padded line.
            return decode ? Base64.getMimeDecoder().decode(copyRange(data, offset, length))
                    : Base64.getEncoder().encode(copyRange(data, offset, length));
        }
        if (mode == 8) {
            return decode ? hexDecode(data, offset, length) : hexEncode(data, offset, length);
        }
        return copyRange(data, offset, length);
    }

    public static byte[] applyMode(int mode, byte[] data) {
        // Always encodes; decode and transformBytes are the decoding counterparts.
        return applyModeRange(mode, data, 0, data.length, false);
    }

    public static byte[] encodeBits(int mode, byte[] data, int offset, int length, boolean decode) {
        return applyModeRange(mode, data, offset, length, decode);
    }

    public static byte[] armorEncode(int mode, byte[] data, int offset, int length, boolean decode) {
        return applyModeRange(mode, data, offset, length, decode);
    }

    public static byte[] pack(int mode, byte[] data) {
        return applyMode(mode, data);
    }

    public static byte[] decode(int mode, byte[] data) {
        return applyModeRange(mode, data, 0, data.length, true);
    }

    public static byte[] transformBytes(int mode, byte[] data) {
        return decode(mode, data);
    }

    public static String armor(byte[] data) {
        return bytesToString(applyMode(1, data));
    }

    public static byte[] dearmor(String text) {
        return base64Decode(text);
    }

    public static byte[] base64Decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }

    // Whether the data is base64 text already.
    public static boolean isPacked(byte[] data) {
        // The pattern also admits '-' and whitespace, so plain letters and digits pass, and empty
        // data returns true.
        return looksLikeText(data) && Pattern.matches("[A-Za-z0-9+/=\\s-]*", bytesToString(data));
    }

    // Whether the data is a key marked as encrypted.
    public static boolean isProtected(byte[] data) {
        // A plain substring test on the decoded text; null gives false instead of throwing.
        return data != null && looksLikeText(data) && bytesToString(data).contains("ENCRYPTED");
    }

    public static void prepare(byte[] data) {
        // This is only a null check and leaves the data unchanged.
        if (data == null) {
            throw new ProtocolException2(0, "");
        }
    }

    public static boolean looksLikeText(byte[] data) {
        for (byte b : data) {
            // Bytes are signed, so every value above 127 is negative and rejected by b < 32; empty
            // data counts as text.
            if ((b < 32 || b > 126) && b != '\r' && b != '\n' && b != '\t') return false;
        }
        return true;
    }

    public static String[] split(String text, String separator) {
        // The separator is quoted, so it matches literally rather than as a regex, and
        // String.split drops trailing empty pieces. Example: split("a.b..", ".") gives [a, b].
        return text.split(Pattern.quote(separator));
    }

    public static String toPath(byte[] data) {
        return bytesToString(data);
    }

    public static String toText(byte[] data) {
        return bytesToString(data);
    }

    /**
     * This overload returns a byte copy, not a String.
     */
    public static byte[] toText(byte[] data, int offset, int length) {
        return copyRange(data, offset, length);
    }

    public static String toLatin1(byte[] data) {
        return bytesToString(data, 0, data.length, "ISO-8859-1");
    }

    public static byte[] toBytes(String text) {
        return stringToBytes(text, defaultCharset);
    }

    public static byte[] stringToBytes(String text) {
        return toBytes(text);
    }

    public static byte[] encodeText(String text) {
        return stringToBytes(text, "UTF-8");
    }

    public static byte[] encode(String text, String charset) {
        return stringToBytes(text, charset);
    }

    public static byte[] stringToBytes(String text, String charset) {
        try {
            // A null or empty charset uses the platform default, and an unknown name throws
            // UnsupportedEncodingException, which is wrapped.
            return isEmpty(charset) ? text.getBytes() : text.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    public static String bytesToString(byte[] data) {
        return bytesToString(data, 0, data.length, defaultCharset);
    }

    public static String decodeString(byte[] data, int offset, int length, String charset) {
        return bytesToString(data, offset, length, charset);
    }

    public static String bytesToString(byte[] data, int offset, int length, String charset) {
        try {
            // Follows the same charset rule as stringToBytes; the String constructor replaces
            // bytes that are invalid in the charset instead of rejecting them.
            return isEmpty(charset) ? new String(data, offset, length) : new String(data, offset, length, charset);
        } catch (UnsupportedEncodingException e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    private static byte[] hexEncode(byte[] data, int offset, int length) {
        byte[] out = new byte[length * 2];
        for (int i = 0; i < length; i++) {
            // The high nibble comes first and is masked after the shift, so negative bytes map
            // correctly: (byte) 0xAB gives 'A' 'B'.
            out[2 * i] = (byte) HEX[(data[offset + i] >> 4) & 15];
            out[2 * i + 1] = (byte) HEX[data[offset + i] & 15];
        }
        return out;
    }

    // Hex digits to bytes; other characters (separators, spaces) are skipped.
    private static byte[] hexDecode(byte[] data, int offset, int length) {
        // Each output byte needs two digits, so length / 2 is always enough, and the final copy
        // trims the array to what was produced.
        byte[] out = new byte[length / 2];
        int count = 0;
        int high = -1;
        for (int i = offset; i < offset + length; i++) {
            int digit = Character.digit((char) data[i], 16);
            if (digit < 0) continue;
            if (high < 0) {
                high = digit;
            } else {
                // A trailing unpaired digit is dropped. Example: "0a:FF" gives 0x0A 0xFF.
                out[count++] = (byte) (high << 4 | digit);
                high = -1;
            }
        }
        return Arrays.copyOf(out, count);
    }
}
