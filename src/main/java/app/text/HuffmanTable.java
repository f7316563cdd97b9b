/*
 * Builds a count of codes per length and a symbol list ordered by code length. decode then peeks
 * up to maxLength bits and tests each length in turn, consuming bits only when a code matches.
 */
package app.text;

/**
 * A canonical Huffman code for decoding (RFC 1951 3.2.2), made from the code length of each
 * symbol (0 = unused). decode reads one symbol, or returns -1 without consuming anything when
 * the input does not yet hold a whole code.
 */
public class HuffmanTable {
    public static final int MAX_BITS = 15;
    public final int[] counts = new int[MAX_BITS + 1];
    public final int[] symbols;
    public int maxLength;

    public HuffmanTable(byte[] lengths) {
        this.symbols = new int[lengths.length];
        for (byte length : lengths) {
            // Lengths must be 0 to 15. Unused symbols are counted under counts[0], which is zeroed
            // right after.
            this.counts[length]++;
            this.maxLength = Math.max(this.maxLength, length);
        }
        this.counts[0] = 0;
        int[] offsets = new int[MAX_BITS + 2];
        for (int len = 1; len <= MAX_BITS; len++) {
            offsets[len + 1] = offsets[len] + this.counts[len];
        }
        for (int symbol = 0; symbol < lengths.length; symbol++) {
            if (lengths[symbol] != 0) {
                // offsets[len] is where symbols of that length start, so symbols ends up ordered
                // by length, then by symbol number. For example, lengths {2,1,3,3} give symbols
                // {1,0,2,3} and codes 0, 10, 110, 111.
                this.symbols[offsets[lengths[symbol]]++] = symbol;
            }
        }
    }

    public int decode(BitReader bits) {
        int available = Math.min(this.maxLength, bits.bitCount + 8 * (bits.endPos - bits.bytePos));
        if (available <= 0) {
            return -1;
        }
        int peeked = bits.peekBits(available);
        if (peeked == -1) {
            return -1;
        }
        int code = 0;
        int first = 0;
        int index = 0;
        for (int len = 1; len <= available; len++) {
            code |= (peeked >>> (len - 1)) & 1;
            int count = this.counts[len];
            // code - first is the code's rank among codes of this length. For example, 110 ranks 0
            // among the 3-bit codes of the example above and decodes to symbols[2], which is 2.
            if (code - first < count) {
                bits.skipBits(len);
                return this.symbols[index + (code - first)];
            }
            index += count;
            first += count;
            first <<= 1;
            code <<= 1;
        }
        if (available < this.maxLength) {
            return -1;
        }
        throw new ProtocolException2(null, 101, "Invalid Huffman code");
    }
}
