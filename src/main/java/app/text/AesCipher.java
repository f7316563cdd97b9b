/*
 * Builds the S-box and its inverse once, when the class loads. It then works on a 16-entry int
 * state copied from the block bytes. expandKey produces 4 * (rounds + 1) words, and addRoundKey
 * reads four of them per round, in forward order for encryption and reverse order for decryption.
 * Field arithmetic goes through xtime and mul, modulo 0x11b.
 */
package app.text;

// The AES block cipher (FIPS 197): key expansion and the encryption and decryption of one
// 16-byte block in place. Round keys are kept as big-endian words; both the encryption and the
// decryption keys of expandKey hold the same schedule, which decryptBlock applies in reverse.
public class AesCipher extends AesSpec {
    public static final int[] SBOX = new int[256];
    public static final int[] INVERSE_SBOX = new int[256];

    static {
        // The S-box is the multiplicative inverse in GF(2^8) followed by the affine transformation.
        int p = 1, q = 1;
        // p steps through every nonzero field element by multiplying by 3, while q tracks its
        // inverse by dividing by 3. SBOX[p] is therefore the affine map of p's inverse. The loop
        // ends when p returns to 1, after 255 steps.
        do {
            p = p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x11b : 0);
            p &= 0xff;
            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q &= 0xff;
            if ((q & 0x80) != 0) q ^= 0x09;
            int x = q ^ rotl8(q, 1) ^ rotl8(q, 2) ^ rotl8(q, 3) ^ rotl8(q, 4) ^ 0x63;
            SBOX[p] = x & 0xff;
        } while (p != 1);
        // Zero has no inverse, so it is mapped separately to the affine constant 0x63.
        SBOX[0] = 0x63;
        for (int i = 0; i < 256; i++) {
            // Inverting the permutation gives the inverse table, e.g. SBOX[0] = 0x63, so
            // INVERSE_SBOX[0x63] = 0.
            INVERSE_SBOX[SBOX[i]] = i;
        }
    }

    public int getBlockSize() {
        return blockBits;
    }

    // Expands length bytes of key at offset; returns the number of rounds (10, 12 or 14).
    public static int expandKey(byte[] key, int offset, int length, int[] encryptKeys, int[] decryptKeys) {
        // Key lengths of 16, 24 or 32 bytes give nk of 4, 6 or 8 and 10, 12 or 14 rounds. A
        // 16-byte key yields 44 words. Both destination arrays need at least total entries.
        int nk = length / 4;
        int rounds = nk + 6;
        int total = 4 * (rounds + 1);
        int[] w = new int[total];
        for (int i = 0; i < nk; i++) {
            // Key bytes are read big-endian, e.g. 01 02 03 04 become word 0x01020304.
            w[i] = (key[offset + 4 * i] & 255) << 24 | (key[offset + 4 * i + 1] & 255) << 16
                    | (key[offset + 4 * i + 2] & 255) << 8 | (key[offset + 4 * i + 3] & 255);
        }
        int rcon = 1;
        for (int i = nk; i < total; i++) {
            int t = w[i - 1];
            // Every nk-th word is rotated left one byte, substituted, and has the round constant
            // XORed into its top byte. rcon doubles in the field each time: 01, 02, 04 … 80, 1b,
            // 36.
            if (i % nk == 0) {
                t = subWord(t << 8 | t >>> 24) ^ (rcon << 24);
                rcon = xtime(rcon);
            } else if (nk > 6 && i % nk == 4) {
                t = subWord(t);
            }
            w[i] = w[i - nk] ^ t;
        }
        System.arraycopy(w, 0, encryptKeys, 0, total);
        System.arraycopy(w, 0, decryptKeys, 0, total);
        return rounds;
    }

    public static void encryptBlock(byte[] block, int[] keys, int rounds) {
        int[] s = new int[16];
        for (int i = 0; i < 16; i++) s[i] = block[i] & 255;
        // Round key 0 is added before the first round, and the last round leaves out mixColumns.
        addRoundKey(s, keys, 0);
        for (int round = 1; round <= rounds; round++) {
            for (int i = 0; i < 16; i++) s[i] = SBOX[s[i]];
            shiftRows(s, false);
            if (round != rounds) mixColumns(s, false);
            addRoundKey(s, keys, round);
        }
        for (int i = 0; i < 16; i++) block[i] = (byte) s[i];
    }

    public static void decryptBlock(byte[] block, int[] keys, int rounds) {
        int[] s = new int[16];
        for (int i = 0; i < 16; i++) s[i] = block[i] & 255;
        // Undoes encryptBlock step by step in reverse: the last round key comes first, and inverse
        // mixColumns follows every key addition except round 0's.
        addRoundKey(s, keys, rounds);
        for (int round = rounds - 1; round >= 0; round--) {
            shiftRows(s, true);
            for (int i = 0; i < 16; i++) s[i] = INVERSE_SBOX[s[i]];
            addRoundKey(s, keys, round);
            if (round != 0) mixColumns(s, true);
        }
        for (int i = 0; i < 16; i++) block[i] = (byte) s[i];
    }

    private static void addRoundKey(int[] s, int[] keys, int round) {
        for (int c = 0; c < 4; c++) {
            int k = keys[4 * round + c];
            // Each big-endian key word covers one column, with its top byte on row 0.
            s[4 * c] ^= k >>> 24;
            s[4 * c + 1] ^= (k >>> 16) & 255;
            s[4 * c + 2] ^= (k >>> 8) & 255;
            s[4 * c + 3] ^= k & 255;
        }
    }

    // State bytes are column-major: s[4 * column + row].
    private static void shiftRows(int[] s, boolean inverse) {
        // Works from a copy, because moving bytes in place would overwrite some before they are
        // read.
        int[] t = s.clone();
        for (int r = 1; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                // Row r moves left by r columns when encrypting and right when inverting. e.g. row
                // 1, column 0 takes its byte from column 1 going forward, or from column 3 when
                // inverting.
                int from = inverse ? (c - r + 4) % 4 : (c + r) % 4;
                s[4 * c + r] = t[4 * from + r];
            }
        }
    }

    private static void mixColumns(int[] s, boolean inverse) {
        for (int c = 0; c < 4; c++) {
            int a0 = s[4 * c], a1 = s[4 * c + 1], a2 = s[4 * c + 2], a3 = s[4 * c + 3];
            if (inverse) {
                // Multiplies the column by the inverse matrix rows 14, 11, 13, 9, each rotated one
                // place per row.
                s[4 * c] = mul(a0, 14) ^ mul(a1, 11) ^ mul(a2, 13) ^ mul(a3, 9);
                s[4 * c + 1] = mul(a0, 9) ^ mul(a1, 14) ^ mul(a2, 11) ^ mul(a3, 13);
                s[4 * c + 2] = mul(a0, 13) ^ mul(a1, 9) ^ mul(a2, 14) ^ mul(a3, 11);
                s[4 * c + 3] = mul(a0, 11) ^ mul(a1, 13) ^ mul(a2, 9) ^ mul(a3, 14);
            } else {
                s[4 * c] = mul(a0, 2) ^ mul(a1, 3) ^ a2 ^ a3;
                s[4 * c + 1] = a0 ^ mul(a1, 2) ^ mul(a2, 3) ^ a3;
                s[4 * c + 2] = a0 ^ a1 ^ mul(a2, 2) ^ mul(a3, 3);
                s[4 * c + 3] = mul(a0, 3) ^ a1 ^ a2 ^ mul(a3, 2);
            }
        }
    }

    private static int mul(int a, int b) {
        int r = 0;
        // Shift-and-add multiply: for each set bit of b, XOR in a times that power of two, e.g.
        // mul(a, 3) = xtime(a) ^ a.
        while (b != 0) {
            if ((b & 1) != 0) r ^= a;
            a = xtime(a);
            b >>= 1;
        }
        return r;
    }

    private static int xtime(int a) {
        a <<= 1;
        // Doubles in GF(2^8), reducing by x^8+x^4+x^3+x+1 when bit 8 is set, e.g. 0x80 gives 0x1b.
        return (a & 0x100) != 0 ? (a ^ 0x11b) & 0xff : a;
    }

    private static int rotl8(int x, int shift) {
        // Rotates an 8-bit value; x must already lie in 0..255.
        return ((x << shift) | (x >>> (8 - shift))) & 0xff;
    }

    private static int subWord(int w) {
        return SBOX[w >>> 24] << 24 | SBOX[(w >>> 16) & 255] << 16 | SBOX[(w >>> 8) & 255] << 8 | SBOX[w & 255];
    }
}
