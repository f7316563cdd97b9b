/*
 * Copies a range into a new array of exactly length bytes; an out-of-bounds range throws from
 * System.arraycopy.
 */
package app.text;

public final class ByteArrayUtil {
    private ByteArrayUtil() {
    }

    public static byte[] copyRange(byte[] data, int offset, int length) {
        byte[] out = new byte[length];
        System.arraycopy(data, offset, out, 0, length);
        return out;
    }
}
