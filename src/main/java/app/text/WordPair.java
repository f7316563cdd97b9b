/*
 * Holds two separate sixteen-entry int arrays, allocated per instance.
 */
package app.text;

public class WordPair {
    public int[] wordsA = new int[16];
    public int[] wordsB = new int[16];
}
