/*
 * Hashes with the Keccak-f[1600] permutation. update collects bytes until a rate block is full,
 * absorbBlock XORs the block into the 25 lanes and permutes, and digest pads the tail, absorbs it
 * and squeezes out digestBits/8 bytes. digest leaves the state as it is, while finish also resets
 * it; copyTo clones a running state into another instance.
 */
package app.text;

// The Keccak sponge (FIPS 202): SHA3-512 by default; the subclasses set the output size
// (digestBits) and the rate in bytes (blockLength). With enabled set, the original Keccak
// padding (0x01) is used instead of the SHA-3 padding (0x06).
public class BufferedCodec extends DigestBase {
    public static final long[] ROUND_CONSTANTS = new long[24];
    public static final int[][] ROTATIONS = new int[5][5];

    static {
        // Round constants from the degree-8 LFSR of the specification (rc(t)).
        int lfsr = 1;
        for (int round = 0; round < 24; round++) {
            long constant = 0;
            for (int j = 0; j < 7; j++) {
                // Output bit j goes to lane bit 2^j - 1, which gives positions 0, 1, 3, 7, 15, 31
                // and 63.
                if ((lfsr & 1) != 0) constant |= 1L << ((1 << j) - 1);
                lfsr = (lfsr & 0x80) != 0 ? (lfsr << 1) ^ 0x171 : lfsr << 1;
            }
            ROUND_CONSTANTS[round] = constant;
        }
        // Rotation offsets along the (x, y) -> (y, 2x + 3y) walk.
        int x = 1, y = 0;
        for (int t = 0; t < 24; t++) {
            // Example: t = 0 at (1,0) gives 1, then the walk moves to (0,2), which gets 3. Lane
            // (0,0) is never visited and keeps offset 0.
            ROTATIONS[x][y] = ((t + 1) * (t + 2) / 2) % 64;
            int nx = y, ny = (2 * x + 3 * y) % 5;
            x = nx;
            y = ny;
        }
    }

    public long[][] lanes = new long[5][5];
    public byte[] buffer;
    public int bufferCount;
    public int blockLength;
    public boolean enabled = false;

    public BufferedCodec() {
        digestBits = 512;
        // 72 is the 200-byte state minus twice the 64-byte output.
        blockLength = 72;
        reset();
    }

    @Override
    public void reset() {
        lanes = new long[5][5];
        // 200 bytes is the whole state, so any rate a subclass picks fits.
        buffer = new byte[200];
        bufferCount = 0;
    }

    @Override
    public void update(byte[] data, int offset, int length) {
        for (int i = 0; i < length; i++) {
            buffer[bufferCount++] = data[offset + i];
            // A full block is absorbed at once, so between calls bufferCount stays below
            // blockLength and digest always has room for its pad byte.
            if (bufferCount == blockLength) {
                absorbBlock(buffer, blockLength);
                bufferCount = 0;
            }
        }
    }

    // XORs a block of the given length into the state and applies the permutation.
    public void absorbBlock(byte[] block, int length) {
        for (int i = 0; i < length; i++) {
            // Byte i goes to lane i/8 at bit 8*(i%8), little-endian, and lane index l maps to x =
            // l % 5, y = l / 5.
            lanes[(i / 8) % 5][(i / 8) / 5] ^= (long) (block[i] & 255) << (8 * (i % 8));
        }
        permute();
    }

    public byte[] digest() {
        byte[] last = new byte[blockLength];
        System.arraycopy(buffer, 0, last, 0, bufferCount);
        last[bufferCount] ^= enabled ? (byte) 0x01 : (byte) 0x06;
        // When only one byte of room is left, both pad bits land in the same byte, which becomes
        // 0x86 with the SHA-3 padding.
        last[blockLength - 1] ^= (byte) 0x80;
        absorbBlock(last, blockLength);
        byte[] out = new byte[digestBits / 8];
        int pos = 0;
        while (true) {
            for (int i = 0; i < blockLength && pos < out.length; i++) {
                out[pos++] = (byte) (lanes[(i / 8) % 5][(i / 8) / 5] >>> (8 * (i % 8)));
            }
            if (pos == out.length) break;
            permute();
        }
        digestValue = out;
        return out;
    }

    @Override
    public byte[] finish() {
        byte[] out = digest();
        reset();
        return out;
    }

    public void copyTo(BufferedCodec other) {
        other.digestBits = digestBits;
        other.blockLength = blockLength;
        other.enabled = enabled;
        other.bufferCount = bufferCount;
        other.buffer = buffer.clone();
        for (int x = 0; x < 5; x++) other.lanes[x] = lanes[x].clone();
    }

    public final void permute() {
        long[] c = new long[5];
        long[][] b = new long[5][5];
        for (int round = 0; round < 24; round++) {
            // Theta: each column parity is combined with its neighbours, one of them rotated by 1,
            // and XORed into every lane of the column.
            for (int x = 0; x < 5; x++) c[x] = lanes[x][0] ^ lanes[x][1] ^ lanes[x][2] ^ lanes[x][3] ^ lanes[x][4];
            for (int x = 0; x < 5; x++) {
                long d = c[(x + 4) % 5] ^ Long.rotateLeft(c[(x + 1) % 5], 1);
                for (int y = 0; y < 5; y++) lanes[x][y] ^= d;
            }
            // Rho and pi: each lane is rotated by its offset and moved to position (y, 2x+3y).
            for (int x = 0; x < 5; x++)
                for (int y = 0; y < 5; y++) b[y][(2 * x + 3 * y) % 5] = Long.rotateLeft(lanes[x][y], ROTATIONS[x][y]);
            // Chi: a nonlinear mix of each row with its next two lanes.
            for (int x = 0; x < 5; x++)
                for (int y = 0; y < 5; y++) lanes[x][y] = b[x][y] ^ (~b[(x + 1) % 5][y] & b[(x + 2) % 5][y]);
            // Iota: only lane (0,0) takes the round constant.
            lanes[0][0] ^= ROUND_CONSTANTS[round];
        }
    }
}
