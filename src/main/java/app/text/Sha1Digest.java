/*
 * Computes SHA-1 over input given in pieces. update() fills a 64-byte buffer, calls processBlock()
 * each time it is full, and keeps a 64-bit bit count split across two ints. finish() pads the last
 * block, appends that count and emits the five state words as 20 bytes. reset() must run before a
 * new message is hashed, and update() and finish() both throw unless RuntimeState.flagB is set.
 */
package app.text;

import nts.StringDecoder;

/**
 * SHA-1 message digest (FIPS 180-4). The per-round additive constants are read
 * from roundConstants.
 */
public class Sha1Digest extends DigestBase {

    /**
     * One additive constant for each 20-round stage, used in order by processBlock().
     */
    public static final int[] roundConstants = {0x5a827999, 0x6ed9eba1, 0x8f1bbcdc, 0xca62c1d6};
    public int[] state = new int[20];
    public int bufferPos = 0;
    public byte[] buffer = new byte[64];
    /**
     * Together with bitCountLow this is the message length in bits; bitCountLow is read as
     * unsigned.
     */
    public int bitCountHigh = 0;
    public int bitCountLow = 0;
    /**
     * Set by finish() so later calls skip the padding and emit the current state again; only
     * reset() clears it.
     */
    public boolean finalized = false;
    public int[] schedule = new int[80];

    public Sha1Digest() {
        digestBits = 160;
        reset();
    }

    @Override
    public void reset() {
        bitCountLow = 0;
        bitCountHigh = 0;
        bufferPos = 0;
        state[0] = 0x67452301;
        state[1] = 0xefcdab89;
        state[2] = 0x98badcfe;
        state[3] = 0x10325476;
        state[4] = 0xc3d2e1f0;
        finalized = false;
    }

    @Override
    public void update(byte[] input, int offset, int length) {
        if (!RuntimeState.flagB) {
            throw new ProtocolException2(null, 702, StringDecoder.xorDecode("", 19, 19, 119));
        }
        if (input == null) {
            throw new Asn1Exception(StringDecoder.xorDecode("", 38, 4, 75));
        }
        // Each pass copies at most what fits in the buffer, so a 150-byte input at bufferPos 0
        // splits into 64, 64 and 22 bytes, and two blocks are processed.
        while (length > 0) {
            int space = 64 - bufferPos;
            int toCopy = length < space ? length : space;
            System.arraycopy(input, offset, buffer, bufferPos, toCopy);
            offset += toCopy;
            bufferPos += toCopy;
            length -= toCopy;
            // A carry occurs when the low word was at or above 2^31 and the unsigned sum wrapped,
            // e.g. 0xFFFFFFF8 plus 8 gives 0 and increments bitCountHigh.
            int bitsProcessed = bitCountLow + toCopy * 8;
            if (bitCountLow < 0 && bitsProcessed >= 0) {
                // Carry into the high word; stop if it wraps to zero.
                if (++bitCountHigh == 0) break;
            }
            bitCountLow = bitsProcessed;
            if (bufferPos == 64) processBlock();
        }
    }

    @Override
    public byte[] finish() {
        if (!RuntimeState.flagB) {
            throw new ProtocolException2(null, 702, StringDecoder.xorDecode("", 0, 19, 30));
        }
        if (!finalized) {
            // Padding: 0x80 then zeros until 56 mod 64
            if (bufferPos > 55) {
                // With fewer than 9 bytes free, e.g. at bufferPos 60, 0x80 and zeros fill this
                // block, it is processed, and a second block of zeros up to 56 holds the length.
                buffer[bufferPos++] = (byte) 0x80;
                while (bufferPos < 64) buffer[bufferPos++] = 0;
                processBlock();
                while (bufferPos < 56) buffer[bufferPos++] = 0;
            } else {
                // E.g. at bufferPos 3, 0x80 goes at 3 and zeros fill 4 through 55.
                buffer[bufferPos++] = (byte) 0x80;
                while (bufferPos < 56) buffer[bufferPos++] = 0;
            }
            // Write 64-bit length in bits
            buffer[56] = (byte) (bitCountHigh >>> 24);
            buffer[57] = (byte) (bitCountHigh >>> 16);
            buffer[58] = (byte) (bitCountHigh >>> 8);
            buffer[59] = (byte) bitCountHigh;
            buffer[60] = (byte) (bitCountLow >>> 24);
            buffer[61] = (byte) (bitCountLow >>> 16);
            buffer[62] = (byte) (bitCountLow >>> 8);
            buffer[63] = (byte) bitCountLow;
            processBlock();
            // The buffer and counts are cleared, but the state words are kept so the digest can be
            // read again.
            for (int i = 0; i < 64; i++) buffer[i] = 0;
            bitCountLow = 0;
            bitCountHigh = 0;
            finalized = true;
        }
        // Unpack 5 x 32-bit words into 20 bytes big-endian
        digestValue = new byte[20];
        for (int i = 0; i < 20; i++) {
            // i >>> 2 picks the word and (3 - (i & 3)) * 8 gives the shift, so byte 5 is bits 16
            // to 23 of state[1].
            digestValue[i] = (byte) (state[i >>> 2] >>> ((3 - (i & 3)) * 8));
        }
        return digestValue;
    }

    public final void processBlock() {
        int i;
        for (i = 0; i < 16; i++) {
            // The masks strip the sign extension of Java's signed bytes; otherwise byte 0x80 would
            // set every upper bit.
            schedule[i] = ((int) buffer[i * 4 + 0] << 24) & 0xff000000;
            schedule[i] |= ((int) buffer[i * 4 + 1] << 16) & 0xff0000;
            schedule[i] |= ((int) buffer[i * 4 + 2] << 8) & 0xff00;
            schedule[i] |= (int) buffer[i * 4 + 3] & 0xff;
        }
        for (; i < 80; i++) {
            // Words 16 to 79 are the XOR of four earlier words, rotated left by one.
            int tmp = schedule[i - 3] ^ schedule[i - 8] ^ schedule[i - 14] ^ schedule[i - 16];
            schedule[i] = (tmp << 1) | (tmp >>> 31);
        }

        int a = state[0];
        int b = state[1];
        int c = state[2];
        int d = state[3];
        int e = state[4];

        // Round 0-19
        for (i = 0; i < 20; i++) {
            int temp = ((a << 5) | (a >>> 27)) + ((b & c) | (~b & d)) + e + schedule[i];
            temp += roundConstants[0];
            e = d; d = c; c = (b >>> 2) | (b << 30); b = a; a = temp;
        }
        // Round 20-39
        for (i = 20; i < 40; i++) {
            int temp = ((a << 5) | (a >>> 27)) + (b ^ c ^ d) + e + schedule[i];
            temp += roundConstants[1];
            e = d; d = c; c = (b >>> 2) | (b << 30); b = a; a = temp;
        }
        // Round 40-59
        for (i = 40; i < 60; i++) {
            // This is the majority of b, c and d: a bit is set when at least two of the three have
            // it.
            int temp = ((a << 5) | (a >>> 27)) + (((c | d) & b) | (c & d)) + e + schedule[i];
            temp += roundConstants[2];
            e = d; d = c; c = (b >>> 2) | (b << 30); b = a; a = temp;
        }
        // Round 60-79
        for (i = 60; i < 80; i++) {
            int temp = ((a << 5) | (a >>> 27)) + (b ^ c ^ d) + e + schedule[i];
            temp += roundConstants[3];
            e = d; d = c; c = (b >>> 2) | (b << 30); b = a; a = temp;
        }

        state[0] += a;
        state[1] += b;
        state[2] += c;
        state[3] += d;
        state[4] += e;
        bufferPos = 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The constructor's reset() is then overwritten field by field, and the arrays are
        // separate, so hashing one instance further leaves the other unchanged.
        Sha1Digest copy = new Sha1Digest();
        int i = 0;
        for (i = 0; i < 20; i++) copy.state[i] = state[i];
        copy.bufferPos = bufferPos;
        for (i = 0; i < buffer.length; i++) copy.buffer[i] = buffer[i];
        copy.bitCountHigh = bitCountHigh;
        copy.bitCountLow = bitCountLow;
        copy.finalized = finalized;
        for (i = 0; i < schedule.length; i++) copy.schedule[i] = schedule[i];
        return copy;
    }
}
