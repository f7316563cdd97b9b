/*
 * Turns the inherited codeLengths array into Deflate's code-length symbols: literal lengths 0 to
 * 15, 16 to repeat the previous length, and 17 or 18 for runs of zeros. tokenize fills three
 * parallel arrays up to codeCount, countFrequencies tallies those symbols into a second table, and
 * writeTo sends them through that table.
 */
package app.text;

public class DeflateTokenizer extends HuffmanTable2 {

   public byte[] codes2;
   public int[] distanceValues;
   public int[] extraBits;
   public int codeCount;

   public DeflateTokenizer(int alphabetSize, int maxCodeLen) {
      super(alphabetSize, maxCodeLen);
      this.codeCount = 0;
   }

   public void writeTo(BitBuffer bb, HuffmanTable2 codeTree) {
      int i;
      codeTree.output = bb;
      for (i = 0; i < this.codeCount; i++) {
         codeTree.emitSymbol(this.codes2[i]);
         // Only symbols 16, 17 and 18 carry extra bits, written straight after the symbol.
         if (this.codes2[i] > 15) {
            bb.writeBits(this.distanceValues[i], this.extraBits[i]);
         }
      }
   }

   public void tokenize() {
      this.codes2 = new byte[codeLengths.length];
      this.distanceValues = new int[codeLengths.length];
      this.extraBits = new int[codeLengths.length];
      int pos = 0;
      while (pos < codeLengths.length) {
         if (this.codeLengths[pos] == 0) {
            pos++;
            int run = countRun(0, pos, 137);
            pos += run;
            // Zeros that run to the end are dropped, and a lone 0 is kept only if nothing else was
            // produced. For example, lengths 3,3,3,3,3,0,0,0,0 give 3, then 16 with extra value 1,
            // and the trailing zeros vanish.
            if (pos == codeLengths.length) {
               if (this.codeCount == 0) {
                  this.codes2[this.codeCount++] = 0;
               }
               return;
            }
            // run leaves out the zero already passed, so run + 1 is the total. For 20 zeros, 18
            // stores 9 in 7 bits, and the cap of 137 keeps the total at 138 or less.
            if (run + 1 >= 11) {
               // code 18: run of 11..138 zeros
               this.extraBits[this.codeCount] = 7;
               this.distanceValues[this.codeCount] = run - 10;
               this.codes2[this.codeCount++] = 18;
            } else if (run + 1 >= 3) {
               // code 17: run of 3..10 zeros
               this.extraBits[this.codeCount] = 3;
               this.distanceValues[this.codeCount] = run - 2;
               this.codes2[this.codeCount++] = 17;
            } else {
               // too short for a run code: emit one zero and step past it only
               this.codes2[this.codeCount++] = 0;
               // Winding back the run leaves pos just past the one zero emitted, so two zeros
               // become two 0 symbols.
               pos = pos - run;
            }
         } else {
            pos++;
            int run = countRun(this.codeLengths[pos - 1], pos, 6);
            this.codes2[this.codeCount++] = this.codeLengths[pos - 1];
            if (run + 1 >= 4) {
               // code 16: repeat the previous length 3..6 times
               this.distanceValues[this.codeCount] = (byte) (run - 3);
               this.extraBits[this.codeCount] = 2;
               this.codes2[this.codeCount++] = 16;
               pos = pos + run;
            }
         }
      }
   }

   /**
    * Counts entries from pos onward that equal val, stopping at the first mismatch, at the array
    * end or at maxRun.
    */
   public final int countRun(int val, int pos, int maxRun) {
      int i;
      for (i = 0; pos < codeLengths.length && i < maxRun; i++) {
         if (this.codeLengths[pos++] != val) {
            break;
         }
      }
      return i;
   }

   public void countFrequencies(HuffmanTable2 codeTree) {
      for (int i = 0; i < this.codeCount; i++) {
         codeTree.codes[this.codes2[i]]++;
      }
   }
}
