/*
 * A static initializer builds four tables, each folding the final q permutation of one byte lane
 * into its MDS column. expandKey uses them twice: through f32 (the key schedule's h) for the round
 * subkeys, and to precompute the key-dependent g table. processBlock and sboxLookup then read only
 * that precomputed table. Callers own the 40-word subKeys array and the 1024-word sBox array;
 * expandKey fills both, and processBlock only reads them, so one expansion serves every block
 * under the same key.
 */
package app.text;

/**
 * The Twofish block cipher core (Schneier et al., 1998) in its fully keyed form: expandKey
 * makes the 40 round subkeys and the 4 x 256 key-dependent S-box/MDS table, processBlock
 * encrypts one 16-byte block in place, sboxLookup is the g function with its input rotated by
 * R bytes (the decryption rounds of KeyedBlockCipher3 use it directly).
 */
public final class FlacCodec {
    private FlacCodec() {
    }

    // The fixed permutations q0 and q1 of the specification.
    private static final byte[] Q0 = {
            (byte) 0xa9, (byte) 0x67, (byte) 0xb3, (byte) 0xe8, (byte) 0x04, (byte) 0xfd, (byte) 0xa3, (byte) 0x76, (byte) 0x9a, (byte) 0x92, (byte) 0x80, (byte) 0x78, (byte) 0xe4, (byte) 0xdd, (byte) 0xd1, (byte) 0x38,
            (byte) 0x0d, (byte) 0xc6, (byte) 0x35, (byte) 0x98, (byte) 0x18, (byte) 0xf7, (byte) 0xec, (byte) 0x6c, (byte) 0x43, (byte) 0x75, (byte) 0x37, (byte) 0x26, (byte) 0xfa, (byte) 0x13, (byte) 0x94, (byte) 0x48,
            (byte) 0xf2, (byte) 0xd0, (byte) 0x8b, (byte) 0x30, (byte) 0x84, (byte) 0x54, (byte) 0xdf, (byte) 0x23, (byte) 0x19, (byte) 0x5b, (byte) 0x3d, (byte) 0x59, (byte) 0xf3, (byte) 0xae, (byte) 0xa2, (byte) 0x82,
            (byte) 0x63, (byte) 0x01, (byte) 0x83, (byte) 0x2e, (byte) 0xd9, (byte) 0x51, (byte) 0x9b, (byte) 0x7c, (byte) 0xa6, (byte) 0xeb, (byte) 0xa5, (byte) 0xbe, (byte) 0x16, (byte) 0x0c, (byte) 0xe3, (byte) 0x61,
            (byte) 0xc0, (byte) 0x8c, (byte) 0x3a, (byte) 0xf5, (byte) 0x73, (byte) 0x2c, (byte) 0x25, (byte) 0x0b, (byte) 0xbb, (byte) 0x4e, (byte) 0x89, (byte) 0x6b, (byte) 0x53, (byte) 0x6a, (byte) 0xb4, (byte) 0xf1,
            (byte) 0xe1, (byte) 0xe6, (byte) 0xbd, (byte) 0x45, (byte) 0xe2, (byte) 0xf4, (byte) 0xb6, (byte) 0x66, (byte) 0xcc, (byte) 0x95, (byte) 0x03, (byte) 0x56, (byte) 0xd4, (byte) 0x1c, (byte) 0x1e, (byte) 0xd7,
            (byte) 0xfb, (byte) 0xc3, (byte) 0x8e, (byte) 0xb5, (byte) 0xe9, (byte) 0xcf, (byte) 0xbf, (byte) 0xba, (byte) 0xea, (byte) 0x77, (byte) 0x39, (byte) 0xaf, (byte) 0x33, (byte) 0xc9, (byte) 0x62, (byte) 0x71,
            (byte) 0x81, (byte) 0x79, (byte) 0x09, (byte) 0xad, (byte) 0x24, (byte) 0xcd, (byte) 0xf9, (byte) 0xd8, (byte) 0xe5, (byte) 0xc5, (byte) 0xb9, (byte) 0x4d, (byte) 0x44, (byte) 0x08, (byte) 0x86, (byte) 0xe7,
            (byte) 0xa1, (byte) 0x1d, (byte) 0xaa, (byte) 0xed, (byte) 0x06, (byte) 0x70, (byte) 0xb2, (byte) 0xd2, (byte) 0x41, (byte) 0x7b, (byte) 0xa0, (byte) 0x11, (byte) 0x31, (byte) 0xc2, (byte) 0x27, (byte) 0x90,
            (byte) 0x20, (byte) 0xf6, (byte) 0x60, (byte) 0xff, (byte) 0x96, (byte) 0x5c, (byte) 0xb1, (byte) 0xab, (byte) 0x9e, (byte) 0x9c, (byte) 0x52, (byte) 0x1b, (byte) 0x5f, (byte) 0x93, (byte) 0x0a, (byte) 0xef,
            (byte) 0x91, (byte) 0x85, (byte) 0x49, (byte) 0xee, (byte) 0x2d, (byte) 0x4f, (byte) 0x8f, (byte) 0x3b, (byte) 0x47, (byte) 0x87, (byte) 0x6d, (byte) 0x46, (byte) 0xd6, (byte) 0x3e, (byte) 0x69, (byte) 0x64,
            (byte) 0x2a, (byte) 0xce, (byte) 0xcb, (byte) 0x2f, (byte) 0xfc, (byte) 0x97, (byte) 0x05, (byte) 0x7a, (byte) 0xac, (byte) 0x7f, (byte) 0xd5, (byte) 0x1a, (byte) 0x4b, (byte) 0x0e, (byte) 0xa7, (byte) 0x5a,
            (byte) 0x28, (byte) 0x14, (byte) 0x3f, (byte) 0x29, (byte) 0x88, (byte) 0x3c, (byte) 0x4c, (byte) 0x02, (byte) 0xb8, (byte) 0xda, (byte) 0xb0, (byte) 0x17, (byte) 0x55, (byte) 0x1f, (byte) 0x8a, (byte) 0x7d,
            (byte) 0x57, (byte) 0xc7, (byte) 0x8d, (byte) 0x74, (byte) 0xb7, (byte) 0xc4, (byte) 0x9f, (byte) 0x72, (byte) 0x7e, (byte) 0x15, (byte) 0x22, (byte) 0x12, (byte) 0x58, (byte) 0x07, (byte) 0x99, (byte) 0x34,
            (byte) 0x6e, (byte) 0x50, (byte) 0xde, (byte) 0x68, (byte) 0x65, (byte) 0xbc, (byte) 0xdb, (byte) 0xf8, (byte) 0xc8, (byte) 0xa8, (byte) 0x2b, (byte) 0x40, (byte) 0xdc, (byte) 0xfe, (byte) 0x32, (byte) 0xa4,
            (byte) 0xca, (byte) 0x10, (byte) 0x21, (byte) 0xf0, (byte) 0xd3, (byte) 0x5d, (byte) 0x0f, (byte) 0x00, (byte) 0x6f, (byte) 0x9d, (byte) 0x36, (byte) 0x42, (byte) 0x4a, (byte) 0x5e, (byte) 0xc1, (byte) 0xe0};
    private static final byte[] Q1 = {
            (byte) 0x75, (byte) 0xf3, (byte) 0xc6, (byte) 0xf4, (byte) 0xdb, (byte) 0x7b, (byte) 0xfb, (byte) 0xc8, (byte) 0x4a, (byte) 0xd3, (byte) 0xe6, (byte) 0x6b, (byte) 0x45, (byte) 0x7d, (byte) 0xe8, (byte) 0x4b,
            (byte) 0xd6, (byte) 0x32, (byte) 0xd8, (byte) 0xfd, (byte) 0x37, (byte) 0x71, (byte) 0xf1, (byte) 0xe1, (byte) 0x30, (byte) 0x0f, (byte) 0xf8, (byte) 0x1b, (byte) 0x87, (byte) 0xfa, (byte) 0x06, (byte) 0x3f,
            (byte) 0x5e, (byte) 0xba, (byte) 0xae, (byte) 0x5b, (byte) 0x8a, (byte) 0x00, (byte) 0xbc, (byte) 0x9d, (byte) 0x6d, (byte) 0xc1, (byte) 0xb1, (byte) 0x0e, (byte) 0x80, (byte) 0x5d, (byte) 0xd2, (byte) 0xd5,
            (byte) 0xa0, (byte) 0x84, (byte) 0x07, (byte) 0x14, (byte) 0xb5, (byte) 0x90, (byte) 0x2c, (byte) 0xa3, (byte) 0xb2, (byte) 0x73, (byte) 0x4c, (byte) 0x54, (byte) 0x92, (byte) 0x74, (byte) 0x36, (byte) 0x51,
            (byte) 0x38, (byte) 0xb0, (byte) 0xbd, (byte) 0x5a, (byte) 0xfc, (byte) 0x60, (byte) 0x62, (byte) 0x96, (byte) 0x6c, (byte) 0x42, (byte) 0xf7, (byte) 0x10, (byte) 0x7c, (byte) 0x28, (byte) 0x27, (byte) 0x8c,
            (byte) 0x13, (byte) 0x95, (byte) 0x9c, (byte) 0xc7, (byte) 0x24, (byte) 0x46, (byte) 0x3b, (byte) 0x70, (byte) 0xca, (byte) 0xe3, (byte) 0x85, (byte) 0xcb, (byte) 0x11, (byte) 0xd0, (byte) 0x93, (byte) 0xb8,
            (byte) 0xa6, (byte) 0x83, (byte) 0x20, (byte) 0xff, (byte) 0x9f, (byte) 0x77, (byte) 0xc3, (byte) 0xcc, (byte) 0x03, (byte) 0x6f, (byte) 0x08, (byte) 0xbf, (byte) 0x40, (byte) 0xe7, (byte) 0x2b, (byte) 0xe2,
            (byte) 0x79, (byte) 0x0c, (byte) 0xaa, (byte) 0x82, (byte) 0x41, (byte) 0x3a, (byte) 0xea, (byte) 0xb9, (byte) 0xe4, (byte) 0x9a, (byte) 0xa4, (byte) 0x97, (byte) 0x7e, (byte) 0xda, (byte) 0x7a, (byte) 0x17,
            (byte) 0x66, (byte) 0x94, (byte) 0xa1, (byte) 0x1d, (byte) 0x3d, (byte) 0xf0, (byte) 0xde, (byte) 0xb3, (byte) 0x0b, (byte) 0x72, (byte) 0xa7, (byte) 0x1c, (byte) 0xef, (byte) 0xd1, (byte) 0x53, (byte) 0x3e,
            (byte) 0x8f, (byte) 0x33, (byte) 0x26, (byte) 0x5f, (byte) 0xec, (byte) 0x76, (byte) 0x2a, (byte) 0x49, (byte) 0x81, (byte) 0x88, (byte) 0xee, (byte) 0x21, (byte) 0xc4, (byte) 0x1a, (byte) 0xeb, (byte) 0xd9,
            (byte) 0xc5, (byte) 0x39, (byte) 0x99, (byte) 0xcd, (byte) 0xad, (byte) 0x31, (byte) 0x8b, (byte) 0x01, (byte) 0x18, (byte) 0x23, (byte) 0xdd, (byte) 0x1f, (byte) 0x4e, (byte) 0x2d, (byte) 0xf9, (byte) 0x48,
            (byte) 0x4f, (byte) 0xf2, (byte) 0x65, (byte) 0x8e, (byte) 0x78, (byte) 0x5c, (byte) 0x58, (byte) 0x19, (byte) 0x8d, (byte) 0xe5, (byte) 0x98, (byte) 0x57, (byte) 0x67, (byte) 0x7f, (byte) 0x05, (byte) 0x64,
            (byte) 0xaf, (byte) 0x63, (byte) 0xb6, (byte) 0xfe, (byte) 0xf5, (byte) 0xb7, (byte) 0x3c, (byte) 0xa5, (byte) 0xce, (byte) 0xe9, (byte) 0x68, (byte) 0x44, (byte) 0xe0, (byte) 0x4d, (byte) 0x43, (byte) 0x69,
            (byte) 0x29, (byte) 0x2e, (byte) 0xac, (byte) 0x15, (byte) 0x59, (byte) 0xa8, (byte) 0x0a, (byte) 0x9e, (byte) 0x6e, (byte) 0x47, (byte) 0xdf, (byte) 0x34, (byte) 0x35, (byte) 0x6a, (byte) 0xcf, (byte) 0xdc,
            (byte) 0x22, (byte) 0xc9, (byte) 0xc0, (byte) 0x9b, (byte) 0x89, (byte) 0xd4, (byte) 0xed, (byte) 0xab, (byte) 0x12, (byte) 0xa2, (byte) 0x0d, (byte) 0x52, (byte) 0xbb, (byte) 0x02, (byte) 0x2f, (byte) 0xa9,
            (byte) 0xd7, (byte) 0x61, (byte) 0x1e, (byte) 0xb4, (byte) 0x50, (byte) 0x04, (byte) 0xf6, (byte) 0xc2, (byte) 0x16, (byte) 0x25, (byte) 0x86, (byte) 0x56, (byte) 0x55, (byte) 0x09, (byte) 0xbe, (byte) 0x91};

    /**
     * Each P_xy picks Q0 (0) or Q1 (1) for byte lane x at stage y. Higher stages are applied
     * first, and stage 0 is folded into the MDS tables by the static initializer.
     */
    private static final int P_00 = 1, P_01 = 0, P_02 = 0, P_03 = 1, P_04 = 1;
    private static final int P_10 = 0, P_11 = 0, P_12 = 1, P_13 = 1, P_14 = 0;
    private static final int P_20 = 1, P_21 = 1, P_22 = 0, P_23 = 0, P_24 = 0;
    private static final int P_30 = 0, P_31 = 1, P_32 = 1, P_33 = 0, P_34 = 1;
    private static final byte[][] P = {Q0, Q1};
    // The MDS matrix over GF(2^8) (primitive polynomial 0x169), one column per table.
    private static final int[][] MDS = new int[4][256];
    /**
     * Integer division gives 0xB4 and 0x5A, the field polynomial shifted right by one and two
     * bits; lfsr1 and lfsr2 use them to reduce after a right shift.
     */
    private static final int GF256_FDBK_2 = 0x169 / 2;
    private static final int GF256_FDBK_4 = 0x169 / 4;
    /**
     * The field polynomial for the Reed-Solomon step, which differs from the 0x169 used by the MDS
     * tables.
     */
    private static final int RS_GF_FDBK = 0x14D;
    /**
     * For each subkey pair, the input to h advances by 2 in every byte, and the odd member adds 1
     * more, so pair i uses byte 2i and byte 2i + 1 repeated in all four lanes.
     */
    private static final int SK_STEP = 0x02020202;
    private static final int SK_BUMP = 0x01010101;
    private static final int SK_ROTL = 9;

    static {
        // For each i, builds the Q0 and Q1 images of i and their products by the two nontrivial
        // coefficients; each lane picks its permutation by P_x0. MDS[0][i] packs the Q1 image
        // times 01, 5B, EF, EF into bytes 0 to 3, which is the first MDS column, and the other
        // three tables follow their own columns.
        int[] m1 = new int[2];
        int[] mX = new int[2];
        int[] mY = new int[2];
        for (int i = 0; i < 256; i++) {
            int j = P[0][i] & 0xFF;
            m1[0] = j;
            mX[0] = mxX(j) & 0xFF;
            mY[0] = mxY(j) & 0xFF;
            j = P[1][i] & 0xFF;
            m1[1] = j;
            mX[1] = mxX(j) & 0xFF;
            mY[1] = mxY(j) & 0xFF;
            MDS[0][i] = m1[P_00] | mX[P_00] << 8 | mY[P_00] << 16 | mY[P_00] << 24;
            MDS[1][i] = mY[P_10] | mY[P_10] << 8 | mX[P_10] << 16 | m1[P_10] << 24;
            MDS[2][i] = mX[P_20] | mY[P_20] << 8 | m1[P_20] << 16 | mY[P_20] << 24;
            MDS[3][i] = mX[P_30] | m1[P_30] << 8 | mY[P_30] << 16 | mX[P_30] << 24;
        }
    }

    /**
     * Multiplies by the inverse of x in the MDS field: shifts right one bit and, if the bit
     * shifted out was set, XORs in 0xB4. lfsr2 does the same for two bits.
     */
    private static int lfsr1(int x) {
        return (x >> 1) ^ ((x & 0x01) != 0 ? GF256_FDBK_2 : 0);
    }

    private static int lfsr2(int x) {
        return (x >> 2) ^ ((x & 0x02) != 0 ? GF256_FDBK_2 : 0) ^ ((x & 0x01) != 0 ? GF256_FDBK_4 : 0);
    }

    /**
     * mxX(1) = 1 ^ 0x5A = 0x5B and mxY(1) = 1 ^ 0xB4 ^ 0x5A = 0xEF. Both maps are linear, so they
     * multiply any byte by 0x5B and 0xEF respectively.
     */
    private static int mxX(int x) {
        return x ^ lfsr2(x);
    }

    private static int mxY(int x) {
        return x ^ lfsr1(x) ^ lfsr2(x);
    }

    /**
     * Returns byte n of x, least significant first. n wraps modulo 4, so b(x, 4) equals b(x, 0);
     * sboxLookup relies on this for rotated inputs.
     */
    private static int b(int x, int n) {
        return (x >>> (8 * (n & 3))) & 0xFF;
    }

    private static int q(int table, int x) {
        return P[table][x] & 0xFF;
    }

    // Reed-Solomon code of a 64-bit key block (the S-box key words).
    private static int rsMdsEncode(int k0, int k1) {
        // Runs the remainder step eight times, feeding in the odd word first and XORing the even
        // word in after four steps, so the 8 key bytes reduce to one 32-bit S-box key word.
        int r = k1;
        for (int i = 0; i < 4; i++) {
            r = rsRem(r);
        }
        r ^= k0;
        for (int i = 0; i < 4; i++) {
            r = rsRem(r);
        }
        return r;
    }

    /**
     * One step of division by the code's generator: the top byte b is shifted out, and g2 (b times
     * x) and g3 (b times x plus b divided by x), reduced with 0x14D, are XORed into the bytes that
     * remain.
     */
    private static int rsRem(int x) {
        int b = (x >>> 24) & 0xFF;
        int g2 = ((b << 1) ^ ((b & 0x80) != 0 ? RS_GF_FDBK : 0)) & 0xFF;
        int g3 = (b >>> 1) ^ ((b & 0x01) != 0 ? (RS_GF_FDBK >>> 1) : 0) ^ g2;
        return (x << 8) ^ (g3 << 24) ^ (g2 << 16) ^ (g3 << 8) ^ b;
    }

    // The h function of the key schedule.
    private static int f32(int k64Cnt, int x, int[] k32) {
        int b0 = b(x, 0), b1 = b(x, 1), b2 = b(x, 2), b3 = b(x, 3);
        int k0 = k32[0], k1 = k32[1], k2 = k32[2], k3 = k32[3];
        // k64Cnt is 2, 3 or 4 for 128, 192 and 256-bit keys. A value of 4 masks to 0 and runs two
        // extra layers with k3 and k2, 3 runs one extra layer with k2, and 2 goes straight to
        // default. The fall-throughs make longer keys run their extra layers before the two layers
        // that every key shares.
        switch (k64Cnt & 3) {
            case 1:
                return MDS[0][q(P_01, b0) ^ b(k0, 0)] ^ MDS[1][q(P_11, b1) ^ b(k0, 1)]
                        ^ MDS[2][q(P_21, b2) ^ b(k0, 2)] ^ MDS[3][q(P_31, b3) ^ b(k0, 3)];
            case 0:
                b0 = q(P_04, b0) ^ b(k3, 0);
                b1 = q(P_14, b1) ^ b(k3, 1);
                b2 = q(P_24, b2) ^ b(k3, 2);
                b3 = q(P_34, b3) ^ b(k3, 3);
                // fall through
            case 3:
                b0 = q(P_03, b0) ^ b(k2, 0);
                b1 = q(P_13, b1) ^ b(k2, 1);
                b2 = q(P_23, b2) ^ b(k2, 2);
                b3 = q(P_33, b3) ^ b(k2, 3);
                // fall through
            default:
                return MDS[0][q(P_01, q(P_02, b0) ^ b(k1, 0)) ^ b(k0, 0)]
                        ^ MDS[1][q(P_11, q(P_12, b1) ^ b(k1, 1)) ^ b(k0, 1)]
                        ^ MDS[2][q(P_21, q(P_22, b2) ^ b(k1, 2)) ^ b(k0, 2)]
                        ^ MDS[3][q(P_31, q(P_32, b3) ^ b(k1, 3)) ^ b(k0, 3)];
        }
    }

    /** Makes the 40 subkeys and the 1024-entry S-box table of a 128, 192 or 256-bit key. */
    public static void expandKey(byte[] key, int[] subKeys, int[] sBox) {
        int length = key.length;
        // Any other length is zero-padded up to the next of 16, 24 or 32 bytes, and a key longer
        // than 32 bytes keeps only its first 32. A 20-byte key, for example, becomes 24 bytes with
        // 4 trailing zeros.
        if (length != 16 && length != 24 && length != 32) {
            byte[] padded = new byte[length <= 16 ? 16 : length <= 24 ? 24 : 32];
            System.arraycopy(key, 0, padded, 0, Math.min(length, padded.length));
            key = padded;
            length = key.length;
        }
        int k64Cnt = length / 8;
        int[] k32e = new int[4];
        int[] k32o = new int[4];
        int[] sBoxKey = new int[4];
        int offset = 0;
        // Splits the key into 64-bit blocks, each made of an even word and an odd word. Each
        // block's Reed-Solomon word is stored in reverse order, so the last block's word ends up
        // in sBoxKey[0].
        for (int i = 0, j = k64Cnt - 1; i < 4 && offset < length; i++, j--) {
            k32e[i] = readInt(key, offset);
            k32o[i] = readInt(key, offset + 4);
            offset += 8;
            sBoxKey[j] = rsMdsEncode(k32e[i], k32o[i]);
        }
        // For pair i, A = h(qv, even words) and B = h(qv + SK_BUMP, odd words) rotated left 8.
        // subKeys[2i] is A + B, and subKeys[2i + 1] is A + 2B rotated left 9; the second addition
        // reuses a. Twenty pairs give the 40 words that processBlock reads.
        for (int i = 0, qv = 0; i < 20; i++, qv += SK_STEP) {
            int a = f32(k64Cnt, qv, k32e);
            int bb = f32(k64Cnt, qv + SK_BUMP, k32o);
            bb = bb << 8 | bb >>> 24;
            a += bb;
            subKeys[2 * i] = a;
            a += bb;
            subKeys[2 * i + 1] = a << SK_ROTL | a >>> (32 - SK_ROTL);
        }
        int k0 = sBoxKey[0], k1 = sBoxKey[1], k2 = sBoxKey[2], k3 = sBoxKey[3];
        // Evaluates g for every byte value in each lane, using the S-box key words and the same
        // layers as f32. Results are interleaved: lane 0 sits at even and lane 1 at odd indexes of
        // the first 512 words, and lanes 2 and 3 do the same from 0x200.
        for (int i = 0; i < 256; i++) {
            int b0 = i, b1 = i, b2 = i, b3 = i;
            switch (k64Cnt & 3) {
                case 1:
                    sBox[2 * i] = MDS[0][q(P_01, b0) ^ b(k0, 0)];
                    sBox[2 * i + 1] = MDS[1][q(P_11, b1) ^ b(k0, 1)];
                    sBox[0x200 + 2 * i] = MDS[2][q(P_21, b2) ^ b(k0, 2)];
                    sBox[0x200 + 2 * i + 1] = MDS[3][q(P_31, b3) ^ b(k0, 3)];
                    break;
                case 0:
                    b0 = q(P_04, b0) ^ b(k3, 0);
                    b1 = q(P_14, b1) ^ b(k3, 1);
                    b2 = q(P_24, b2) ^ b(k3, 2);
                    b3 = q(P_34, b3) ^ b(k3, 3);
                    // fall through
                case 3:
                    b0 = q(P_03, b0) ^ b(k2, 0);
                    b1 = q(P_13, b1) ^ b(k2, 1);
                    b2 = q(P_23, b2) ^ b(k2, 2);
                    b3 = q(P_33, b3) ^ b(k2, 3);
                    // fall through
                default:
                    sBox[2 * i] = MDS[0][q(P_01, q(P_02, b0) ^ b(k1, 0)) ^ b(k0, 0)];
                    sBox[2 * i + 1] = MDS[1][q(P_11, q(P_12, b1) ^ b(k1, 1)) ^ b(k0, 1)];
                    sBox[0x200 + 2 * i] = MDS[2][q(P_21, q(P_22, b2) ^ b(k1, 2)) ^ b(k0, 2)];
                    sBox[0x200 + 2 * i + 1] = MDS[3][q(P_31, q(P_32, b3) ^ b(k1, 3)) ^ b(k0, 3)];
                    break;
            }
        }
    }

    /** The g function of x rotated by r bytes, from the keyed table. */
    public static int sboxLookup(int[] sBox, int x, int r) {
        // Lane k takes byte r + k of x, wrapping around. So r = 0 gives g(x), and r = 3 reads
        // bytes 3, 0, 1, 2, which is g of x rotated left 8 bits, the form each round needs for its
        // second word.
        return sBox[2 * b(x, r)] ^ sBox[2 * b(x, r + 1) + 1] ^ sBox[0x200 + 2 * b(x, r + 2)] ^ sBox[0x201 + 2 * b(x, r + 3)];
    }

    /** Encrypts the 16-byte block at the start of data in place. */
    public static void processBlock(byte[] data, int[] sKey, int[] sBox) {
        // Input whitening uses subkeys 0 to 3. The output step below uses 4 to 7, and the rounds
        // use 8 to 39.
        int x0 = readInt(data, 0) ^ sKey[0];
        int x1 = readInt(data, 4) ^ sKey[1];
        int x2 = readInt(data, 8) ^ sKey[2];
        int x3 = readInt(data, 12) ^ sKey[3];
        int k = 8;
        // Each pass does two rounds with four subkeys, so k runs from 8 to 40 over eight passes.
        // The two g outputs are combined as t0 + t1 and t0 + 2·t1. The word taking the first sum
        // rotates right by 1 after its XOR, while the other rotates left by 1 before its XOR.
        for (int round = 0; round < 16; round += 2) {
            int t0 = sboxLookup(sBox, x0, 0);
            int t1 = sboxLookup(sBox, x1, 3);
            x2 ^= t0 + t1 + sKey[k++];
            x2 = x2 >>> 1 | x2 << 31;
            x3 = x3 << 1 | x3 >>> 31;
            x3 ^= t0 + 2 * t1 + sKey[k++];
            t0 = sboxLookup(sBox, x2, 0);
            t1 = sboxLookup(sBox, x3, 3);
            x0 ^= t0 + t1 + sKey[k++];
            x0 = x0 >>> 1 | x0 << 31;
            x1 = x1 << 1 | x1 >>> 31;
            x1 ^= t0 + 2 * t1 + sKey[k++];
        }
        x2 ^= sKey[4];
        x3 ^= sKey[5];
        x0 ^= sKey[6];
        x1 ^= sKey[7];
        // The halves are written swapped, x2 and x3 before x0 and x1, which undoes the swap left
        // by the final round.
        writeInt(x2, data, 0);
        writeInt(x3, data, 4);
        writeInt(x0, data, 8);
        writeInt(x1, data, 12);
    }

    /** A little-endian word. */
    public static int readInt(byte[] data, int offset) {
        // Bytes 01 02 03 04 read as 0x04030201.
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16 | (data[offset + 3] & 0xFF) << 24;
    }

    /**
     * Inverse of readInt: the low byte is stored first.
     */
    public static void writeInt(int value, byte[] data, int offset) {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >>> 8);
        data[offset + 2] = (byte) (value >>> 16);
        data[offset + 3] = (byte) (value >>> 24);
    }
}
