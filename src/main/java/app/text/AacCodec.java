/*
 * Runs single-block DES in ECB mode with no padding through javax.crypto, converting between the
 * two-word form and bytes on every call. The key words hold the raw key, so readWords,
 * readKeyWords and expandKey all just pack eight key bytes. Every block call builds a new Cipher
 * from those words. Platform failures come back as ProtocolException2.
 */
package app.text;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// The DES block operations of the 64-bit block ciphers, done by the platform's DES. A key
// schedule array keeps the eight key bytes in its first two words; a block is two words packed
// little-endian from its eight bytes.
public class AacCodec {

    /**
     * Packs eight bytes from offset into two little-endian ints, e.g. bytes 01 02 03 04 give word
     * 0x04030201. The & 255 stops negative bytes from sign-extending into the higher bits. Needs
     * offset + 8 readable bytes and a schedule of length two or more.
     */
    public static void readWords(byte[] key, int offset, int[] schedule) {
        for (int i = 0; i < 2; i++) {
            schedule[i] = (key[offset + 4 * i] & 255) | (key[offset + 4 * i + 1] & 255) << 8
                    | (key[offset + 4 * i + 2] & 255) << 16 | (key[offset + 4 * i + 3] & 255) << 24;
        }
    }

    public static void readKeyWords(byte[] key, int offset, int[] schedule) {
        readWords(key, offset, schedule);
    }

    public static void expandKey(byte[] key, int offset, int[] schedule) {
        readWords(key, offset, schedule);
    }

    // Encrypts the block held in two words.
    public static void applyKey(int[] block, int[] schedule) {
        crypt(block, schedule, Cipher.ENCRYPT_MODE);
    }

    /**
     * Also encrypts, exactly as applyKey does.
     */
    public static void transformWordsInverse(int[] block, int[] schedule) {
        crypt(block, schedule, Cipher.ENCRYPT_MODE);
    }

    // Decrypts the block held in two words.
    public static void transform(int[] block, int[] schedule) {
        crypt(block, schedule, Cipher.DECRYPT_MODE);
    }

    /**
     * Decrypts, exactly as transform does.
     */
    public static void transformWords(int[] block, int[] schedule) {
        crypt(block, schedule, Cipher.DECRYPT_MODE);
    }

    // Encrypts an eight-byte block in place.
    public static void processBlock(byte[] block, int[] schedule) {
        processBlockIn(block, schedule, Cipher.ENCRYPT_MODE);
    }

    /**
     * Unpacks the two words in the same little-endian byte order readWords uses, runs one block,
     * and packs the result back into block in place.
     */
    private static void crypt(int[] block, int[] schedule, int mode) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) bytes[i] = (byte) (block[i / 4] >>> (8 * (i % 4)));
        processBlockIn(bytes, schedule, mode);
        for (int i = 0; i < 2; i++) {
            block[i] = (bytes[4 * i] & 255) | (bytes[4 * i + 1] & 255) << 8 | (bytes[4 * i + 2] & 255) << 16 | (bytes[4 * i + 3] & 255) << 24;
        }
    }

    private static void processBlockIn(byte[] block, int[] schedule, int mode) {
        try {
            // With NoPadding and exactly eight input bytes, the output is a single block that
            // overwrites the input.
            byte[] out = cipher(schedule, mode).doFinal(block, 0, 8);
            System.arraycopy(out, 0, block, 0, 8);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    private static Cipher cipher(int[] schedule, int mode) throws Exception {
        byte[] key = new byte[8];
        // Rebuilds the eight key bytes from the two schedule words, so no cipher state carries
        // over from one call to the next.
        for (int i = 0; i < 8; i++) key[i] = (byte) (schedule[i / 4] >>> (8 * (i % 4)));
        Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "DES"));
        return cipher;
    }
}
