/*
 * Builds length-limited canonical Huffman codes from per-symbol weights in codes and writes
 * symbols through output. Callers fill codes, set output, call buildTable, then call emitSymbol.
 * buildTable merges a MinHeap into a tree that fills codeLengths, computeLengths clamps lengths to
 * maxBits, and assignCodes turns the per-length counts into bit-reversed codes in codeValues.
 */
package app.text;

import nts.StringDecoder;

public class HuffmanTable2 {

    public short[] codes;
    public byte[] codeLengths;
    public short[] codeValues;
    /**
     * Four-bit reversal table where entry i holds i with its bits reversed, e.g. 1 (0001) maps to
     * 8 (1000).
     */
    public static byte[] reverseBits;

    static {
        reverseBits = new byte[16];
        reverseBits[0] = 0;
        reverseBits[1] = 8;
        reverseBits[2] = 4;
        reverseBits[3] = 12;

        // Entries 4 to 15 are derived from 0 to 3: index bit 2 adds 2 to the reversal, bit 3 adds
        // 1, and both add 3. For example, 13 = 1 + 12 gives 8 + 3 = 11 (1011).
        for (int i = 0; i < 4; i++) {
            reverseBits[i + 4] = (byte) ((reverseBits[i] + 2) & 0xF);
            reverseBits[i + 8] = (byte) ((reverseBits[i] + 1) & 0xF);
            reverseBits[i + 12] = (byte) ((reverseBits[i] + 3) & 0xF);
        }
    }

    public byte maxBits;
    public BitBuffer output = null;

    public void emitSymbol(int i) {
        output.writeBits(codeValues[i], codeLengths[i]);
    }

    public HuffmanTable2(int counts, int maxb) {
        maxBits = (byte) maxb;
        codes = new short[counts];
        codeValues = new short[counts];
        codeLengths = new byte[counts];
        for (int i = 0; i < counts; i++) {
            codes[i] = 0;
            codeValues[i] = 0;
            codeLengths[i] = 0;
        }
    }

    /** Reverses all the bits in a 16-bit word.*/
    public static short reverse16(int w) throws RuntimeException {
        // Each nibble is reversed through the table and moved to its mirror position. For example,
        // 0xC000 has top nibble 12, which maps to 3, so the result is 0x0003. The top nibble index
        // is unmasked, so w is expected to fit in 16 bits.
        return (short) ((reverseBits[w & 0xF] << 12) | (reverseBits[(w >> 4) & 0xF] << 8) | (reverseBits[(w >> 8) & 0xF] << 4) | (reverseBits[w >> 12] & 0xF));
    }

    public void buildTable() throws ProtocolException2 {
        try {
            HuffmanNode2 h;
            h = buildTree(codes);
            h.writeCode(codeLengths, 0);
            short[] lc = computeLengths(codeLengths);
            assignCodes(codeLengths, lc);
        } catch (ProtocolException2 ex) {
            // Only code 132 gets the fallback, and it sets a length but not a code value, so the
            // chosen symbol's codeValues entry is left as it was. Other codes are rethrown.
            if (ex.code == 132) {
                // Give the first used symbol (or symbol 0) a one-bit code.
                int i = 0;
                for (; (i < codes.length) && (codes[i] == 0); i++) {
                }
                if (i != codes.length) {
                    codeLengths[i] = 1;
                } else {
                    codeLengths[0] = 1;
                }
            } else {
                throw ex;
            }
        }
    }

    /** Returns one past the highest symbol that has a code length. */
    public int countUsed() {
        int count = codeLengths.length - 1;
        for (; (codeLengths[count] == 0) && (count > 0); count--) {
        }

        return count + 1;
    }

    public final HuffmanNode2 buildTree(short[] codes2) throws ProtocolException2 {
        MinHeap heap = new MinHeap(codes2, codes2.length);

        while (heap.size > 1) {
            HuffmanNode2 left = heap.poll();
            HuffmanNode2 right = heap.poll();
            HuffmanNode2 sum = new HuffmanNode2(left, right);
            int i = heap.size;
            if (i == heap.nodes.length) {
                throw new ProtocolException2(null, 199, StringDecoder.xorDecode("", 54, 14, 1));
            } else {
                // Push the merged node back and sift it up.
                heap.size = i + 1;
                // Sift-up: heavier parents move down one slot. The loop stops at a parent of equal
                // or lower weight, so on ties the merged node sits below the older node.
                for (; i > 0; i = (i - 1) / 2) {
                    if (heap.nodes[(i - 1) / 2].weight <= sum.weight) {
                        break;
                    }
                    heap.nodes[i] = heap.nodes[(i - 1) / 2];
                }
                heap.nodes[i] = sum;
            }
        }

        return heap.poll();
    }

    public final short[] computeLengths(byte[] codeLen) throws ProtocolException2 {
        // bl_count counts how many codes had each over-long length before clamping. hu counts
        // codes per length, with hu[0] counting symbols that have no code.
        byte[] bl_count = new byte[maxBits + 100];
        for (int i = 0; i < maxBits + 100; i++) {
            bl_count[i] = 0;
        }
        short[] hu = new short[maxBits + 1];
        for (int i = 0; i <= maxBits; i++) {
            hu[i] = 0;
        }

        boolean correction_needed = false;

        /* Count the code lengths, clamping those above maxBits. */
        for (int n = 0; n < codeLen.length; n++) {
            if (codeLen[n] > maxBits) {
                bl_count[codeLen[n]]++;
                codeLen[n] = maxBits;
                correction_needed = true;
            }

            hu[codeLen[n]]++;
        }

        if (correction_needed == true) {
            int n = 99 + maxBits;
            int overflow = 0, carry = 0;
            // The first loop walks down from the deepest length, halving the carry each level and
            // failing with 199 on an odd carry; overflow sums the carries. Codes are then moved
            // one level deeper from the deepest non-empty length below, each move subtracting 1 <<
            // (maxBits - n), until overflow is no longer positive.
            do {
                for (; n >= 1 + maxBits; n--) {
                    if (carry % 2 != 0) {
                        throw new ProtocolException2(null, 199, StringDecoder.xorDecode("", 92, 16, 42));
                    } else {
                        carry = carry / 2 + bl_count[n];
                        overflow += carry;
                    }
                }

                do {
                    n--;
                } while (hu[n] == 0);

                do {
                    hu[n]--;
                    hu[n + 1]++;
                    overflow -= 1 << (maxBits - n);
                } while ((overflow > 0) && (++n < maxBits));
            } while (overflow > 0);

            // A negative overflow means too many codes moved down, so overflow/2 codes go back
            // from length maxBits to maxBits - 1.
            if (overflow < 0) {
                hu[maxBits] += (short) (overflow / 2);
                hu[maxBits - 1] -= (short) (overflow / 2);
            }

            /* Now rebuild the code lengths. */
            try {
                MinHeap sh = new MinHeap(codes, codes.length);
                // Symbols leave the heap lightest first, so the longest lengths go to the lightest
                // symbols. Running out of heap entries (132) is reported as 199.
                for (int bi = maxBits; bi >= 1; bi--) {
                    for (int count_bl = 0; count_bl < hu[bi]; count_bl++) {
                        n = sh.poll().value;
                        codeLen[n] = (byte) bi;
                    }
                }
            } catch (ProtocolException2 e1) {
                if (e1.code == 132) {
                    throw new ProtocolException2(null, 199, StringDecoder.xorDecode("", 68, 24, 80));
                }
                throw e1;
            }
        }
        return hu;
    }

    public final void assignCodes(byte[] codeLen, short[] hu) throws ProtocolException2 {
        /* Generate the codes themselves. */
        hu[0] = 0;

        int code = 0;
        int[] nextCode = new int[maxBits + 1];
        for (int bi = 1; bi <= maxBits; bi++) {
            nextCode[bi] = code;
            // Codes are left-aligned in 16 bits, and a length-bi code covers 1 << (16 - bi)
            // values, so a complete code sums to exactly 65536. For lengths 1, 2, 2: nextCode[1] =
            // 0, nextCode[2] = 0x8000, and the total is 0x8000 + 2 * 0x4000 = 65536.
            code += hu[bi] << (16 - bi);
        }
        if (code != 65536) {
            throw new ProtocolException2(null, 199, StringDecoder.xorDecode("", 108, 19, 29));
        }
        // Equal-length symbols get consecutive codes in symbol order, each stored reversed. In the
        // example, 0, 0x8000 and 0xC000 become 0, 1 and 3.
        for (int n = 0; n < codeLen.length; n++) {
            if (codeLen[n] != 0) {
                codeValues[n] = reverse16(nextCode[codeLen[n]]);
                nextCode[codeLen[n]] += 1 << (16 - codeLen[n]);
            }
        }
    }
}
