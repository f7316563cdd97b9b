/*
 * Each instance allocates five final arrays of 16 ints; the references are fixed, but their
 * contents stay writable.
 */
package app.text;

/** A curve point in extended coordinates: five field elements (Curve25519). */
public class StateBlock {
    public final int[] slotA = new int[16];
    public final int[] slotB = new int[16];
    public final int[] slotC = new int[16];
    public final int[] slotD = new int[16];
    public final int[] slotE = new int[16];
}
