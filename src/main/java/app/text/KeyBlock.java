/*
 * Pairs a WorkBuffers instance with a sixteen-entry int word array.
 */
package app.text;

public class KeyBlock {
    public WorkBuffers buffer = new WorkBuffers();

    public int[] words = new int[16];
}
