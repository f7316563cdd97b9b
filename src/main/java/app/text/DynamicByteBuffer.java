/*
 * A non-instantiable holder of a byte-array equality check; two null arrays compare equal.
 */
package app.text;

public final class DynamicByteBuffer {
    private DynamicByteBuffer() {
    }

    public static boolean contentEquals(byte[] a, byte[] b) {
        return java.util.Arrays.equals(a, b);
    }
}
