/*
 * Holds a shared string constant that other classes read.
 */
package app.text;

public class CryptoDefaults {
    // Encoded text (the prefix of the key schedule labels); its data is not in this tree.
    public static final String defaultContext = "";
}
