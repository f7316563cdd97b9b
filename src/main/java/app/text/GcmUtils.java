/*
 * Implements AES-GCM over one shared StreamState: IV bytes are absorbed, then additional data,
 * then payload XORed with counter-mode keystream while the ciphertext side is folded into the
 * GHASH accumulator data.input, and finally the tag is made. data.writePos holds the phase (0 for
 * IV, 1 for AAD, 2 for payload), so calls must run init, updateCiphertext, processAad,
 * processBytes, doFinal. processAad is the only step from phase 0 to 1 and processBytes the only
 * step from 1 to 2, so each needs at least one call, even with empty input. data.readPos counts
 * bytes of the current partial block; after the IV, bytesIn and bytesOut count AAD and payload
 * bits for the final length block.
 */
package app.text;

public class GcmUtils extends AesCipherFactory
{
    // The 4-bit GHASH reduction table (NIST SP 800-38D, Shoup's method): entry i is the
    // reduction by the polynomial R = 0xE1 || 0^120 of the four bits i shifted out, as the top
    // 16 bits of a word (used << 48).
    public static final long reductionTable[] = new long[]{
        0x0000L, 0x1c20L, 0x3840L, 0x2460L, 0x7080L, 0x6ca0L, 0x48c0L, 0x54e0L,
        0xe100L, 0xfd20L, 0xd940L, 0xc560L, 0x9180L, 0x8da0L, 0xa9c0L, 0xb5e0L};

    public GcmUtils() throws ProtocolException
    {
    }

    /**
     * On its first call in phase 0 this finishes the IV into J0, then XORs AAD into input,
     * multiplying by H after each full 16 bytes; a trailing partial block waits in input until
     * more AAD fills it or processBytes hashes it.
     */
    public static void processAad(StreamState data, byte[] buffer)
            throws ProtocolException
    {
        if (data.readPos > 16 || data.readPos < 0)
        {
            throw new ProtocolException(ChallengeUiHelper.xorDecode("", 31, 18, 50));
        }
        if (data.writePos == 0)
        {   // Finish the IV and derive the initial counter block
            // A 12-byte IV whose calls never pushed past 12 bytes becomes J0 directly, without
            // GHASH.
            if (data.ready && data.readPos == 12)   // 96-bit IV: IV || 0^31 || 1
            {
                System.arraycopy(data.pending, 0, data.output, 0, 12);
                data.output[12] = (byte) 0x00;
                data.output[13] = (byte) 0x00;
                data.output[14] = (byte) 0x00;
                data.output[15] = (byte) 0x01;
            }
            else
            {
                // Otherwise J0 = GHASH(IV zero-padded || 0^64 || IV bit count); e.g. a 20-byte IV
                // has one block hashed earlier with bytesIn 128, and the 4 buffered bytes bring it
                // to 160, so the length block ends in 00 00 00 A0.
                for (int i = 0; i < data.readPos; ++i)
                {
                    data.input[i] ^= data.pending[i];
                }
                if (data.readPos > 0)
                {
                    data.bytesIn += data.readPos * 8;
                    multiplyH(data, data.input);
                }
                // pending is turned into the length block: eight zero bytes, then the 64-bit count
                // big-endian, overwriting stale bytes 8..15.
                for (int i = 0; i < 8; ++i)
                {
                    data.pending[i] = 0x00;
                }
                writeInt((int) (data.bytesIn >>> 32), data.pending, 8);
                writeInt((int) (data.bytesIn), data.pending, 12);
                for (int i = 0; i < 16; ++i)
                {
                    data.input[i] ^= data.pending[i];
                }
                multiplyH(data, data.input);
                System.arraycopy(data.input, 0, data.output, 0, 16);
                // A fresh accumulator so the AAD hash starts from zero.
                data.input = new byte[16];
            }
            // window keeps J0 for the tag, while output goes on as the running counter block; the
            // reset counts make bytesIn count AAD bits only.
            System.arraycopy(data.output, 0, data.window, 0, 16);
            data.pending = new byte[16];
            data.readPos = 0;
            data.bytesIn = 0;
            data.writePos = 1;
        }

        if (data.writePos == 1 && data.readPos < 16)
        {
            if (buffer == null)
            {
                buffer = new byte[0];
            }
            int off;
            // Whole blocks go straight in only when nothing is buffered; otherwise each byte takes
            // the per-byte loop so readPos stays aligned.
            if (data.readPos == 0)
            {
                for (off = 0; off < (buffer.length & ~15); off += 16)
                {
                    for (int i = 0; i < 16; ++i)
                    {
                        data.input[i] ^= buffer[i + off];
                    }
                    multiplyH(data, data.input);
                    data.bytesIn += 128;
                }
            }
            else
            {
                off = 0;
            }
            // la and off advance together, with off carrying on from where the bulk loop stopped.
            for (int la = off; la < buffer.length; ++la, ++off)
            {
                data.input[data.readPos] ^= buffer[off];
                if (++data.readPos == 16)
                {
                    multiplyH(data, data.input);
                    data.readPos = 0;
                    data.bytesIn += 128;
                }
            }
        }
        else
        {
            // AAD after payload has started, or with readPos at 16, ends here.
            throw new ProtocolException(ChallengeUiHelper.xorDecode("", 49, 18, 53));
        }

    }

    /**
     * Hashes any last payload bytes and the length block, then writes the tag E(K, J0) XOR GHASH
     * into buffer, cut to buffer.length when that is under 16.
     */
    public static void doFinal(StreamState data, byte[] buffer)
            throws ProtocolException
    {
        if (data.readPos > 16 || data.readPos < 0)
        {
            throw new ProtocolException(ChallengeUiHelper.xorDecode("", 103, 18, 46));
        }

        if (data.writePos != 2)
        {
            throw new ProtocolException(ChallengeUiHelper.xorDecode("", 121, 18, 64));
        }

        // A partial block, or a full one left at readPos 16 by processBytes, is hashed here; bytes
        // of input past readPos are left untouched, which amounts to zero padding.
        if (data.readPos > 0)
        {
            data.bytesOut += data.readPos * 8;
            multiplyH(data, data.input);
        }

        // Builds AAD bits || payload bits, each 64-bit big-endian; e.g. bytesIn 160 gives
        // pending[0..7] = 00 00 00 00 00 00 00 A0.
        for (int i = 0; i < 4; ++i)
        {
            data.pending[i + 0] = (byte) (data.bytesIn >>> (56 - i * 8));
            data.pending[i + 4] = (byte) (data.bytesIn >>> (24 - i * 8));
            data.pending[i + 8] = (byte) (data.bytesOut >>> (56 - i * 8));
            data.pending[i + 12] = (byte) (data.bytesOut >>> (24 - i * 8));
        }

        for (int i = 0; i < 16; ++i)
        {
            data.input[i] ^= data.pending[i];
        }
        multiplyH(data, data.input);
        // pending is reused to encrypt J0 from window into the tag mask.
        System.arraycopy(data.window, 0, data.pending, 0, 16);
        AesCipher.encryptBlock(data.pending, data.lengths, data.itemCount);
        for (int i = 0; i < 16 && i < buffer.length; ++i)
        {
            buffer[i] = (byte) (data.pending[i] ^ data.input[i]);
        }

        // Returns to phase 0 but leaves input, output, window and the counts as they are; init
        // resets them.
        data.writePos = 0;
    }

    // Resets the state and precomputes the 4-bit tables for multiplication by H = E(K, 0)
    public static void init(StreamState data)
    {
        data.input = new byte[16];
        data.output = new byte[16];
        data.window = new byte[16];
        data.pending = new byte[16];

        data.readPos = 0;
        data.writePos = 0;
        // ready starts true so a 12-byte IV can take the direct J0 path.
        data.ready = true;
        data.bytesIn = 0;
        data.bytesOut = 0;

        data.codes = new long[16];
        data.table = new long[16];
        data.tail = null;
        // With marker at -1, the countdown in incrementCounter moves away from zero.
        data.marker = -1;

        final byte[] H = new byte[16];
        AesCipher.encryptBlock(H, data.lengths, data.itemCount);

        // readInt never sign-extends, so the shifted high word and the low word do not overlap;
        // index 8 holds H itself because GCM's reflected bit order puts x^0 in a nibble's top bit.
        long hi = readInt(H, 0) << 32 | (readInt(H, 4));
        long lo = readInt(H, 8) << 32 | (readInt(H, 12));
        data.codes[8] = lo;
        data.table[8] = hi;

        // Each pass for i = 4, 2, 1 shifts the 128-bit value right by one bit, which multiplies by
        // x; a bit shifted out of lo is reduced by XORing 0xE1 into the top byte of hi.
        for (int i = 8 / 2; i > 0; i >>>= 1)
        {
            // The product is 0 or 0xFFFFFFFFE1000000, and the shift by 32 below keeps just 0xE1
            // followed by zeros.
            long carry = (1L & lo) * -520093696L;   // 0xE1000000 sign-extended
            lo = (lo >>> 1) | (hi << 63);
            hi = hi >>> 1 ^ carry << 32;
            data.codes[i] = lo;
            data.table[i] = hi;
        }

        // By linearity the other entries are XORs of these powers: i = 2 fills 3, i = 4 fills
        // 5..7, i = 8 fills 9..15.
        for (int i = 2; i <= 8; i *= 2)
        {
            long temp = data.codes[i];
            long valv = data.table[i];
            for (int j = 0; j < i; ++j)
            {
                data.codes[i + j] = temp ^ data.codes[j];
                data.table[i + j] = valv ^ data.table[j];
            }
        }
    }

    // Multiplies the block by H in place, one nibble at a time
    public static void multiplyH(StreamState data, byte[] buffer)
    {
        byte ziHigh, ziLow;
        // Horner's rule over nibbles from the last byte's low nibble backwards; Z starts as that
        // first nibble's entry, which is why i = 15 skips the first shift.
        byte first = (byte) (buffer[15] & 0x0F);
        long zi = data.codes[first], zl = data.table[first], rv;
        for (int i = 15; i >= 0; --i)
        {
            ziHigh = (byte) (buffer[i] & 0x0F);
            ziLow = (byte) ((buffer[i] & 0xFF) >>> 4);
            if (i != 15)
            {
                // Shifts the 128-bit Z (zl high, zi low) right by four bits, reducing the four
                // bits dropped from zi with their reductionTable entry in zl's top 16 bits; e.g.
                // dropped bits 0001 XOR in 0x1c20 << 48.
                rv = (zl >>> 4) ^ (reductionTable[(int) (zi & 0xFL)] << 48);
                zi = (zl << 60 | (zi >>> 4)) ^ data.codes[ziHigh];
                zl = rv ^ data.table[ziHigh];
            }
            rv = (zl >>> 4) ^ (reductionTable[(int) (zi & 0xFL)] << 48);
            zi = (zl << 60 | (zi >>> 4)) ^ data.codes[ziLow];
            zl = rv ^ data.table[ziLow];
        }

        // The product overwrites the input block big-endian, high half first.
        writeInt((int) (zl >>> 32), buffer, 0);
        writeInt((int) (zl), buffer, 4);
        writeInt((int) (zi >>> 32), buffer, 8);
        writeInt((int) (zi), buffer, 12);
    }

    /**
     * Absorbs IV bytes in phase 0: whole blocks are XORed into input and multiplied by H when
     * nothing is buffered, other bytes collect in pending until 16 are held; bytesIn counts hashed
     * IV bits.
     */
    public static void updateCiphertext(StreamState data, byte[] buf)
            throws ProtocolException
    {
        if (data.writePos != 0)
        {
            throw new ProtocolException(ChallengeUiHelper.xorDecode("", 0, 13, 16));
        }

        if (data.readPos < 0 || data.readPos >= 16)
        {
            throw new ProtocolException(ChallengeUiHelper.xorDecode("", 13, 18, 8));
        }
        if (buf == null)
        {
            buf = new byte[0];
        }
        // Buffered plus new bytes beyond 12 rule out the direct J0 path in processAad.
        if (buf.length + data.readPos > 12)
        {
            data.ready = false;
        }

        int loff;
        if (data.readPos == 0)
        {
            for (loff = 0; loff < (buf.length & ~15); loff += 16)
            {
                for (int i = 0; i < 16; ++i)
                {
                    data.input[i] ^= buf[i + loff];
                }
                multiplyH(data, data.input);
                data.bytesIn += 128;
            }
        }
        else
        {
            loff = 0;
        }
        for (int la = loff; la < buf.length; ++la, ++loff)
        {
            data.pending[data.readPos] = buf[loff];
            if (++data.readPos == 16)
            {
                for (int i = 0; i < 16; ++i)
                {
                    data.input[i] ^= data.pending[i];
                }
                multiplyH(data, data.input);
                data.readPos = 0;
                data.bytesIn += 128;
            }
        }

    }

    /**
     * Counter mode over the payload: with decrypt true, cipher gets buffer XOR keystream and that
     * output is hashed; with it false, cipher is read and hashed and its XOR goes to buffer. Both
     * arrays are indexed up to buffer.length.
     */
    public static void processBytes(
            StreamState data,
            final byte[] buffer,
            final byte[] cipher,
            final boolean decrypt)
            throws ProtocolException
    {
        if (data.readPos > 16 || data.readPos < 0)
        {
            throw new ProtocolException(ChallengeUiHelper.xorDecode("", 67, 18, 33));
        }

        // The first payload call hashes any partial AAD block with its bits, steps the counter
        // from J0 to J0+1 and encrypts it into pending as the first keystream block.
        if (data.writePos == 1) //Initialize
        {
            if (data.readPos > 0)
            {
                data.bytesIn += data.readPos * 8;
                multiplyH(data, data.input);
            }

            incrementCounter(data);
            System.arraycopy(data.output, 0, data.pending, 0, 16);
            AesCipher.encryptBlock(data.pending, data.lengths, data.itemCount);
            data.readPos = 0;
            data.writePos = 2;
        }

        if (data.writePos != 2)
        {
            throw new ProtocolException(ChallengeUiHelper.xorDecode("", 85, 18, 56));
        }

        int selOff;
        // The bulk path runs only when aligned, and makes the next keystream block right after
        // each block.
        if (data.readPos == 0)
        {
            if (decrypt)
            {
                for (selOff = 0; selOff < (buffer.length & ~15); selOff += 16)
                {
                    for (int i = 0; i < 16; ++i)
                    {
                        cipher[i + selOff] = (byte) (buffer[i + selOff] ^ data.pending[i]);
                        data.input[i] ^= cipher[i + selOff];
                    }

                    data.bytesOut += 128;
                    multiplyH(data, data.input);
                    incrementCounter(data);
                    System.arraycopy(data.output, 0, data.pending, 0, 16);
                    AesCipher.encryptBlock(data.pending, data.lengths, data.itemCount);
                }
            }
            else
            {
                for (selOff = 0; selOff < (buffer.length & ~15); selOff += 16)
                {
                    for (int i = 0; i < 16; ++i)
                    {
                        data.input[i] ^= cipher[i + selOff];
                        buffer[i + selOff] = (byte) (cipher[i + selOff] ^ data.pending[i]);
                    }

                    data.bytesOut += 128;
                    multiplyH(data, data.input);
                    incrementCounter(data);
                    System.arraycopy(data.output, 0, data.pending, 0, 16);
                    AesCipher.encryptBlock(data.pending, data.lengths, data.itemCount);
                }
            }
        }
        else
        {
            selOff = 0;
        }
        // A block is hashed only when the byte after it arrives, so a call can end at readPos 16;
        // e.g. 16 one-byte calls leave bytesOut 0 until doFinal.
        for (int la = selOff; la < buffer.length; ++la, ++selOff)
        {
            if (data.readPos == 16)
            {
                data.bytesOut += 128;
                multiplyH(data, data.input);
                incrementCounter(data);
                System.arraycopy(data.output, 0, data.pending, 0, 16);
                AesCipher.encryptBlock(data.pending, data.lengths, data.itemCount);
                data.readPos = 0;
            }

            byte basic;
            if (decrypt)
            {
                basic = (byte) (buffer[selOff] ^ data.pending[data.readPos]);
                cipher[selOff] = basic;
            }
            else
            {
                basic = cipher[selOff];
                buffer[selOff] = (byte) (basic ^ data.pending[data.readPos]);
            }

            // Keystream and accumulator share readPos, so each hashed byte lines up with its block
            // position.
            data.input[data.readPos++] ^= basic;
        }
    }

    /**
     * Reads four bytes big-endian into a non-negative long; the masks stop sign extension, e.g. FF
     * 00 00 01 gives 4278190081.
     */
    public static long readInt(final byte[] array, int offset)
    {
        long result = ((long) array[offset++] << 24) & 0xff000000L;
        result |= ((long) array[offset++] << 16) & 0xff0000;
        result |= ((long) array[offset++] << 8) & 0xff00;
        result |= array[offset] & 0xff;

        return result;
    }

    /**
     * Stores the 32-bit word big-endian, e.g. 0xA0 gives 00 00 00 A0.
     */
    public static void writeInt(int word, final byte[] array, int offset)
    {
        array[offset++] = (byte) (word >>> 24);
        array[offset++] = (byte) (word >>> 16);
        array[offset++] = (byte) (word >>> 8);
        array[offset] = (byte) (word);
    }

    /**
     * Only bytes 12..15 of output change, so the counter wraps modulo 2^32 without reaching the IV
     * part: 00 00 00 FF becomes 00 00 01 00, FF FF FF FF becomes zeros; a marker of 0 stops it.
     */
    public static void incrementCounter(StreamState context)
            throws ProtocolException
    {
        if (context.marker == 0)
        {
            throw new ProtocolException(ChallengeUiHelper.xorDecode("", 139, 16, 12));
        }
        --context.marker;

        for (int i = 15; i >= 12; --i)
        {
            //32-bit counter in the last four bytes
            if (++context.output[i] != 0)
                break;
        }
    }
}
