/*
 * Turns bytes into upper-case hexadecimal text, two digits per byte with no separators; for
 * example, {0x0F, 0xAB} gives "0FAB".
 */
package app.text;

public final class Bytes {
    private Bytes() {
    }

    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Masking after the shift keeps the sign bits of negative bytes out, so 0xAB yields
            // the digits a and b.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString().toUpperCase();
    }
}
