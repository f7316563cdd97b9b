/*
 * Holds a shared zero-length byte array and a process-wide FIPS flag that starts cleared.
 */
package app.text;

public class SharedState {
    public static final byte[] EMPTY_BYTES = new byte[0];
    // Set when only FIPS-approved algorithms may be used.
    public static boolean fipsMode = false;
}
