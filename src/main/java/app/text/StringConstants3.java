/*
 * A final holder of one static String constant, LABEL.
 */
package app.text;

public final class StringConstants3 {
    // Encoded text; its data is not in this tree.
    public static final String LABEL = "";
}
