/*
 * Holds a shared zero-length byte array and a static digest flag that starts out set.
 */
package app.text;

public class RuntimeState {
    public static final byte[] defaultBytes = new byte[0];
    // Cleared when the digests outside the approved set (SHA-1) may not be used.
    public static boolean flagB = true;
}
