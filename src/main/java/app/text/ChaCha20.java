/*
 * Produces the ChaCha key stream in 64-byte blocks and XORs it into caller data, so the same
 * update call both encrypts and decrypts. initialize must run first: it fills the 16-word state
 * from the constants, key, counter and nonce, and forces a fresh block on the next update. update
 * takes bytes from the buffered block and calls nextBlock each time all 64 are used; nextBlock
 * runs the rounds and advances the counter. reset zeroes the state, so initialize is needed again
 * before more data.
 */
package app.text;

/**
 * The ChaCha stream cipher (D. J. Bernstein; RFC 8439 for the 96-bit-nonce form): initialize
 * sets the key (16 or 32 bytes), the nonce (12 bytes: 32-bit block counter; 8 bytes: 64-bit
 * counter) and the first block counter; update XORs the key stream into the data in place,
 * continuing where the previous call stopped.
 */
public class ChaCha20 {
    /**
     * Constants chosen for keys of any length other than 16 bytes, 32-byte keys included.
     */
    private static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};
    /**
     * Constants chosen for 16-byte keys.
     */
    private static final int[] TAU = {0x61707865, 0x3120646e, 0x79622d36, 0x6b206574};

    /**
     * nextBlock runs two rounds per loop step, so an odd count rounds up: 7 runs 8.
     */
    public int rounds = 20;
    private final int[] state = new int[16];
    private final int[] working = new int[16];
    private final byte[] keyStream = new byte[64];
    /**
     * Index of the next unused key-stream byte; 64 means the buffer is spent and a new block is
     * due.
     */
    private int used = 64;
    /**
     * True with an 8-byte nonce, where the block counter spans words 12 and 13.
     */
    private boolean longCounter;

    public void initialize(byte[] key, byte[] nonce, long counter) {
        int[] constants = key.length == 16 ? TAU : SIGMA;
        System.arraycopy(constants, 0, this.state, 0, 4);
        for (int i = 0; i < 8; i++) {
            // Offsets wrap at the key length, so a 16-byte key fills words 8 to 11 with the same
            // bytes as words 4 to 7 (offset 16 % 16 = 0).
            this.state[4 + i] = littleEndian(key, (4 * i) % key.length);
        }
        if (nonce.length == 8) {
            this.longCounter = true;
            // Low half of the 64-bit counter goes in word 12, high half in word 13.
            this.state[12] = (int) counter;
            this.state[13] = (int) (counter >>> 32);
            this.state[14] = littleEndian(nonce, 0);
            this.state[15] = littleEndian(nonce, 4);
        } else {
            this.longCounter = false;
            byte[] n = new byte[12];
            // Nonces shorter than 12 bytes are padded with zeros and longer ones are cut to 12;
            // only the low 32 bits of counter are kept.
            System.arraycopy(nonce, 0, n, 0, Math.min(12, nonce.length));
            this.state[12] = (int) counter;
            this.state[13] = littleEndian(n, 0);
            this.state[14] = littleEndian(n, 4);
            this.state[15] = littleEndian(n, 8);
        }
        // Drops any buffered stream, so the next byte comes from a block made with the new key and
        // nonce.
        this.used = 64;
    }

    public void init(byte[] key, byte[] nonce, long counter) {
        initialize(key, nonce, counter);
    }

    public void reset() {
        java.util.Arrays.fill(this.state, 0);
        this.used = 64;
    }

    // XORs the key stream into data.
    public void update(byte[] data) {
        update(data, 0, data.length);
    }

    public void update(byte[] data, int offset, int length) {
        for (int i = 0; i < length; i++) {
            if (this.used == 64) {
                nextBlock();
            }
            // Continues from where the previous call stopped, so splitting data over several calls
            // gives the same bytes as one call.
            data[offset + i] ^= this.keyStream[this.used++];
        }
    }

    private void nextBlock() {
        int[] x = this.working;
        System.arraycopy(this.state, 0, x, 0, 16);
        // Each step is one column round followed by one diagonal round.
        for (int i = 0; i < this.rounds; i += 2) {
            quarterRound(x, 0, 4, 8, 12);
            quarterRound(x, 1, 5, 9, 13);
            quarterRound(x, 2, 6, 10, 14);
            quarterRound(x, 3, 7, 11, 15);
            quarterRound(x, 0, 5, 10, 15);
            quarterRound(x, 1, 6, 11, 12);
            quarterRound(x, 2, 7, 8, 13);
            quarterRound(x, 3, 4, 9, 14);
        }
        for (int i = 0; i < 16; i++) {
            // The input state is added back to the mixed words, and each sum is written out low
            // byte first.
            int v = x[i] + this.state[i];
            this.keyStream[4 * i] = (byte) v;
            this.keyStream[4 * i + 1] = (byte) (v >>> 8);
            this.keyStream[4 * i + 2] = (byte) (v >>> 16);
            this.keyStream[4 * i + 3] = (byte) (v >>> 24);
        }
        // Word 12 counts blocks; with a 64-bit counter, its wrap from 0xFFFFFFFF to 0 carries into
        // word 13.
        this.state[12]++;
        if (this.longCounter && this.state[12] == 0) {
            this.state[13]++;
        }
        this.used = 0;
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        // Adds, XORs and rotates by 16, 12, 8 and 7 bits, in place on the working copy.
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    private static int littleEndian(byte[] data, int offset) {
        // Reads four bytes low byte first: 01 02 03 04 gives 0x04030201.
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16 | (data[offset + 3] & 0xff) << 24;
    }
}
