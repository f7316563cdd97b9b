/*
 * Builds a binary decoding tree from HuffmanCodec's parallel codes and symbols lists, where entry
 * i of one pairs with entry i of the other. Each code is walked bit by bit from root, creating
 * nodes only where missing, so codes sharing a prefix share nodes.
 */
package app.text;

public class CharTrieBuilder {

	public HuffmanNode root = new HuffmanNode(null, null, null);

	public CharTrieBuilder() {
        super();
        this.buildTrie();
    }

    public final void buildTrie() {
        for (int i = 0; i < HuffmanCodec.codes.size(); i++) {
            byte[] code = (byte[]) HuffmanCodec.codes.get(i);
            Character chCh = (Character) HuffmanCodec.symbols.get(i);
            // Unboxing a null symbol here throws NullPointerException.
            char ch = (char)chCh;
            HuffmanNode current = this.root;
			for (int j = 0; j < code.length; j++) {
				// A 1 goes right and any other value goes left; e.g. code {1, 0} puts its symbol
				// on root.right.left.
				if (code[j] == 1) {
					if (current.right == null) {
						current.right = new HuffmanNode(current, null, null);
					}
					current = current.right;
				} else {
					if (current.left == null) {
						current.left = new HuffmanNode(current, null, null);
					}
					current = current.left;
				}
            }
            // The symbol lands on the node where the code ends, so an empty code labels root and a
            // later code with the same bits overwrites an earlier one.
            current.symbol = ch;
        }
    }
}
