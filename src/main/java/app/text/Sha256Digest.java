/*
 * Computes SHA-256 incrementally on top of DigestBase: update buffers bytes into 64-byte blocks
 * and compresses each full block into the eight-word state, finish pads the tail with the bit
 * length and writes the 32-byte digest, and reset restores the starting state. The buffer,
 * position and 64-bit bit count are shared between these calls, and copyTo copies all of it so a
 * partial hash can be forked.
 */
package app.text;

import nts.StringDecoder;

public class Sha256Digest extends DigestBase {
    // The round constants K0..K63 (FIPS 180-4 4.2.2): the first 32 bits of the fractional parts
    // of the cube roots of the first 64 primes.
    public static final int[] roundConstants = {
        0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
        0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
        0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
        0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
        0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
        0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
        0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
        0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2
    };
    
    public int[] state = new int[8];
    public int bufferPos = 0;
    public byte[] buffer = new byte[64];
    /**
     * Together a 64-bit count of bits hashed; countLow grows by 8 per byte and carries into
     * countHigh when it wraps to 0.
     */
    public int countHigh = 0;
    public int countLow = 0;
    /**
     * Set once finish has padded; later finish calls skip padding and rebuild the digest from
     * state until reset.
     */
    public boolean finished = false;
    /**
     * Set when the 64-bit bit count wraps to zero; update then consumes no more bytes.
     */
    public boolean overflowed = false;
    
    public Sha256Digest() {
        digestBits = 256;
        reset();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Sha256Digest copy = new Sha256Digest();
        copyTo(copy);
        return copy;
    }

    /**
     * Compresses the full buffer: 16 big-endian words are expanded to 64, mixed over 64 rounds and
     * added to state; zeroing bufferPos empties the buffer.
     */
    public final void processBlock() {
        int[] W = new int[64];
        for (int i = 0; i < 16; i++) {
            W[i] = (buffer[i*4] << 24 & 0xFF000000) |
                   (buffer[i*4+1] << 16 & 0x00FF0000) |
                   (buffer[i*4+2] << 8 & 0x0000FF00) |
                   (buffer[i*4+3] & 0x000000FF);
        }
        
        // Extend the W array
        for (int i = 16; i < 64; i++) {
            int s0 = rotateRight(W[i-15], 7) ^ rotateRight(W[i-15], 18) ^ (W[i-15] >>> 3);
            int s1 = rotateRight(W[i-2], 17) ^ rotateRight(W[i-2], 19) ^ (W[i-2] >>> 10);
            W[i] = W[i-16] + s0 + W[i-7] + s1;
        }
        
        int a = state[0];
        int b = state[1];
        int c = state[2];
        int d = state[3];
        int e = state[4];
        int f = state[5];
        int g = state[6];
        int h = state[7];
        
        for (int i = 0; i < 64; i++) {
            int S1 = rotateRight(e, 6) ^ rotateRight(e, 11) ^ rotateRight(e, 25);
            int ch = (e & f) ^ (~e & g);
            int temp1 = h + S1 + ch + roundConstants[i] + W[i];
            int S0 = rotateRight(a, 2) ^ rotateRight(a, 13) ^ rotateRight(a, 22);
            int maj = (a & b) ^ (a & c) ^ (b & c);
            int temp2 = S0 + maj;
            
            h = g;
            g = f;
            f = e;
            e = d + temp1;
            d = c;
            c = b;
            b = a;
            a = temp1 + temp2;
        }
        
        state[0] += a;
        state[1] += b;
        state[2] += c;
        state[3] += d;
        state[4] += e;
        state[5] += f;
        state[6] += g;
        state[7] += h;
        
        bufferPos = 0;
    }
    
    /**
     * Java masks shift counts to five bits, so y of 0 returns x unchanged.
     */
    public final int rotateRight(int x, int y) {
        return (x << (32 - y)) | (x >>> y);
    }

    public void copyTo(Sha256Digest copy) {
        // copy state
        for (int i = 0; i < state.length; i++) {
            copy.state[i] = state[i];
        }
        // copy buffer
        copy.bufferPos = bufferPos;
        for (int i = 0; i < buffer.length; i++) {
            copy.buffer[i] = buffer[i];
        }
        // copy counts
        copy.countHigh = countHigh;
        copy.countLow = countLow;
        copy.finished = finished;
        copy.overflowed = overflowed;
    }

    @Override
    public byte[] finish() {
        if (!finished) {
            // Padding needs a 0x80 byte plus an 8-byte length, so more than 55 buffered bytes
            // spill into an extra block. Example: bufferPos 60 puts 0x80 at 60, zeros 61 to 63,
            // compresses, then zeros 0 to 55; bufferPos 55 puts 0x80 at 55 and the length follows
            // directly.
            if (bufferPos > 55) {
                buffer[bufferPos++] = (byte)0x80;
                while (bufferPos < 64) {
                    buffer[bufferPos++] = (byte)0;
                }
                processBlock();
                while (bufferPos < 56) {
                    buffer[bufferPos++] = (byte)0;
                }
            } else {
                buffer[bufferPos++] = (byte)0x80;
                while (bufferPos < 56) {
                    buffer[bufferPos++] = (byte)0;
                }
            }
            // Bit length goes last, big-endian, high word first.
            buffer[56] = (byte)(countHigh >>> 24);
            buffer[57] = (byte)(countHigh >>> 16);
            buffer[58] = (byte)(countHigh >>> 8);
            buffer[59] = (byte)countHigh;
            buffer[60] = (byte)(countLow >>> 24);
            buffer[61] = (byte)(countLow >>> 16);
            buffer[62] = (byte)(countLow >>> 8);
            buffer[63] = (byte)countLow;
            processBlock();
            // Buffered bytes and counts are cleared after the final block; state keeps the result.
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = (byte)0;
            }
            countLow = 0;
            countHigh = 0;
            finished = true;
        }
        // Serializes each state word big-endian. Example: i=5 reads state[1] shifted right 16, its
        // second-highest byte.
        digestValue = new byte[digestBits / 8];
        for (int i = 0; i < digestValue.length; i++) {
            digestValue[i] = (byte)(state[i >>> 2] >>> ((3 - (i & 3)) << 3));
        }
        return digestValue;
    }

    @Override
    public void update(byte[] buf, int off, int len) {
        // A null buffer fails with Asn1Exception before any state changes.
        if (buf == null) {
            throw new Asn1Exception(StringDecoder.xorDecode("", 0, 4, 59));
        }
        // Takes one byte at a time, compressing whenever the buffer fills, so len may span any
        // number of blocks.
        while (len > 0 && !overflowed) {
            len--;
            buffer[bufferPos++] = buf[off++];
            countLow += 8;
            if (countLow == 0) {
                countHigh++;
                if (countHigh == 0) {
                    overflowed = true;
                }
            }
            if (bufferPos == 64) {
                processBlock();
            }
        }
    }

    @Override
    public void reset() {
        countLow = 0;
        countHigh = 0;
        bufferPos = 0;
        // SHA-256 initial hash value
        state[0] = 0x6a09e667;
        state[1] = 0xbb67ae85;
        state[2] = 0x3c6ef372;
        state[3] = 0xa54ff53a;
        state[4] = 0x510e527f;
        state[5] = 0x9b05688c;
        state[6] = 0x1f83d9ab;
        state[7] = 0x5be0cd19;
        finished = false;
        overflowed = false;
    }
}
