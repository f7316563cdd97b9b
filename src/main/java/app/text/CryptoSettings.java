/*
 * Holds one process-wide mutable flag, fipsMode, as a static field.
 */
package app.text;

public class CryptoSettings {
    public static boolean fipsMode;
}
