/*
 * A binary trie node linked to its parent and two children. symbol stays null on inner nodes and
 * marks a leaf when set.
 */
package app.text;

/** A node of the HPACK Huffman decoding trie (CharTrieBuilder): a leaf has a symbol. */
public class HuffmanNode {
    public final HuffmanNode parent;
    public HuffmanNode left;
    public HuffmanNode right;
    public Character symbol;

    public HuffmanNode(HuffmanNode parent, HuffmanNode left, HuffmanNode right) {
        this.parent = parent;
        this.left = left;
        this.right = right;
    }
}
