/*
 * Holds one process-wide static digest flag, which starts out set.
 */
package app.text;

public class Shared {
    // Cleared when the digests outside the approved set (MD5) may not be used.
    public static boolean flagB = true;
}
