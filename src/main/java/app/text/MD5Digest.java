/*
 * Computes a 128-bit MD5 digest incrementally. update gathers bytes in a 64-byte buffer and runs
 * transform on each full block, which folds that block into the four-word state; count tracks the
 * message length in bits. finish pads the message, appends that length, and returns the state as
 * 16 little-endian bytes, also stored in digestValue. finish does not call reset, so an instance
 * must be reset before it hashes a new message. Both update and finish throw ProtocolException2
 * (code 702) unless Shared.flagB is set.
 */
package app.text;

import nts.StringDecoder;

public class MD5Digest extends DigestBase
    {
    public int[] state;
    /**
     * Bit length as one 64-bit value: count[0] holds the low 32 bits and count[1] the high 32
     * bits.
     */
    public int[] count;
    /**
     * Pending bytes of the current block; how many are valid equals the byte length mod 64, which
     * is read from count[0].
     */
    public byte[] buffer;
    public MD5Digest()
        {
        this.state = new int[4];
        this.count = new int[2];
        this.buffer = new byte[64];
        super.digestBits = 128;
        this.reset();
        }
    @Override
    public Object clone() throws CloneNotSupportedException
        {
        // Copies state, count and buffer element by element into a new instance, so the clone can
        // keep hashing independently of this one.
        MD5Digest digest = new MD5Digest();
        for (int i = 0; i < this.state.length; i++)
            digest.state[i] = this.state[i];
        for (int j = 0; j < this.count.length; j++)
            digest.count[j] = this.count[j];
        for (int k = 0; k < this.buffer.length; k++)
            digest.buffer[k] = this.buffer[k];
        return digest;
        }
    /**
     * Writes each int lowest byte first, four bytes per int; for example 0x01020304 becomes 04 03
     * 02 01. count therefore yields 8 bytes and state yields 16.
     */
    public final byte[] encodeLittleEndian(final int[] array)
        {
        final byte[] array2 = new byte[4 * array.length];
        int index = 0;
        int index1 = 0;

        while (index1 < array2.length)
            {
            int n2 = array[index];
            array2[index1] = (byte)n2;
            array2[index1 + 1] = (byte)(n2 >>> 8);
            array2[index1 + 2] = (byte)(n2 >>> 16);
            array2[index1 + 3] = (byte)(n2 >>> 24);
            index1 += 4;
            ++index;
            }
            return array2;
        }
    @Override
    public byte[] finish()
        {
        if (!Shared.flagB)
            throw new ProtocolException2(null, 702, StringDecoder.xorDecode("", 18, 18, 52));
        // The length is captured before padding, because the update calls below advance count.
        byte[] array = this.encodeLittleEndian(this.count);
        // Bytes already in the current block: the bit count is shifted down to bytes, then taken
        // mod 64.
        int n = this.count[0] >>> 3 & 0x3F;
        // The pad ends the data at byte 56 of a block, leaving room for the 8 length bytes. With
        // 10 bytes buffered the pad is 46, and 10 + 46 + 8 = 64. With 60 bytes buffered, 56 is
        // already passed, so the pad is 60 and the total is 60 + 60 + 8 = 128, two blocks.
        int n2 = (n < 56) ? (56 - n) : (120 - n);
        byte[] array2 = new byte[n2];
        // The pad starts with a single 1 bit (0x80, which is -128 as a signed byte). n2 is always
        // at least 1, so index 0 exists.
        array2[0] = -128;
        for (int i = 1; i < n2; ++i)
            {
            array2[i] = 0;
            }
        // The padding goes through update rather than straight to transform, so it fills the
        // buffer and triggers block compressions the normal way.
        this.update(array2, 0, n2);
        // These 8 length bytes complete the final block exactly.
        this.update(array, 0, array.length);
        super.digestValue = this.encodeLittleEndian(this.state);
        return super.digestValue;
        }
    @Override
    public void update(final byte[] array, int i, int n)
        {
        if (!Shared.flagB)
            throw new ProtocolException2(null, 702, StringDecoder.xorDecode("", 0, 18, 22));
        // Bytes buffered before this call, read before count is advanced.
        int n2 = this.count[0] >>> 3 & 0x3F;
        int n3 = n << 3;
        this.count[0] += n3;
        // carry into the high word of the bit count
        if (Integer.toUnsignedLong(this.count[0]) < n3) {
            ++this.count[1];
            }
        // Adds the three high bits that n << 3 pushed out of the low word. Example: n = 0x20000000
        // gives n << 3 = 0 and n >>> 29 = 1, which adds 2^32 bits.
        this.count[1] += n >>> 29;
        int n4 = 64 - n2;
        int n5 = 0;
        // If the input fills the free space n4, its first n4 bytes complete the buffered block,
        // which is then compressed. Further whole 64-byte blocks go from the input through a
        // scratch array, and the leftover bytes start a new buffer at offset 0.
        if (n >= n4)
            {
            System.arraycopy(array, i, this.buffer, n2, n4);
            this.transform(this.buffer);
            final byte[] array2 = new byte[64];
            for (n5 = n4; n5 + 63 < n; n5 += 64)
                {
                System.arraycopy(array, n5 + i, array2, 0, 64);
                this.transform(array2);
                }
            n2 = 0;
            }
        // Example: with 60 bytes buffered and n = 10, n4 is 4. Those 4 bytes complete a block, the
        // loop is skipped because 4 + 63 is not below 10, and the last 6 bytes land at
        // buffer[0..5]. If the input cannot fill the block, n5 stays 0 and all n bytes are
        // appended at n2.
        System.arraycopy(array, i + n5, this.buffer, n2, n - n5);
        }
    @Override
    public void reset()
        {
        // Clears the bit count, loads the four standard MD5 initial chaining values and zeroes the
        // buffer.
        this.count[0] = (this.count [1] = 0);
        this.state[0] = 1732584193;
        this.state[1] = -271733879;
        this.state[2] = -1732584194;
        this.state[3] = 271733878;
        for (int i = 0; i < this.buffer.length; ++i)
            this.buffer[i] = 0;
        }

    // MD5 compression of one 64-byte block into the state
    public final void transform(byte[] array)
        {
        // Mixing works on local copies, and state changes only in the final additions, so a block
        // shorter than 64 bytes throws on decoded[15] before state is touched.
        int n = this.state[0];
        int n2 = this.state[1];
        int n3 = this.state[2];
        int n4 = this.state[3];
        int[] decoded = new int[array.length / 4];
        // Each word is built little-endian. Masking every shifted byte removes Java's sign
        // extension, so a byte of -1 contributes 0xFF rather than 0xFFFFFFFF.
        for (int index = 0, decodedIteration = 0; decodedIteration < decoded.length; decoded [decodedIteration] =
            (array[(index++)] & 0xFF) | (array[(index++)] << 8 & 0xFF00) | (array[(index++)] << 16 & 0xFF0000) | (array[(index++)] << 24 & 0xFF000000), decodedIteration++);
        // Round 1, 16 steps. Each adds F = (b & c) | (~b & d), a message word and a constant,
        // rotates left by 7, 12, 17 or 22, written as x << s | x >>> (32 - s), then adds the next
        // register.
        n = n2 + ((int)(n + (n2 & n3 | n4 & ~n2) + decoded[0] - 680876936) << 7 | (int)(n + (n2 & n3 | n4 & ~n2) + decoded[0] - 680876936) >>> 25);
        n4 = n + ((int)(n4 + (n & n2 | n3 & ~n) + decoded[1] - 389564586) << 12 | (int)(n4 + (n & n2 | n3 & ~n) + decoded[1] - 389564586) >>> 20);
        n3 = n4 + (((int)(n3 + (n4 & n | n2 & ~n4) + decoded[2] + 606105819) << 17 | (int)(n3 + (n4 & n | n2 & ~n4) + decoded[2] + 606105819) >>> 15));
        n2 = n3 + (((int)(n2 + (n3 & n4 | n & ~n3) + decoded[3] - 1044525330) << 22 | (int)(n2 + (n3 & n4 | n & ~n3) + decoded[3] - 1044525330) >>> 10));
        n = n2 + ((int)(n + (n2 & n3 | n4 & ~n2) + decoded[4] - 176418897) << 7 | (int)(n + (n2 & n3 | n4 & ~n2) + decoded[4] - 176418897) >>> 25);
        n4 = n + (((int)(n4 + (n & n2 | n3 & ~n) + decoded[5] + 1200080426) << 12 | (int)(n4 + (n & n2 | n3 & ~n) + decoded[5] + 1200080426) >>> 20));
        n3 = n4 + (((int)(n3 + (n4 & n | n2 & ~n4) + decoded[6] - 1473231341) << 17 | (int)(n3 + (n4 & n | n2 & ~n4) + decoded[6] - 1473231341) >>> 15));
        n2 = n3 + ((int)(n2 + (n3 & n4 | n & ~n3) + decoded[7] - 45705983) << 22 | (int)(n2 + (n3 & n4 | n & ~n3) + decoded[7] - 45705983) >>> 10);
        n = n2 + ((int)(n + (n2 & n3 | n4 & ~n2) + decoded[8] + 1770035416) << 7 | (int)(n + (n2 & n3 | n4 & ~n2) + decoded[8] + 1770035416) >>> 25);
        n4 = n + (((int)(n4 + (n & n2 | n3 & ~n) + decoded[9] - 1958414417) << 12 | (int)(n4 + (n & n2 | n3 & ~n) + decoded[9] - 1958414417) >>> 20));
        n3 = n4 + ((int)(n3 + (n4 & n | n2 & ~n4) + decoded[10] - 42063) << 17 | (int)(n3 + (n4 & n | n2 & ~n4) + decoded[10] - 42063) >>> 15);
        n2 = n3 + (((int)(n2 + (n3 & n4 | n & ~n3) + decoded[11] - 1990404162) << 22 | (int)(n2 + (n3 & n4 | n & ~n3) + decoded[11] - 1990404162) >>> 10));
        n = n2 + ((int)(n + (n2 & n3 | n4 & ~n2) + decoded[12] + 1804603682) << 7 | (int)(n + (n2 & n3 | n4 & ~n2) + decoded[12] + 1804603682) >>> 25);
        n4 = n + ((int)(n4 + (n & n2 | n3 & ~n) + decoded[13] - 40341101) << 12 | (int)(n4 + (n & n2 | n3 & ~n) + decoded[13] - 40341101) >>> 20);
        n3 = n4 + ( ((int)(n3 + (n4 & n | n2 & ~n4) + decoded[14] - 1502002290) << 17 | (int)(n3 + (n4 & n | n2 & ~n4) + decoded[14] - 1502002290) >>> 15));
        n2 = n3 + ((int)(n2 + (n3 & n4 | n & ~n3) + decoded[15] + 1236535329) << 22 | (int)(n2 + (n3 & n4 | n & ~n3) + decoded[15] + 1236535329) >>> 10);
        // Round 2 uses G = (b & d) | (c & ~d), rotations 5, 9, 14 and 20, and message words in
        // steps of 5 from index 1, mod 16.
        n = n2 + ((int)(n + (n2 & n4 | n3 & ~n4) + decoded[1] - 165796510) << 5 | (int)(n + (n2 & n4 | n3 & ~n4) + decoded[1] - 165796510) >>> 27);
        n4 = n + ((int)(n4 + (n & n3 | n2 & ~n3) + decoded[6] - 1069501632) << 9 | (int)(n4 + (n & n3 | n2 & ~n3) + decoded[6] - 1069501632) >>> 23);
        n3 = n4 + ((int)(n3 + (n4 & n2 | n & ~n2) + decoded[11] + 643717713) << 14 | (int)(n3 + (n4 & n2 | n & ~n2) + decoded[11] + 643717713) >>> 18);
        n2 = n3 + ((int)(n2 + (n3 & n | n4 & ~n) + decoded[0] - 373897302) << 20 | (int)(n2 + (n3 & n | n4 & ~n) + decoded[0] - 373897302) >>> 12);
        n = n2 + ((int)(n + (n2 & n4 | n3 & ~n4) + decoded[5] - 701558691) << 5 | (int)(n + (n2 & n4 | n3 & ~n4) + decoded[5] - 701558691) >>> 27);
        n4 = n + ((int)(n4 + (n & n3 | n2 & ~n3) + decoded[10] + 38016083) << 9 | (int)(n4 + (n & n3 | n2 & ~n3) + decoded[10] + 38016083) >>> 23);
        n3 = n4 + ((int)(n3 + (n4 & n2 | n & ~n2) + decoded[15] - 660478335) << 14 | (int)(n3 + (n4 & n2 | n & ~n2) + decoded[15] - 660478335) >>> 18);
        n2 = n3 + ((int)(n2 + (n3 & n | n4 & ~n) + decoded[4] - 405537848) << 20 | (int)(n2 + (n3 & n | n4 & ~n) + decoded[4] - 405537848) >>> 12);
        n = n2 + ((int)(n + (n2 & n4 | n3 & ~n4) + decoded[9] + 568446438) << 5 | (int)(n + (n2 & n4 | n3 & ~n4) + decoded[9] + 568446438) >>> 27);
        n4 = n + ((int)(n4 + (n & n3 | n2 & ~n3) + decoded[14] - 1019803690) << 9 | (int)(n4 + (n & n3 | n2 & ~n3) + decoded[14] - 1019803690) >>> 23);
        n3 = n4 + (((int)(n3 + (n4 & n2 | n & ~n2) + decoded[3] - 187363961) << 14 | (int)(n3 + (n4 & n2 | n & ~n2) + decoded[3] - 187363961) >>> 18));
        n2 = n3 + ((int)(n2 + (n3 & n | n4 & ~n) + decoded[8] + 1163531501) << 20 | (int)(n2 + (n3 & n | n4 & ~n) + decoded[8] + 1163531501) >>> 12);
        n = n2 + ((int)(n + (n2 & n4 | n3 & ~n4) + decoded[13] - 1444681467) << 5 | (int)(n + (n2 & n4 | n3 & ~n4) + decoded[13] - 1444681467) >>> 27);
        n4 = n + ((int)(n4 + (n & n3 | n2 & ~n3) + decoded[2] - 51403784) << 9 | (int)(n4 + (n & n3 | n2 & ~n3) + decoded[2] - 51403784) >>> 23);
        n3 = n4 + ((int)(n3 + (n4 & n2 | n & ~n2) + decoded[7] + 1735328473) << 14 | (int)(n3 + (n4 & n2 | n & ~n2) + decoded[7] + 1735328473) >>> 18);
        n2 = n3 + (((int)(n2 + (n3 & n | n4 & ~n) + decoded[12] - 1926607734) << 20 | (int)(n2 + (n3 & n | n4 & ~n) + decoded[12] - 1926607734) >>> 12));
        // Round 3 uses H = b ^ c ^ d, rotations 4, 11, 16 and 23, and words in steps of 3 from
        // index 5.
        n = n2 + ((int)(n + (n2 ^ n3 ^ n4) + decoded[5] - 378558) << 4 | (int)(n + (n2 ^ n3 ^ n4) + decoded[5] - 378558) >>> 28);
        n4 = n + ((int)(n4 + (n ^ n2 ^ n3) + decoded[8] - 2022574463) << 11 | (int)(n4 + (n ^ n2 ^ n3) + decoded[8] - 2022574463) >>> 21);
        n3 = n4 + (((int)(n3 + (n4 ^ n ^ n2) + decoded[11] + 1839030562) << 16 | (int)(n3 + (n4 ^ n ^ n2) + decoded[11] + 1839030562) >>> 16));
        n2 = n3 + ((int)(n2 + (n3 ^ n4 ^ n) + decoded[14] - 35309556) << 23 | (int)(n2 + (n3 ^ n4 ^ n) + decoded[14] - 35309556) >>> 9);
        n = n2 + ((int)(n + (n2 ^ n3 ^ n4) + decoded[1] - 1530992060) << 4 | (int)(n + (n2 ^ n3 ^ n4) + decoded[1] - 1530992060) >>> 28);
        n4 = n + ((int)(n4 + (n ^ n2 ^ n3) + decoded[4] + 1272893353) << 11 | (int)(n4 + (n ^ n2 ^ n3) + decoded[4] + 1272893353) >>> 21);
        n3 = n4 + ((int)(n3 + (n4 ^ n ^ n2) + decoded[7] - 155497632) << 16 | (int)(n3 + (n4 ^ n ^ n2) + decoded[7] - 155497632) >>> 16);
        n2 = n3 + ((int)(n2 + (n3 ^ n4 ^ n) + decoded[10] - 1094730640) << 23 | (int)(n2 + (n3 ^ n4 ^ n) + decoded[10] - 1094730640) >>> 9);
        n = n2 + ((int)(n + (n2 ^ n3 ^ n4) + decoded[13] + 681279174) << 4 | (int)(n + (n2 ^ n3 ^ n4) + decoded[13] + 681279174) >>> 28);
        n4 = n + (((int)(n4 + (n ^ n2 ^ n3) + decoded[0] - 358537222) << 11 | (int)(n4 + (n ^ n2 ^ n3) + decoded[0] - 358537222) >>> 21));
        n3 = n4 + ((int)(n3 + (n4 ^ n ^ n2) + decoded[3] - 722521979) << 16 | (int)(n3 + (n4 ^ n ^ n2) + decoded[3] - 722521979) >>> 16);
        n2 = n3 + ((int)(n2 + (n3 ^ n4 ^ n) + decoded[6] + 76029189) << 23 | (int)(n2 + (n3 ^ n4 ^ n) + decoded[6] + 76029189) >>> 9);
        n = n2 + ((int)(n + (n2 ^ n3 ^ n4) + decoded[9] - 640364487) << 4 | (int)(n + (n2 ^ n3 ^ n4) + decoded[9] - 640364487) >>> 28);
        n4 = n + ((int)(n4 + (n ^ n2 ^ n3) + decoded[12] - 421815835) << 11 | (int)(n4 + (n ^ n2 ^ n3) + decoded[12] - 421815835) >>> 21);
        n3 = n4 + (((int)(n3 + (n4 ^ n ^ n2) + decoded[15] + 530742520) << 16 | (int)(n3 + (n4 ^ n ^ n2) + decoded[15] + 530742520) >>> 16));
        n2 = n3 + ((int)(n2 + (n3 ^ n4 ^ n) + decoded[2] - 995338651) << 23 | (int)(n2 + (n3 ^ n4 ^ n) + decoded[2] - 995338651) >>> 9);
        // Round 4 uses I = c ^ (b | ~d), rotations 6, 10, 15 and 21, and words in steps of 7 from
        // index 0.
        n = n2 + ((int)(n + (n3 ^ (n2 | ~n4)) + decoded[0] - 198630844) << 6 | (int)(n + (n3 ^ (n2 | ~n4)) + decoded[0] - 198630844) >>> 26);
        n4 = n + ((int)(n4 + (n2 ^ (n | ~n3)) + decoded[7] + 1126891415) << 10 | (int)(n4 + (n2 ^ (n | ~n3)) + decoded[7] + 1126891415) >>> 22);
        n3 = n4 + ((int)(n3 + (n ^ (n4 | ~n2)) + decoded[14] - 1416354905) << 15 | (int)(n3 + (n ^ (n4 | ~n2)) + decoded[14] - 1416354905) >>> 17);
        n2 = n3 + (((int)(n2 + (n4 ^ (n3 | ~n)) + decoded[5] - 57434055) << 21) | ((int)(n2 + (n4 ^ (n3 | ~n)) + decoded[5] - 57434055) >>> 11));
        n = n2 + ((int)(n + (n3 ^ (n2 | ~n4)) + decoded[12] + 1700485571) << 6 | (int)(n + (n3 ^ (n2 | ~n4)) + decoded[12] + 1700485571) >>> 26);
        n4 = n + ((int)(n4 + (n2 ^ (n | ~n3)) + decoded[3] - 1894986606) << 10 | (int)(n4 + (n2 ^ (n | ~n3)) + decoded[3] - 1894986606) >>> 22);
        n3 = n4 + ((int)(n3 + (n ^ (n4 | ~n2)) + decoded[10] - 1051523) << 15 | (int)(n3 + (n ^ (n4 | ~n2)) + decoded[10] - 1051523) >>> 17);
        n2 = n3 + (((int)(n2 + (n4 ^ (n3 | ~n)) + decoded[1] - 2054922799) << 21 | (int)(n2 + (n4 ^ (n3 | ~n)) + decoded[1] - 2054922799) >>> 11));
        n = n2 + ((int)(n + (n3 ^ (n2 | ~n4)) + decoded[8] + 1873313359) << 6 | (int)(n + (n3 ^ (n2 | ~n4)) + decoded[8] + 1873313359) >>> 26);
        n4 = n + ((int)(n4 + (n2 ^ (n | ~n3)) + decoded[15] - 30611744) << 10 | (int)(n4 + (n2 ^ (n | ~n3)) + decoded[15] - 30611744) >>> 22);
        n3 = n4 + ((int)(n3 + (n ^ (n4 | ~n2)) + decoded[6] - 1560198380) << 15 | (int)(n3 + (n ^ (n4 | ~n2)) + decoded[6] - 1560198380) >>> 17);
        n2 = n3 + ((int)(n2 + (n4 ^ (n3 | ~n)) + decoded[13] + 1309151649) << 21 | (int)(n2 + (n4 ^ (n3 | ~n)) + decoded[13] + 1309151649) >>> 11);
        n = n2 + ((int)(n + (n3 ^ (n2 | ~n4)) + decoded[4] - 145523070) << 6 | (int)(n + (n3 ^ (n2 | ~n4)) + decoded[4] - 145523070) >>> 26);
        n4 = n + ((int)(n4 + (n2 ^ (n | ~n3)) + decoded[11] - 1120210379) << 10 | (int)(n4 + (n2 ^ (n | ~n3)) + decoded[11] - 1120210379) >>> 22);
        n3 = n4 + ((int)(n3 + (n ^ (n4 | ~n2)) + decoded[2] + 718787259) << 15 | (int)(n3 + (n ^ (n4 | ~n2)) + decoded[2] + 718787259) >>> 17);
        n2 = n3 + ((int)(n2 + (n4 ^ (n3 | ~n)) + decoded[9] - 343485551) << 21 | (int)(n2 + (n4 ^ (n3 | ~n)) + decoded[9] - 343485551) >>> 11);
        // Wrapping addition of the mixed values onto the incoming state chains this block's result
        // into the next block.
        this.state[0] += (n);
        this.state[1] += (n2);
        this.state[2] += (n3);
        this.state[3] += (n4);
        }
    }
