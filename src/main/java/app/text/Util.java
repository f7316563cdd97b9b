/*
 * Shares static helpers across the package: an empty byte array, a mode flag, a text decode that
 * passes its data through, and a bounded wait on a monitor.
 */
package app.text;

/** Small shared helpers. */
public class Util {
    public static final byte[] EMPTY_BYTES = new byte[0];
    // Set in the restricted (FIPS) mode, where the smaller key sizes are not allowed.
    public static boolean flagC = false;

    // Encoded text: returns its data as given (the decoder's data is not in this tree).
    public static String decode(String data, int offset, int length, int key) {
        return data;
    }

    // Waits on the lock (which the caller holds) for at most the given milliseconds.
    public static void waitOn(Object lock, int millis) {
        try {
            lock.wait(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, so callers further up still see the interrupt after the
            // wait returns early.
            Thread.currentThread().interrupt();
        }
    }
}
