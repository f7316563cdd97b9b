/*
 * Static helpers only: readKey turns a key into four big-endian words, encryptBlock enciphers one
 * 8-byte block in place with those words, and expandKey and transformWords are plain aliases.
 * readInt and putInt do the byte and word conversions both rely on.
 */
package app.text;

/**
 * The XTEA block cipher core (Needham and Wheeler, 1997) used by XteaCipher and KeyedCipher:
 * big-endian words, a 128-bit key as four words, encryptBlock running the given number of
 * cycles. Variant 0 is the form with the shift and add grouped differently, as in XteaCipher's
 * decryption; variant 1 is the published XTEA.
 */
public final class TextTrack {
    /**
     * This value is added to sum once per cycle; Java int arithmetic wraps modulo 2^32, as the
     * XTEA arithmetic does.
     */
    private static final int DELTA = 0x9E3779B9;

    private TextTrack() {
    }

    public static int readInt(byte[] data, int offset) {
        // Masking with 0xFF stops sign extension: bytes 01 02 03 04 give 0x01020304, and a byte
        // 0x80 contributes 128, not -128.
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF);
    }

    public static void putInt(int value, byte[] data, int offset) {
        data[offset] = (byte) (value >>> 24);
        data[offset + 1] = (byte) (value >>> 16);
        data[offset + 2] = (byte) (value >>> 8);
        data[offset + 3] = (byte) value;
    }

    // The four key words of a 16-byte key (shorter keys are padded with zeros).
    public static byte[] readKey(byte[] key, int[] words) {
        byte[] padded = new byte[16];
        // Keys longer than 16 bytes are cut to their first 16.
        System.arraycopy(key, 0, padded, 0, Math.min(16, key.length));
        for (int i = 0; i < 4; i++) {
            words[i] = readInt(padded, 4 * i);
        }
        return padded;
    }

    public static void expandKey(byte[] key, int[] words) {
        readKey(key, words);
    }

    public static void encryptBlock(byte[] block, int[] key, int rounds, int variant) {
        int v0 = readInt(block, 0);
        int v1 = readInt(block, 4);
        int sum = 0;
        for (int i = 0; i < rounds; i++) {
            if (variant == 0) {
                // Java precedence makes this (v1 << 4) ^ ((v1 >>> 5) + v1) ^ (key + sum), while
                // variant 1 computes ((v1 << 4 ^ v1 >>> 5) + v1) ^ (key + sum).
                v0 += v1 << 4 ^ (v1 >>> 5) + v1 ^ key[sum & 3] + sum;
                sum += DELTA;
                // The second half picks its key word from bits 11 and 12 of the sum that was just
                // updated.
                v1 += v0 << 4 ^ (v0 >>> 5) + v0 ^ key[sum >>> 11 & 3] + sum;
            } else {
                v0 += (v1 << 4 ^ v1 >>> 5) + v1 ^ key[sum & 3] + sum;
                sum += DELTA;
                v1 += (v0 << 4 ^ v0 >>> 5) + v0 ^ key[sum >>> 11 & 3] + sum;
            }
        }
        putInt(v0, block, 0);
        putInt(v1, block, 4);
    }

    public static void transformWords(byte[] block, int[] key, int rounds, int variant) {
        encryptBlock(block, key, rounds, variant);
    }
}
