/*
 * Describes a cipher with 64-bit blocks and IV and a 128-bit key, hands out IdeaCipher2 or
 * KeyScheduleEngine objects, and supplies the IDEA arithmetic. expandKey turns the key into 52
 * 16-bit subkeys, invertKey derives a second 52-entry schedule from them, and cipherBlock
 * transforms one 8-byte block in place with whichever schedule it is given.
 */
package app.text;

public class IdeaCipher extends AbstractElement {
    public IdeaCipher() {
        encRanges = new Version[] {new Version(128, 128, 0)};
        decRanges = new Version[] {new Version(64, 64, 0)};
        blockBits = 64;
        ivBits = 64;
        keyBits = 128;
        mode = 1;
        paddingMode = 1;
    }

    @Override
    public BlockTransform2 newCipher(byte[] key, byte[] iv) {
        return new IdeaCipher2(key, iv, mode, paddingMode, ivBits);
    }

    @Override
    public BlockTransform2 newEncryptor(byte[] key, byte[] iv) {
        return new KeyScheduleEngine(key, iv, mode, paddingMode, ivBits);
    }

    /**
     * Multiplies modulo 65537 with 0 standing for 65536: subtracting 1 and rebuilding (xi+1)(yi+1)
     * maps 0 to 65536, and since 65536 is -1 mod 65537 the product reduces to low minus high half.
     * Example: x=0, y=2 gives prod 0x20000, lo 0, hi 2, result 0xFFFF.
     */
    public static short mulModIdea(short x, short y) {
        int xi = (short)((x & 0xFFFF) - 1) & 0xFFFF;
        int yi = (short)((y & 0xFFFF) - 1) & 0xFFFF;
        int prod = xi * yi + xi + yi + 1;
        int loPart = (short)(prod & 0xFFFF) & 0xFFFF;
        int hiPart = (short)(prod >>> 16 & 0xFFFF) & 0xFFFF;
        return (short)((loPart - hiPart + (loPart > hiPart ? 0 : 1)) & 0xFFFF);
    }

    /**
     * Extended Euclid against 65537, with val tracking x's coefficient; 0 and 1 are their own
     * inverses. Example: x=2 gives val -32768, then remainder 0 ends the loop; adding 65537 yields
     * 32769, and 2*32769 mod 65537 is 1.
     */
    public static short mulInverse(short x) {
        if ((x & 0xFFFF) <= 1) {
            return x;
        }
        int a = x & 0xFFFF;
        int b = 65537;
        int swap = 0;
        int val = 1;
        while (true) {
            int q = b / a;
            int rem = b % a;
            if (rem == 0) {
                break;
            }
            b = a;
            a = rem;
            int temp = swap - q * val;
            swap = val;
            val = temp;
        }
        if (val < 0) {
            val += 65537;
        }
        return (short)(val & 0xFFFF);
    }

    public static short readShort(byte[] buf, int offset) {
        return (short)((buf[offset] << 8 & 0xFF00) | (buf[offset + 1] & 0xFF));
    }

    public static void writeShort(short val, byte[] buf, int offset) {
        buf[offset] = (byte)(val >>> 8);
        buf[offset + 1] = (byte)val;
    }

    /**
     * The first key.length/2 subkeys are the key's big-endian words; each later one joins an
     * earlier word shifted left 9 with another shifted right 7. Example: i=8 gives src 1 and src2
     * 2.
     */
    public static void expandKey(byte[] key, short[] expandedKey) {
        for (int i = 0; i < expandedKey.length; i++) {
            if (i < key.length / 2) {
                expandedKey[i] = readShort(key, i * 2);
            } else {
                int src = (i + 1) % 8 != 0 ? i - 7 : i - 15;
                int src2 = (i + 2) % 8 < 2 ? i - 14 : i - 6;
                expandedKey[i] = (short)(((expandedKey[src] & 0xFFFF) << 9 | (expandedKey[src2] & 0xFFFF) >>> 7) & 0xFFFF);
            }
        }
    }

    /**
     * Walks the encryption subkeys forward while filling result backwards: multiplicative subkeys
     * become inverses, additive ones negations, and each round's fifth and sixth are copied. idx
     * steps 42 down to 0 over eight rounds while pos moves from 4 to 52.
     */
    public static void invertKey(byte[] key, short[] result) {
        short[] expanded = new short[52];
        expandKey(key, expanded);
        result[48] = mulInverse(expanded[0]);
        result[49] = (short)(-expanded[1] & 0xFFFF);
        result[50] = (short)(-expanded[2] & 0xFFFF);
        result[51] = mulInverse(expanded[3]);
        int pos = 4;
        int idx = 42;
        while (idx >= 0) {
            result[idx + 4] = expanded[pos];
            result[idx + 5] = expanded[pos + 1];
            result[idx] = mulInverse(expanded[pos + 2]);
            if (idx > 0) {
                result[idx + 2] = (short)(-expanded[pos + 3] & 0xFFFF);
                result[idx + 1] = (short)(-expanded[pos + 4] & 0xFFFF);
                pos += 5;
            } else {
                result[1] = (short)(-expanded[pos + 3] & 0xFFFF);
                result[2] = (short)(-expanded[pos + 4] & 0xFFFF);
                pos += 5;
            }
            result[idx + 3] = mulInverse(expanded[pos]);
            idx -= 6;
            pos++;
        }
    }

    /**
     * Eight rounds of six subkeys, then a four-subkey output step at index 48, so keys needs 52
     * entries; the output step reads x2 before x1 to undo the last round's swap.
     */
    public static void cipherBlock(byte[] data, short[] keys) {
        short x0 = readShort(data, 0);
        short x1 = readShort(data, 2);
        short x2 = readShort(data, 4);
        short x3 = readShort(data, 6);
        int keyIdx = 0;
        for (int round = 8; round > 0; round--) {
            short t0 = mulModIdea(x0, keys[keyIdx]);
            short t1 = (short)((x1 + keys[keyIdx + 1]) & 0xFFFF);
            short t2 = (short)((x2 + keys[keyIdx + 2]) & 0xFFFF);
            short t3 = mulModIdea(x3, keys[keyIdx + 3]);
            keyIdx += 6;
            short t4 = mulModIdea((short)(t0 ^ t2), keys[keyIdx - 2]);
            short t5 = mulModIdea((short)((t1 ^ t3) + t4 & 0xFFFF), keys[keyIdx - 1]);
            short t6 = (short)((t4 + t5) & 0xFFFF);
            x0 = (short)(t0 ^ t5);
            x3 = (short)(t3 ^ t6);
            x2 = (short)(t1 ^ t6);
            x1 = (short)(t2 ^ t5);
        }
        short r0 = mulModIdea(x0, keys[keyIdx]);
        short r1 = (short)((x2 + keys[keyIdx + 1]) & 0xFFFF);
        short r2 = (short)((x1 + keys[keyIdx + 2]) & 0xFFFF);
        short r3 = mulModIdea(x3, keys[keyIdx + 3]);
        writeShort(r0, data, 0);
        writeShort(r1, data, 2);
        writeShort(r2, data, 4);
        writeShort(r3, data, 6);
    }

    @Override
    public void generateKey() {
        setKeyBytes(RandomBytes.generate(keyBits / 8));
    }

    @Override
    public void generateIv() throws ProtocolException {
        super.setIvBytes(RandomBytes.generate(keyBits / 8));
    }

    @Override
    public void setIvBytes(byte[] data) throws ProtocolException {
        super.setIvBytes(data);
    }
}
