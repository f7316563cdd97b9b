/*
 * Holds one static CryptoConfig reference, null until something assigns it.
 */
package app.text;

public class CryptoRegistry {
    public static CryptoConfig instance;
}
