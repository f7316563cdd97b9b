/*
 * Computes RIPEMD-160 over bytes fed in by update, compressing each full 64-byte block.
 * processBlock runs two independent lines of 80 rounds over the same block and folds both into the
 * five state words. The lines differ in their word order, rotations, constants and the order of
 * their boolean functions. finish pads with a little-endian bit length, writes the state
 * little-endian into 20 bytes, and resets for reuse.
 */
package app.text;

// RIPEMD-160.
public class CloneableCodecD extends DigestBase {
    /**
     * For round j, R and R2 pick the message word used by the left and right lines. S and S2 give
     * their left-rotation amounts, and K and K2 hold one constant per 16-round group.
     */
    public static final int[] R = {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
            7, 4, 13, 1, 10, 6, 15, 3, 12, 0, 9, 5, 2, 14, 11, 8,
            3, 10, 14, 4, 9, 15, 8, 1, 2, 7, 0, 6, 13, 11, 5, 12,
            1, 9, 11, 10, 0, 8, 12, 4, 13, 3, 7, 15, 14, 5, 6, 2,
            4, 0, 5, 9, 7, 12, 2, 10, 14, 1, 3, 8, 11, 6, 15, 13};
    public static final int[] R2 = {
            5, 14, 7, 0, 9, 2, 11, 4, 13, 6, 15, 8, 1, 10, 3, 12,
            6, 11, 3, 7, 0, 13, 5, 10, 14, 15, 8, 12, 4, 9, 1, 2,
            15, 5, 1, 3, 7, 14, 6, 9, 11, 8, 12, 2, 10, 0, 4, 13,
            8, 6, 4, 1, 3, 11, 15, 0, 5, 12, 2, 13, 9, 7, 10, 14,
            12, 15, 10, 4, 1, 5, 8, 7, 6, 2, 13, 14, 0, 3, 9, 11};
    public static final int[] S = {
            11, 14, 15, 12, 5, 8, 7, 9, 11, 13, 14, 15, 6, 7, 9, 8,
            7, 6, 8, 13, 11, 9, 7, 15, 7, 12, 15, 9, 11, 7, 13, 12,
            11, 13, 6, 7, 14, 9, 13, 15, 14, 8, 13, 6, 5, 12, 7, 5,
            11, 12, 14, 15, 14, 15, 9, 8, 9, 14, 5, 6, 8, 6, 5, 12,
            9, 15, 5, 11, 6, 8, 13, 12, 5, 12, 13, 14, 11, 8, 5, 6};
    public static final int[] S2 = {
            8, 9, 9, 11, 13, 15, 15, 5, 7, 7, 8, 11, 14, 14, 12, 6,
            9, 13, 15, 7, 12, 8, 9, 11, 7, 7, 12, 7, 6, 15, 13, 11,
            9, 7, 15, 11, 8, 6, 6, 14, 12, 13, 5, 14, 13, 13, 7, 5,
            15, 5, 8, 11, 14, 14, 6, 14, 6, 9, 12, 9, 12, 5, 15, 8,
            8, 5, 12, 9, 12, 5, 14, 6, 8, 13, 6, 5, 15, 13, 11, 11};
    public static final int[] K = {0x00000000, 0x5a827999, 0x6ed9eba1, 0x8f1bbcdc, 0xa953fd4e};
    public static final int[] K2 = {0x50a28be6, 0x5c4dd124, 0x6d703ef3, 0x7a6d76e9, 0x00000000};

    /**
     * These are five 32-bit chaining words and a 64-byte block buffer, with the same counters as
     * the SHA-512 core.
     */
    public int[] state = new int[5];
    public byte[] buffer = new byte[64];
    public int bufferCount;
    public long byteCount;

    public CloneableCodecD() {
        digestBits = 160;
        reset();
    }

    @Override
    public void reset() {
        state[0] = 0x67452301;
        state[1] = 0xefcdab89;
        state[2] = 0x98badcfe;
        state[3] = 0x10325476;
        state[4] = 0xc3d2e1f0;
        bufferCount = 0;
        byteCount = 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        CloneableCodecD copy = new CloneableCodecD();
        // The arrays are cloned, so the copy never shares state with this digest. The constructor
        // already supplies the fixed 160-bit width.
        copy.state = state.clone();
        copy.buffer = buffer.clone();
        copy.bufferCount = bufferCount;
        copy.byteCount = byteCount;
        return copy;
    }

    @Override
    public void update(byte[] data, int offset, int length) {
        for (int i = 0; i < length; i++) {
            // Each full 64-byte block is compressed at once, so bufferCount stays below 64 between
            // calls.
            buffer[bufferCount++] = data[offset + i];
            byteCount++;
            if (bufferCount == 64) {
                processBlock();
                bufferCount = 0;
            }
        }
    }

    @Override
    public byte[] finish() {
        // The bit length is taken before the padding is counted by update.
        long bits = byteCount * 8;
        // The pad needs 0x80 plus 8 length bytes. bufferCount 55 gives 9 pad bytes, ending the
        // block at 64; bufferCount 56 gives 72, ending a second block at 128.
        byte[] pad = new byte[(bufferCount < 56 ? 56 : 120) - bufferCount + 8];
        pad[0] = (byte) 0x80;
        // The length is written little-endian, lowest byte first.
        for (int i = 0; i < 8; i++) pad[pad.length - 8 + i] = (byte) (bits >>> (8 * i));
        update(pad, 0, pad.length);
        byte[] out = new byte[20];
        // Byte i is byte i % 4 of state[i / 4], counted from the low end, so each word comes out
        // little-endian.
        for (int i = 0; i < 20; i++) out[i] = (byte) (state[i / 4] >>> (8 * (i % 4)));
        digestValue = out;
        reset();
        return out;
    }

    /**
     * j / 16 selects one of five functions. The left line calls this with j, so it walks them in
     * order; the right line calls it with 79 - j, so it walks them in reverse.
     */
    private static int f(int j, int x, int y, int z) {
        switch (j / 16) {
            case 0: return x ^ y ^ z;
            case 1: return (x & y) | (~x & z);
            case 2: return (x | ~y) ^ z;
            case 3: return (x & z) | (y & ~z);
            default: return x ^ (y | ~z);
        }
    }

    private void processBlock() {
        int[] x = new int[16];
        // Message words are read little-endian.
        for (int i = 0; i < 16; i++) {
            x[i] = (buffer[4 * i] & 255) | (buffer[4 * i + 1] & 255) << 8 | (buffer[4 * i + 2] & 255) << 16 | (buffer[4 * i + 3] & 255) << 24;
        }
        int a = state[0], b = state[1], c = state[2], d = state[3], e = state[4];
        // Both lines start from the same state and then run without touching each other.
        int a2 = a, b2 = b, c2 = c, d2 = d, e2 = e;
        for (int j = 0; j < 80; j++) {
            int t = Integer.rotateLeft(a + f(j, b, c, d) + x[R[j]] + K[j / 16], S[j]) + e;
            // Each round c, rotated left by 10, moves into d, and the new value t becomes b.
            a = e; e = d; d = Integer.rotateLeft(c, 10); c = b; b = t;
            t = Integer.rotateLeft(a2 + f(79 - j, b2, c2, d2) + x[R2[j]] + K2[j / 16], S2[j]) + e2;
            a2 = e2; e2 = d2; d2 = Integer.rotateLeft(c2, 10); c2 = b2; b2 = t;
        }
        // Each new word adds a different old state word to one variable from each line. t holds
        // the new state[0] because the old state[0] is still needed for state[4].
        int t = state[1] + c + d2;
        state[1] = state[2] + d + e2;
        state[2] = state[3] + e + a2;
        state[3] = state[4] + a + b2;
        state[4] = state[0] + b + c2;
        state[0] = t;
    }
}
