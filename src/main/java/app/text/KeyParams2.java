/*
 * Stores the type given to the constructor; the field stays publicly writable afterwards.
 */
package app.text;

/** The parameters of an EdDSA/XDH key: its type (3 for the 25519 curve, 4 for the 448 curve). */
public class KeyParams2 {
    public int type;

    public KeyParams2(int type) {
        this.type = type;
    }
}
