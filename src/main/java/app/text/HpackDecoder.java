/*
 * Decodes an encoded header block into alternating name and value strings, and can also write
 * prefix integers. decodeHeaders first reads an encoded insert count and a signed base delta, then
 * walks the field lines. Each line's name and value are resolved through the static or dynamic
 * table, or read as literals by readString, which relies on readInteger for its length. When any
 * dynamic entry was referenced, a prefix integer is written to the output buffer and logged.
 */
package app.text;

import nts.EntryWriter;
import nts.StringDecoder;
import java.util.Vector;

public class HpackDecoder {

    public EntryWriter writer = null;
    public HeaderTable staticTable = new HeaderTable(false);
    public HeaderTable indexTable = new HeaderTable(true);
    public HeaderTable dynamicTable = new HeaderTable(true);

    /**
     * Caps the table size; decodeHeaders divides it by 32 to bound the encoded insert count, so
     * while it stays 0 any nonzero count is rejected.
     */
    public long maxTableSize = 0;
    public long currentTableSize = 0;

    public HpackDecoder(EntryWriter writer) {
        this.writer = writer;
    }

    // Writes value as a prefix integer with an n-bit prefix, then ORs start into the first byte.
    public static void encodeInteger(DataBuffer2 buf, int start, long value, int n) {
        int posToSet = buf.pos;
        int mask = (1 << n) - 1;
        // Only values strictly below the all-ones prefix fit in one byte: with n=5 the mask is 31,
        // so 10 becomes 0x0A, while 31 itself takes the else path as 0x1F followed by 0x00.
        if (value < mask) {
            buf.writeByte((byte) (value & 0xFF));
        } else {
            buf.writeByte((byte) (mask & 0xFF));
            value -= mask;
            // Seven bits go in each byte, lowest group first, and 0x80 marks that more follow:
            // 1337 with n=5 becomes 0x1F, then 1306 gives 0x9A and 10 gives a final 0x0A.
            while (value >= 0x80) {
                byte v = (byte) (0x80 + (value % 0x80));
                buf.writeByte(v);
                value /= 0x80;
            }
            buf.writeByte((byte) (value & 0xFF));
        }
        // The first byte is ORed only after the continuation bytes are written, so start must use
        // only bits above the n-bit prefix.
        buf.buf[posToSet] |= start;
    }

    public final String readString(DataBuffer2 buf, int huffBitIndex) {
        // The Huffman flag is peeked before readInteger consumes the byte, since readInteger drops
        // every bit above the prefix.
        byte firstByte = buf.buf[buf.pos];
        boolean huffman = (firstByte & (1 << huffBitIndex)) != 0;
        long len = readInteger(buf, huffBitIndex);
        // Rejecting lengths past the remaining input keeps readBytes inside the buffer and makes
        // the int cast lossless.
        if (len < 0 || len > buf.remaining()) {
            throw new ProtocolException2(null, 512, "Invalid string length: " + len);
        }
        int length = (int) len;
        byte[] bytes = buf.readBytes(length);
        if (huffman) {
            return HuffmanCodec.decode(bytes);
        }
        return ByteUtils.toLatin1(bytes);
    }

    public void decodeHeaders(byte[] input, Vector res, long sendingIndex, DataBuffer2 output) {
        DataBuffer2 buf = new DataBuffer2(input);
        long rel = readInteger(buf, 8);
        // Peeks the sign bit of the next byte; readInteger with a 7-bit prefix then ignores that
        // bit.
        byte rb = (byte) ((buf.buf[buf.pos] & 0x80) >> 7);

        long ref = readInteger(buf, 7);

        long maxIndex = maxTableSize / 32;

        // Reconstruct the required insert count from its encoded form
        long insertCount;
        if (rel == 0) {
            insertCount = 0;
        } else if (rel > 2 * maxIndex) {
            throw new ProtocolException2(null, 512, StringDecoder.xorDecode("", 1190, 35, 38));
        } else {
            // For positive maxIndex the leading quotient is zero, so this is rel - 1: maxTableSize
            // 4096 gives maxIndex 128, and rel 5 then gives 4.
            insertCount = maxIndex / (2 * maxIndex) * (2 * maxIndex) + rel - 1;
            if (insertCount > maxIndex) {
                if (insertCount <= 2 * maxIndex) {
                    throw new ProtocolException2(null, 512, StringDecoder.xorDecode("", 1225, 35, 19));
                }
                insertCount = insertCount - 2 * maxIndex;
            }
            if (insertCount == 0) {
                throw new ProtocolException2(null, 512, StringDecoder.xorDecode("", 1260, 35, 40));
            }
        }
        long base;
        // With sign bit 0 the delta is added; otherwise base = insertCount - ref - 1, so a count
        // of 4 and a delta of 1 give 2.
        if (rb == 0) {
            base = insertCount + ref;
        } else {
            base = insertCount - ref - 1;
        }
        boolean dyn = false;
        while (buf.remaining() > 0) {
            byte next = buf.buf[buf.pos];
            HeaderTable tt = null;
            String key = null;
            String value = null;
            // Bit 0x80 marks an indexed line, and its 0x40 bit picks the static table; a dynamic
            // pick sets dyn for the acknowledgment below.
            if ((next & 0x80) == 0x80) {
                if ((next & 0x40) == 0x40) {
                    tt = staticTable;
                } else {
                    tt = dynamicTable;
                    dyn = true;
                }
                long index = readInteger(buf, 6);
                KeyValue kv = tt.get(toIndex(index));
                key = kv.key;
                value = kv.value;
            } else {
                long n = 0;
                // Indices in this branch and in the 0000 branch are relative to base, so base is
                // added before the lookup.
                if ((next & 0xf0) == 0x10) {
                    n = readInteger(buf, 4) + base;
                    KeyValue kv = dynamicTable.get(toIndex(n));
                    key = kv.key;
                    value = kv.value;
                    dyn = true;
                } else if ((next & 0xc0) == 0x40) {
                    if ((next & 0x10) == 0x10) {
                        tt = staticTable;
                    } else {
                        tt = dynamicTable;
                        dyn = true;
                    }
                    n = readInteger(buf, 4);
                    KeyValue kv = tt.get(toIndex(n));
                    key = kv.key;
                    // Only the name comes from the table; the value follows as a literal whose
                    // Huffman flag is bit 0x80.
                    value = readString(buf, 7);

                } else if ((next & 0xf0) == 0x0) {
                    n = readInteger(buf, 3) + base;
                    KeyValue kv = dynamicTable.get(toIndex(n));
                    key = kv.key;
                    value = readString(buf, 7);
                    dyn = true;
                } else if ((next & 0xe0) == 0x20) {
                    // Both name and value are literal; the name's Huffman flag is bit 0x08 and its
                    // length uses a 3-bit prefix.
                    key = readString(buf, 3);
                    value = readString(buf, 7);
                } else {
                    throw new ProtocolException2(null, 514, StringDecoder.xorDecode("", 1295, 35, 88) + next);
                }
            }
            // Each field line adds two entries, so res grows by a name and then its value.
            res.add(key);
            res.add(value);
        }
        // Writes sendingIndex as a 7-bit prefix integer with the top bit set, only when the block
        // used the dynamic table with a nonzero insert count.
        if (dyn && insertCount > 0) {
            encodeInteger(output, 0x80, sendingIndex, 7);
            this.writer.log(3, StringDecoder.xorDecode("", 1330, 46, 50), StringDecoder.xorDecode("", 1376, 4, 60));
        }
    }

    private static int toIndex(long index) {
        // Rejects negative or int-overflowing indices with a protocol error before they reach a
        // table lookup.
        if (index < 0 || index > Integer.MAX_VALUE) {
            throw new ProtocolException2(null, 512, "Invalid table index: " + index);
        }
        return (int) index;
    }

    // Reads an integer with an n-bit prefix (RFC 7541 5.1); the bits above the prefix are ignored.
    public long readInteger(DataBuffer2 buf, int n) {
        int mask = (1 << n) - 1;
        long value = buf.readByte() & mask;
        if (value < mask) {
            return value;
        }
        int shift = 0;
        while (true) {
            // Input that ends mid-integer fails, as does a tenth continuation byte (shift 63),
            // which keeps every shifted group within a long.
            if (buf.remaining() <= 0 || shift > 56) {
                throw new ProtocolException2(null, 512, "Invalid prefix integer");
            }
            int b = buf.readByte() & 0xFF;
            // With n=5, the bytes 0x1F, 0x9A, 0x0A give 31 + 26 + (10 << 7) = 1337.
            value += (long) (b & 0x7F) << shift;
            shift += 7;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }
}
