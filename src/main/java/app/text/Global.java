/*
 * Holds one shared constant, OID_NONCE, for other classes to reference.
 */
package app.text;

public class Global {
    // Encoded text (an object identifier); its data is not in this tree.
    public static final String OID_NONCE = "";
}
