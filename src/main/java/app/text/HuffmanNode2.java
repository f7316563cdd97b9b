/*
 * Builds Huffman tree nodes. A leaf holds a symbol and its weight. An inner node holds value -1,
 * and its weight is the sum of its two children's weights.
 */
package app.text;

public class HuffmanNode2 {

   public int value;
   public int weight;
   public HuffmanNode2 left;
   public HuffmanNode2 right;

   public HuffmanNode2(int weight, int sym) {
      this.value = sym;
      this.weight = weight;
      this.left = null;
      this.right = null;
   }

   public HuffmanNode2(HuffmanNode2 left, HuffmanNode2 right) {
      this.value = -1;
      this.weight = left.weight + right.weight;
      this.left = left;
      this.right = right;
   }

   /**
    * Stores each leaf's depth, which is its code length, not its bit pattern. Starting at 0 on a
    * root with two leaves gives each leaf length 1. A node counts as a leaf only by having a null
    * left child.
    */
   public void writeCode(byte[] codes, int code) {
      if (this.left == null) {
         codes[this.value] = (byte) code;
      } else {
         this.left.writeCode(codes, code + 1);
         this.right.writeCode(codes, code + 1);
      }
   }
}
