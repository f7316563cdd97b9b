/*
 * Computes an MD4 digest in 64-byte blocks. update buffers input and calls processBlock each time
 * the buffer fills. finish pads the tail, appends the bit length and emits 16 bytes, and reset
 * restores the starting state. finish zeroes the state words, so an instance has to be reset
 * before it hashes another message.
 */
package app.text;

public class Md4Digest extends DigestBase {

    public int[] state = new int[4];
    /**
     * Holds one 64-byte block. bufferOffset counts how many of its bytes are filled.
     */
    public byte[] buffer = new byte[64];
    public int[] words = new int[16];
    public int bufferOffset = 0;
    /**
     * Total input bytes hashed so far. finish converts it to bits for the length field.
     */
    public long byteCount = 0L;

    public Md4Digest() {
        digestBits = 128;
        reset();
    }

    /**
     * Runs the three 16-step MD4 rounds on the buffered block, adds the results into state and
     * empties the buffer. Every intermediate value gets its own variable, so no step overwrites an
     * input it still needs.
     */
    public final void processBlock() {
        int a = state[0];
        int b = state[1];
        int c = state[2];
        int d = state[3];
        int offset = 0;
        for (int i = 0; i < 16; i++) {
            // Builds each word little-endian from four bytes. The masks stop sign extension, since
            // a byte 0x80 read as -128 would otherwise set all the upper bits.
            words[i] = (buffer[offset++] & 0xff) | ((buffer[offset++] << 8) & 0xff00) | ((buffer[offset++] << 16) & 0xff0000) | (buffer[offset++] << 24 & 0xff000000);
        }
        // Round one uses the choose function (b & c) | (~b & d) with words in order 0 to 15 and
        // left rotations of 3, 7, 11 and 19.
        int a2 = a + (((b & c) | ((~b) & d)) + words[0]);
        int a3 = (a2 << 3) | (a2 >>> 29);
        int d2 = d + (((a3 & b) | ((~a3) & c)) + words[1]);
        int d3 = (d2 << 7) | (d2 >>> 25);
        int c2 = c + (((d3 & a3) | ((~d3) & b)) + words[2]);
        int c3 = (c2 << 11) | (c2 >>> 21);
        int b2 = b + (((c3 & d3) | ((~c3) & a3)) + words[3]);
        int b3 = (b2 << 19) | (b2 >>> 13);
        int a4 = a3 + (((b3 & c3) | ((~b3) & d3)) + words[4]);
        int a5 = (a4 << 3) | (a4 >>> 29);
        int d4 = d3 + (((a5 & b3) | ((~a5) & c3)) + words[5]);
        int d5 = (d4 << 7) | (d4 >>> 25);
        int c4 = c3 + (((d5 & a5) | ((~d5) & b3)) + words[6]);
        // Written as right shift first, but this is still a left rotation by 11.
        int c5 = (c4 >>> 21) | (c4 << 11);
        int b4 = b3 + (((c5 & d5) | ((~c5) & a5)) + words[7]);
        int b5 = (b4 >>> 13) | (b4 << 19);
        int a6 = a5 + (((b5 & c5) | ((~b5) & d5)) + words[8]);
        int a7 = (a6 << 3) | (a6 >>> 29);
        int d6 = d5 + (((a7 & b5) | ((~a7) & c5)) + words[9]);
        int d7 = (d6 << 7) | (d6 >>> 25);
        int c6 = c5 + (((d7 & a7) | ((~d7) & b5)) + words[10]);
        int c7 = (c6 << 11) | (c6 >>> 21);
        int b6 = b5 + (((c7 & d7) | ((~c7) & a7)) + words[11]);
        int b7 = (b6 >>> 13) | (b6 << 19);
        int a8 = a7 + (((b7 & c7) | ((~b7) & d7)) + words[12]);
        int a9 = (a8 << 3) | (a8 >>> 29);
        int d8 = d7 + (((a9 & b7) | ((~a9) & c7)) + words[13]);
        int d9 = (d8 << 7) | (d8 >>> 25);
        int c8 = c7 + (((d9 & a9) | ((~d9) & b7)) + words[14]);
        int c9 = (c8 << 11) | (c8 >>> 21);
        int b8 = b7 + (((c9 & d9) | ((~c9) & a9)) + words[15]);
        int b9 = (b8 << 19) | (b8 >>> 13);
        // Round two uses the majority function, adds the round constant, and takes words in the
        // column order 0, 4, 8, 12, 1, 5 and so on, with rotations of 3, 5, 9 and 13.
        int a10 = a9 + (((b9 & (c9 | d9)) | (c9 & d9)) + words[0] + 1518500249);
        int a11 = (a10 << 3) | (a10 >>> 29);
        int d10 = d9 + (((a11 & (b9 | c9)) | (b9 & c9)) + words[4] + 1518500249);
        int d11 = (d10 << 5) | (d10 >>> 27);
        int c10 = c9 + (((d11 & (a11 | b9)) | (a11 & b9)) + words[8] + 1518500249);
        int c11 = (c10 << 9) | (c10 >>> 23);
        int b10 = b9 + (((c11 & (a11 | d11)) | (a11 & d11)) + words[12] + 1518500249);
        int b11 = (b10 << 13) | (b10 >>> 19);
        int a12 = a11 + (((b11 & (c11 | d11)) | (c11 & d11)) + words[1] + 1518500249);
        int a13 = (a12 << 3) | (a12 >>> 29);
        int d12 = d11 + (((a13 & (b11 | c11)) | (b11 & c11)) + words[5] + 1518500249);
        int d13 = (d12 << 5) | (d12 >>> 27);
        int c12 = c11 + (((d13 & (a13 | b11)) | (a13 & b11)) + words[9] + 1518500249);
        int c13 = (c12 << 9) | (c12 >>> 23);
        int b12 = b11 + (((c13 & (a13 | d13)) | (a13 & d13)) + words[13] + 1518500249);
        int b13 = (b12 << 13) | (b12 >>> 19);
        int a14 = a13 + (((b13 & (c13 | d13)) | (c13 & d13)) + words[2] + 1518500249);
        int a15 = (a14 << 3) | (a14 >>> 29);
        int d14 = d13 + (((a15 & (b13 | c13)) | (b13 & c13)) + words[6] + 1518500249);
        int d15 = (d14 << 5) | (d14 >>> 27);
        int c14 = c13 + (((d15 & (a15 | b13)) | (a15 & b13)) + words[10] + 1518500249);
        int c15 = (c14 << 9) | (c14 >>> 23);
        int b14 = b13 + (((c15 & (a15 | d15)) | (a15 & d15)) + words[14] + 1518500249);
        int b15 = (b14 << 13) | (b14 >>> 19);
        int a16 = a15 + (((b15 & (c15 | d15)) | (c15 & d15)) + words[3] + 1518500249);
        int a17 = (a16 << 3) | (a16 >>> 29);
        int d16 = d15 + (((a17 & (b15 | c15)) | (b15 & c15)) + words[7] + 1518500249);
        int d17 = (d16 << 5) | (d16 >>> 27);
        int c16 = c15 + (((d17 & (a17 | b15)) | (a17 & b15)) + words[11] + 1518500249);
        int c17 = (c16 << 9) | (c16 >>> 23);
        int b16 = b15 + (((c17 & (a17 | d17)) | (a17 & d17)) + words[15] + 1518500249);
        int b17 = (b16 << 13) | (b16 >>> 19);
        // Round three XORs the three other registers, adds its own constant, and takes words in
        // the order 0, 8, 4, 12, 2, 10 and so on, with rotations of 3, 9, 11 and 15.
        int a18 = a17 + (((d17 ^ c17) ^ b17) + words[0] + 1859775393);
        int a19 = (a18 << 3) | (a18 >>> 29);
        int d18 = d17 + (((c17 ^ b17) ^ a19) + words[8] + 1859775393);
        int d19 = (d18 << 9) | (d18 >>> 23);
        int c18 = c17 + (((b17 ^ a19) ^ d19) + words[4] + 1859775393);
        int c19 = (c18 << 11) | (c18 >>> 21);
        int b18 = b17 + (((a19 ^ d19) ^ c19) + words[12] + 1859775393);
        int b19 = (b18 << 15) | (b18 >>> 17);
        int a20 = a19 + (((c19 ^ d19) ^ b19) + words[2] + 1859775393);
        int a21 = (a20 << 3) | (a20 >>> 29);
        int d20 = d19 + (((b19 ^ c19) ^ a21) + words[10] + 1859775393);
        int d21 = (d20 << 9) | (d20 >>> 23);
        int c20 = c19 + (((a21 ^ d21) ^ b19) + words[6] + 1859775393);
        int c21 = (c20 << 11) | (c20 >>> 21);
        int b20 = b19 + (((a21 ^ c21) ^ d21) + words[14] + 1859775393);
        int b21 = (b20 << 15) | (b20 >>> 17);
        int a22 = a21 + (((b21 ^ c21) ^ d21) + words[1] + 1859775393);
        int a23 = (a22 << 3) | (a22 >>> 29);
        int d22 = d21 + (((a23 ^ c21) ^ b21) + words[9] + 1859775393);
        int d23 = (d22 << 9) | (d22 >>> 23);
        int c22 = c21 + (((a23 ^ b21) ^ d23) + words[5] + 1859775393);
        int c23 = (c22 << 11) | (c22 >>> 21);
        int b22 = b21 + (((a23 ^ d23) ^ c23) + words[13] + 1859775393);
        int b23 = (b22 << 15) | (b22 >>> 17);
        int a24 = a23 + (((b23 ^ c23) ^ d23) + words[3] + 1859775393);
        int a25 = (a24 << 3) | (a24 >>> 29);
        int d24 = d23 + (((a25 ^ c23) ^ b23) + words[11] + 1859775393);
        int d25 = (d24 << 9) | (d24 >>> 23);
        int c24 = c23 + (((a25 ^ b23) ^ d25) + words[7] + 1859775393);
        int c25 = (c24 << 11) | (c24 >>> 21);
        int b24 = b23 + (((a25 ^ d25) ^ c25) + words[15] + 1859775393);
        state[0] = state[0] + a25;
        // The last rotation of b, by 15, is folded straight into the feed-forward addition.
        state[1] = state[1] + ((b24 << 15) | (b24 >>> 17));
        state[2] = state[2] + c25;
        state[3] = state[3] + d25;
        // Resetting the offset lets update and finish refill the buffer from the start.
        bufferOffset = 0;
    }

    @Override
    public byte[] finish() {
        byte[] bArr = this.buffer;
        int i = this.bufferOffset;
        this.bufferOffset = i + 1;
        // Appends the 0x80 marker byte. Byte.MIN_VALUE has that bit pattern.
        bArr[i] = Byte.MIN_VALUE;
        // Past offset 56 the eight length bytes no longer fit, so a zero-padded extra block is
        // processed first. A 56-byte message puts the marker at 56, reaches 57 and needs two
        // blocks. A 55-byte message reaches exactly 56 and needs one.
        if (this.bufferOffset > 56) {
            while (this.bufferOffset < 64) {
                this.buffer[this.bufferOffset] = 0;
                this.bufferOffset++;
            }
            processBlock();
        }
        while (this.bufferOffset < 56) {
            this.buffer[this.bufferOffset] = 0;
            this.bufferOffset++;
        }
        // Converts bytes to bits. An empty message still yields one block: the marker, zeros, then
        // a length of 0.
        this.byteCount *= 8;
        // This loop runs twice. Each pass writes four bytes of the bit count low byte first and
        // shifts out 32 bits, which fills offsets 56 to 63 with a little-endian 64-bit length.
        while (this.bufferOffset < 64) {
            byte[] bArr2 = this.buffer;
            int i2 = this.bufferOffset;
            this.bufferOffset = i2 + 1;
            bArr2[i2] = (byte) (this.byteCount & 255);
            int i3 = this.bufferOffset;
            this.bufferOffset = i3 + 1;
            bArr2[i3] = (byte) (this.byteCount >>> 8);
            int i4 = this.bufferOffset;
            this.bufferOffset = i4 + 1;
            bArr2[i4] = (byte) (this.byteCount >>> 16);
            int i5 = this.bufferOffset;
            this.bufferOffset = i5 + 1;
            bArr2[i5] = (byte) (this.byteCount >>> 24);
            this.byteCount >>>= 32;
        }
        processBlock();
        this.digestValue = new byte[16];
        int j = 0;
        // Writes each state word low byte first and then clears it, which leaves the object
        // unusable until reset.
        for (int i6 = 0; i6 < 4; i6++) {
            byte[] bArr3 = this.digestValue;
            int j2 = j + 1;
            bArr3[j] = (byte) (this.state[i6] & 255);
            int j3 = j2 + 1;
            bArr3[j2] = (byte) (this.state[i6] >>> 8);
            int j4 = j3 + 1;
            bArr3[j3] = (byte) (this.state[i6] >>> 16);
            int j5 = j4 + 1;
            bArr3[j4] = (byte) (this.state[i6] >>> 24);
            j = j5;
            this.state[i6] = 0;
        }
        return this.digestValue;
    }

    @Override
    public void update(byte[] b, int offset, int length) {
        while (length > 0) {
            // Copies only as much as fits in the buffer. With 60 bytes buffered and 10 arriving, 4
            // bytes complete a block, which is processed, and the other 6 start the next. A length
            // of 0 does nothing.
            int chunk = Math.min(length, 64 - this.bufferOffset);
            System.arraycopy(b, offset, this.buffer, this.bufferOffset, chunk);
            length -= chunk;
            offset += chunk;
            this.byteCount += chunk;
            this.bufferOffset += chunk;
            if (this.bufferOffset == 64) {
                processBlock();
            }
        }
    }

    @Override
    public void reset() {
        this.bufferOffset = 0;
        this.byteCount = 0L;
        // Restores the standard MD4 starting words. The buffer is not cleared, because the offset
        // of 0 means old bytes are overwritten before use.
        this.state[0] = 1732584193;
        this.state[1] = -271733879;
        this.state[2] = -1732584194;
        this.state[3] = 271733878;
    }
}
