/*
 * Byte helpers that mostly forward to ByteUtils, plus a big-endian reader with optional sign
 * extension.
 */
package app.text;

public class ByteUtil {
    public static byte[] cloneBytes(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static byte[] copyRange(byte[] data, int offset, int length) {
        return ByteUtils.copyRange(data, offset, length);
    }

    // The unsigned (or sign-extended) big-endian number in length bytes.
    public static long readBigEndian(byte[] data, int offset, int length, boolean unsigned) {
        // Signed reads start from all ones when the top bit is set. Example: 0xFF 0xFE with length
        // 2 gives -2 signed and 65534 unsigned.
        long value = unsigned || (data[offset] & 0x80) == 0 ? 0 : -1;
        for (int i = 0; i < length; i++) value = (value << 8) | (data[offset + i] & 255);
        return value;
    }

    public static byte[] toBytes(String text) {
        return ByteUtils.stringToBytes(text, "UTF-8");
    }
}
