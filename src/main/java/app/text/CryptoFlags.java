/*
 * Holds one process-wide mutable flag, fipsMode, as a static field.
 */
package app.text;

public class CryptoFlags {
    public static boolean fipsMode;
}
