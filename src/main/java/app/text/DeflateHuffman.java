/*
 * Buffers a block in parallel symbols/distances arrays: a distance of 0 marks a literal byte,
 * anything else a match of the stored length. flushBlock counts frequencies, builds the
 * literal/length, distance and code-length trees, estimates the bit cost of a dynamic and a fixed
 * encoding, and writes whichever is not longer, ending with symbol 256. flushBlock does not clear
 * count, so reset must come before tallying the next block. DecodeState uses the static tables to
 * decode the same codes.
 */
package app.text;

/**
 * The block writer of the DEFLATE compressor (RFC 1951 3.2.5-3.2.7): it collects the literals
 * and matches of a block and writes the block with dynamic Huffman codes (HuffmanTable2,
 * DeflateTokenizer), or with the fixed codes when those are shorter.
 */
public class DeflateHuffman {
    public static final int BUFFER_SIZE = 16384;

    // Length codes 257..285: base length and extra bits.
    static final int[] LENGTH_BASE = {3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 15, 17, 19, 23, 27, 31, 35, 43, 51, 59,
            67, 83, 99, 115, 131, 163, 195, 227, 258};
    static final int[] LENGTH_EXTRA = {0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4,
            5, 5, 5, 5, 0};
    // Distance codes 0..29: base distance and extra bits.
    static final int[] DIST_BASE = {1, 2, 3, 4, 5, 7, 9, 13, 17, 25, 33, 49, 65, 97, 129, 193, 257, 385, 513,
            769, 1025, 1537, 2049, 3073, 4097, 6145, 8193, 12289, 16385, 24577};
    static final int[] DIST_EXTRA = {0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10,
            11, 11, 12, 12, 13, 13};
    // The order the code length code lengths are sent in (RFC 1951 3.2.7).
    static final int[] CODE_ORDER = {16, 17, 18, 0, 8, 7, 9, 6, 10, 5, 11, 4, 12, 3, 13, 2, 14, 1, 15};

    public final int[] symbols = new int[BUFFER_SIZE];
    public final int[] distances = new int[BUFFER_SIZE];
    public int count;

    public boolean isFull() {
        return this.count >= BUFFER_SIZE - 1;
    }

    public void reset() {
        this.count = 0;
    }

    public void tallyLiteral(int value) {
        this.symbols[this.count] = value & 0xFF;
        this.distances[this.count++] = 0;
    }

    public void tallyMatch(int length, int distance) {
        // The length itself (3..258) is stored; it is mapped to a code only when the block is
        // flushed.
        this.symbols[this.count] = length;
        this.distances[this.count++] = distance;
    }

    static int lengthCode(int length) {
        int code = 0;
        // Linear scan for the last base not above length: length 12 gives code 8 (base 11), and
        // 258 gives 28.
        while (code < 28 && LENGTH_BASE[code + 1] <= length) {
            code++;
        }
        return code;
    }

    static int distanceCode(int distance) {
        int code = 0;
        // For example, distance 300 gives code 16 (base 257), with 43 sent in its 7 extra bits.
        while (code < 29 && DIST_BASE[code + 1] <= distance) {
            code++;
        }
        return code;
    }

    // Makes sure a tree has at least two used symbols (the table builder needs two).
    private static void ensureTwo(short[] freqs) {
        int used = 0;
        for (short f : freqs) {
            if (f != 0) {
                used++;
            }
        }
        for (int i = 0; used < 2 && i < freqs.length; i++) {
            // Fills the lowest-numbered unused symbols with 1; if only symbol 256 is used, symbol
            // 0 gets frequency 1.
            if (freqs[i] == 0) {
                freqs[i] = 1;
                used++;
            }
        }
    }

    /** Writes the collected symbols as one block, then an end-of-block code. */
    public void flushBlock(BitBuffer out, boolean last) {
        DeflateTokenizer literals = new DeflateTokenizer(286, 15);
        DeflateTokenizer dists = new DeflateTokenizer(30, 15);
        for (int i = 0; i < this.count; i++) {
            if (this.distances[i] == 0) {
                literals.codes[this.symbols[i]]++;
            } else {
                literals.codes[257 + lengthCode(this.symbols[i])]++;
                dists.codes[distanceCode(this.distances[i])]++;
            }
        }
        // End-of-block is always sent once, so it is counted once.
        literals.codes[256]++;
        ensureTwo(literals.codes);
        ensureTwo(dists.codes);
        literals.buildTable();
        dists.buildTable();
        // Turns each tree's code lengths into code-length tokens, where codes 16-18 are run
        // repeats with extra bits; those token frequencies then size the code-length tree.
        literals.tokenize();
        dists.tokenize();
        HuffmanTable2 lengths = new HuffmanTable2(19, 7);
        literals.countFrequencies(lengths);
        dists.countFrequencies(lengths);
        ensureTwo(lengths.codes);
        lengths.buildTable();
        int lengthCount = 19;
        // Trailing zero lengths in transmit order are not sent, but HCLEN cannot go below 4.
        while (lengthCount > 4 && lengths.codeLengths[CODE_ORDER[lengthCount - 1]] == 0) {
            lengthCount--;
        }
        // HLIT is sent as count - 257 in 5 bits and HDIST as count - 1, so these counts are at
        // least 257 and 1.
        int literalCount = Math.max(257, literals.countUsed());
        int distanceCount = Math.max(1, dists.countUsed());

        // 3 header bits, 5 HLIT, 5 HDIST, 4 HCLEN and 3 bits per code-length code, plus the tokens
        // and the data symbols; the fixed form needs only the 3 header bits plus the symbols.
        long dynamicBits = 3 + 5 + 5 + 4 + 3L * lengthCount + tokenBits(literals, lengths) + tokenBits(dists, lengths)
                + symbolBits(literals.codeLengths, dists.codeLengths);
        byte[] fixedLit = fixedLiteralLengths();
        byte[] fixedDist = new byte[30];
        java.util.Arrays.fill(fixedDist, (byte) 5);
        long fixedBits = 3 + symbolBits(fixedLit, fixedDist);

        if (fixedBits <= dynamicBits) {
            // BTYPE sits above BFINAL: 01 is fixed, and the last block sets bit 0.
            out.writeBits((1 << 1) | (last ? 1 : 0), 3);
            HuffmanTable2 fixedLiterals = fixedTable(fixedLit);
            HuffmanTable2 fixedDistances = fixedTable(fixedDist);
            writeSymbols(out, fixedLiterals, fixedDistances);
        } else {
            out.writeBits((2 << 1) | (last ? 1 : 0), 3);
            out.writeBits(literalCount - 257, 5);
            out.writeBits(distanceCount - 1, 5);
            out.writeBits(lengthCount - 4, 4);
            for (int i = 0; i < lengthCount; i++) {
                out.writeBits(lengths.codeLengths[CODE_ORDER[i]], 3);
            }
            literals.writeTo(out, lengths);
            dists.writeTo(out, lengths);
            writeSymbols(out, literals, dists);
        }
    }

    private static long tokenBits(DeflateTokenizer tree, HuffmanTable2 lengths) {
        long bits = 0;
        for (int i = 0; i < tree.codeCount; i++) {
            // Each token costs its code-length code, and repeat codes 16-18 also cost their extra
            // bits.
            bits += lengths.codeLengths[tree.codes2[i]];
            if (tree.codes2[i] > 15) {
                bits += tree.extraBits[i];
            }
        }
        return bits;
    }

    private long symbolBits(byte[] literalLengths, byte[] distanceLengths) {
        // Starts with the end-of-block code, then adds each literal, or each match's length and
        // distance codes with their extra bits.
        long bits = literalLengths[256];
        for (int i = 0; i < this.count; i++) {
            if (this.distances[i] == 0) {
                bits += literalLengths[this.symbols[i]];
            } else {
                int lc = lengthCode(this.symbols[i]);
                int dc = distanceCode(this.distances[i]);
                bits += literalLengths[257 + lc] + LENGTH_EXTRA[lc] + distanceLengths[dc] + DIST_EXTRA[dc];
            }
        }
        return bits;
    }

    private void writeSymbols(BitBuffer out, HuffmanTable2 literals, HuffmanTable2 dists) {
        // Both tables write to the same BitBuffer, so codes and extra bits interleave in stream
        // order.
        literals.output = out;
        dists.output = out;
        for (int i = 0; i < this.count; i++) {
            if (this.distances[i] == 0) {
                literals.emitSymbol(this.symbols[i]);
            } else {
                int length = this.symbols[i];
                int distance = this.distances[i];
                int lc = lengthCode(length);
                literals.emitSymbol(257 + lc);
                if (LENGTH_EXTRA[lc] > 0) {
                    // Extra bits carry the offset from the base: length 12 with base 11 writes 1
                    // in one bit.
                    out.writeBits(length - LENGTH_BASE[lc], LENGTH_EXTRA[lc]);
                }
                int dc = distanceCode(distance);
                dists.emitSymbol(dc);
                if (DIST_EXTRA[dc] > 0) {
                    out.writeBits(distance - DIST_BASE[dc], DIST_EXTRA[dc]);
                }
            }
        }
        literals.emitSymbol(256);
    }

    // The code lengths of the fixed literal/length code (RFC 1951 3.2.6).
    static byte[] fixedLiteralLengths() {
        byte[] lengths = new byte[288];
        for (int i = 0; i < 288; i++) {
            // 0-143 take 8 bits, 144-255 take 9, 256-279 take 7, and 280-287 take 8.
            lengths[i] = (byte) (i < 144 ? 8 : i < 256 ? 9 : i < 280 ? 7 : 8);
        }
        return lengths;
    }

    private static HuffmanTable2 fixedTable(byte[] codeLengths) {
        HuffmanTable2 table = new HuffmanTable2(codeLengths.length, 15);
        System.arraycopy(codeLengths, 0, table.codeLengths, 0, codeLengths.length);
        short[] counts = new short[16];
        // For the literal table this gives 24 codes of length 7, 152 of length 8 and 112 of length
        // 9.
        for (byte length : codeLengths) {
            counts[length]++;
        }
        // The fixed distance code has 30 of 32 possible 5-bit codes: fill up the count.
        if (codeLengths.length == 30) {
            counts[5] = 32;
        }
        table.assignCodes(table.codeLengths, counts);
        return table;
    }
}
