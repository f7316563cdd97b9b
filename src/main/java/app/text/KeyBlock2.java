/*
 * Holds one length, set by the constructor.
 */
package app.text;

public class KeyBlock2 {
    public int length;

    public KeyBlock2(int type, int offset, int length, int[] values) {
        this.length = length;
    }
}
