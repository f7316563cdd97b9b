/*
 * Computes BLAKE2b digests. update buffers input into a 128-byte block and compresses it only once
 * more input follows, so the final block, even a full one, is left for digest. digest zero-pads
 * that block, compresses it with the last-block flag, reads h out little-endian and then restarts
 * the hash, so one instance can be reused.
 */
package app.text;

// BLAKE2b (RFC 7693) without a key, with an output of digestLength bytes (1 to 64).
public class ByteSink extends DigestBase {
    public static final long[] IV = {
            0x6a09e667f3bcc908L, 0xbb67ae8584caa73bL, 0x3c6ef372fe94f82bL, 0xa54ff53a5f1d36f1L,
            0x510e527fade682d1L, 0x9b05688c2b3e6c1fL, 0x1f83d9abfb41bd6bL, 0x5be0cd19137e2179L};
    public static final int[][] SIGMA = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            {14, 10, 4, 8, 9, 15, 13, 6, 1, 12, 0, 2, 11, 7, 5, 3},
            {11, 8, 12, 0, 5, 2, 15, 13, 10, 14, 3, 6, 7, 1, 9, 4},
            {7, 9, 3, 1, 13, 12, 11, 14, 2, 6, 5, 10, 4, 0, 15, 8},
            {9, 0, 5, 7, 2, 4, 10, 15, 14, 1, 11, 12, 6, 8, 3, 13},
            {2, 12, 6, 10, 0, 11, 8, 3, 4, 13, 7, 5, 15, 14, 1, 9},
            {12, 5, 1, 15, 14, 13, 4, 10, 0, 7, 6, 3, 9, 2, 8, 11},
            {13, 11, 7, 14, 12, 1, 3, 9, 5, 0, 15, 4, 8, 6, 2, 10},
            {6, 15, 14, 9, 11, 3, 0, 8, 12, 2, 13, 7, 1, 4, 10, 5},
            {10, 2, 8, 4, 7, 6, 1, 5, 15, 11, 9, 14, 3, 12, 13, 0}};

    /**
     * A change takes effect at the next initBlock, which mixes it into h; it also sets the output
     * size in digest.
     */
    public int digestLength = 64;
    // The last digest.
    public byte[] buffer;
    public long[] h = new long[8];
    public byte[] block = new byte[128];
    public int blockCount;
    public long byteCount;

    public ByteSink() {
        digestBits = 512;
        initBlock();
    }

    // Starts a new hash for the current digestLength.
    public void initBlock() {
        System.arraycopy(IV, 0, h, 0, 8);
        // Parameter word 0: the digest length in the low byte, key length 0, fanout 1 and depth 1.
        h[0] ^= 0x01010000L ^ digestLength;
        blockCount = 0;
        byteCount = 0;
    }

    @Override
    public void reset() {
        initBlock();
    }

    @Override
    public void update(byte[] data, int offset, int length) {
        for (int i = 0; i < length; i++) {
            // byteCount grows before compressing because the counter must include the block being
            // compressed.
            if (blockCount == 128) {
                byteCount += 128;
                compress(false);
                blockCount = 0;
            }
            block[blockCount++] = data[offset + i];
        }
    }

    public void write(byte[] data, int offset, int length) {
        update(data, offset, length);
    }

    public void update(byte[] data, int offset, int length, byte[] unused, int unusedOffset) {
        update(data, offset, length);
    }

    public byte[] digest() {
        // Example: 130 bytes in total give one block compressed with counter 128 and a 2-byte last
        // block with counter 130.
        byteCount += blockCount;
        for (int i = blockCount; i < 128; i++) block[i] = 0;
        compress(true);
        byte[] out = new byte[digestLength];
        for (int i = 0; i < digestLength; i++) out[i] = (byte) (h[i / 8] >>> (8 * (i % 8)));
        digestValue = out;
        initBlock();
        return out;
    }

    @Override
    public byte[] finish() {
        return digest();
    }

    private void compress(boolean last) {
        long[] m = new long[16];
        for (int i = 0; i < 16; i++) {
            long v = 0;
            // Message words are read little-endian, so byte 8i is the lowest.
            for (int j = 7; j >= 0; j--) v = (v << 8) | (block[8 * i + j] & 255);
            m[i] = v;
        }
        long[] v = new long[16];
        System.arraycopy(h, 0, v, 0, 8);
        System.arraycopy(IV, 0, v, 8, 8);
        // The high counter word, v[13], is left untouched, which matches any total below 2^64
        // bytes.
        v[12] ^= byteCount;
        if (last) v[14] = ~v[14];
        for (int round = 0; round < 12; round++) {
            // The twelve rounds reuse the ten permutations, so rounds 10 and 11 take rows 0 and 1.
            int[] s = SIGMA[round % 10];
            // Four column mixes come first, then four diagonal mixes.
            mix(v, 0, 4, 8, 12, m[s[0]], m[s[1]]);
            mix(v, 1, 5, 9, 13, m[s[2]], m[s[3]]);
            mix(v, 2, 6, 10, 14, m[s[4]], m[s[5]]);
            mix(v, 3, 7, 11, 15, m[s[6]], m[s[7]]);
            mix(v, 0, 5, 10, 15, m[s[8]], m[s[9]]);
            mix(v, 1, 6, 11, 12, m[s[10]], m[s[11]]);
            mix(v, 2, 7, 8, 13, m[s[12]], m[s[13]]);
            mix(v, 3, 4, 9, 14, m[s[14]], m[s[15]]);
        }
        for (int i = 0; i < 8; i++) h[i] ^= v[i] ^ v[i + 8];
    }

    private static void mix(long[] v, int a, int b, int c, int d, long x, long y) {
        v[a] = v[a] + v[b] + x;
        v[d] = Long.rotateRight(v[d] ^ v[a], 32);
        v[c] = v[c] + v[d];
        v[b] = Long.rotateRight(v[b] ^ v[c], 24);
        v[a] = v[a] + v[b] + y;
        v[d] = Long.rotateRight(v[d] ^ v[a], 16);
        v[c] = v[c] + v[d];
        v[b] = Long.rotateRight(v[b] ^ v[c], 63);
    }
}
