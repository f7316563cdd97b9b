/*
 * Sets up a cipher with 64-bit blocks and 128-bit keys, and supplies its transforms, random key
 * and IV generation, and static helpers for big-endian word packing and TEA-style rounds over one
 * 8-byte block.
 */
package app.text;

public class TeaCipher2 extends AbstractElement {
    public int blockBits = 0;

    public TeaCipher2()
    {
        encRanges = (new Version[] {
        new Version(128,128,0)
    });
        decRanges = (new Version[] {
        new Version(64, 64, 0)
    });
        blockBits = 64;
        blockSize = 64;
        ivBits = 64;
        keyBits = 128;
        rounds = 1;
        extraRounds = 1;
    }

    @Override
    public BlockTransform2 createEncryptor(byte[] ab, byte[] ivBytes) {
        return new TeaCipher(ab, ivBytes, rounds, extraRounds, blockBits, ivBits);
    }

    @Override
    public void generateKey() {
        // 128 key bits give a 16-byte random key.
        int keyLength = keyBits / 8;
        byte[] keyBytes = RandomBytes.randomBytes(keyLength);
        setKey(keyBytes);
    }

    @Override
    public void generateIv() throws ProtocolException {
        int ivLength = keyBits / 8;
        byte[] ivBytes = RandomBytes.randomBytes(ivLength);
        setIv(ivBytes);
    }

    @Override
    public BlockTransform2 newCipher(byte[] abyte0, byte[] abyte1) {
        return new XteaCipher2(abyte0, abyte1, rounds, extraRounds, blockBits, ivBits);
    }
    /**
     * Runs j rounds in place on the first 8 bytes of abyte0, read as two big-endian ints, using
     * the four key words in ai; the round sum starts at 0 and grows by the delta each round, so j
     * = 32 mixes each half 32 times.
     */
    public static void decryptBlock(byte[] abyte0, int ai[], int j) {
        int i = readInt(abyte0, 0);
        int k = readInt(abyte0, 4);
        int i1 = 0;
        for (int j1 = 0; j1 < j; j1++) {
            // sum += 0x9E3779B9 (TEA delta)
            i1 -= 1640531527;
            // Each half is updated from the other half shifted left by 4 and logically right by 5,
            // mixed with a pair of key words and the running sum; the second update uses the first
            // half already updated.
            i += (k << 4) + ai[0] ^ k + i1 ^ (k >>> 5) + ai[1];
            k += (i << 4) + ai[2] ^ i + i1 ^ (i >>> 5) + ai[3];
        }
        putInt(i, abyte0, 0);
        putInt(k, abyte0, 4);
    }
    /**
     * Writes j big-endian, with the top byte at abyte0[i]; 0x01020304 becomes 01 02 03 04.
     */
    public static void putInt(int j, byte abyte0[], int i) {
        abyte0[i] = (byte) (j >>> 24);
        abyte0[i + 1] = (byte) (j >>> 16);
        abyte0[i + 2] = (byte) (j >>> 8);
        abyte0[i + 3] = (byte) j;
    }

    /**
     * Expects at least 16 key bytes and packs them into four big-endian ints.
     */
    public static void readKey(byte[] abyte0, int ai[]) {
        for (int i = 0; i < 4; i++) {
            ai[i] = readInt(abyte0, i * 4);
        }

    }

    public static int readInt(byte[] abyte0, int i) {
        // Each byte is masked after shifting so that sign extension from a negative byte cannot
        // set higher bits; the low byte is masked for the same reason, since 0xFF would otherwise
        // OR in -1.
        int j = (abyte0[i] << 24) & 0xff000000
                | (abyte0[i + 1] << 16) & 0xff0000
                | (abyte0[i + 2] << 8) & 0xff00;
        j |= abyte0[i + 3] & 0xff;
        return j;
    }

}
