/*
 * Reads a byte array as a stream of bits, lowest bit first. peekBits tops up the int bitBuffer
 * from buffer between bytePos and endPos, normally two bytes at a time. takeBits, readBits and
 * skipBits then shift the used bits out. readAlignedBytes switches to whole bytes, first draining
 * the held bits and then copying straight from the array.
 */
package app.text;

public class BitReader {
    public byte[] buffer;
    public int bytePos = 0;
    public int endPos = 0;
    public int bitBuffer = 0;
    public int bitCount = 0;

    public void skipBits(int count) {
        this.bitBuffer >>= count;
        this.bitCount -= count;
    }

    /**
     * Example: with bitBuffer 0b10110 and bitCount 5, takeBits(3) returns 0b110 = 6 and leaves
     * 0b10 with bitCount 2.
     */
    public int takeBits(int count) {
        int bits = peekBits(count);
        if (bits != -1) {
            this.bitBuffer >>= count;
            this.bitCount -= count;
        }
        return bits;
    }

    public int available() {
        return (this.endPos - this.bytePos) + (this.bitCount >> 3);
    }

    // Returns the next bits without consuming them, or -1 if the input runs short
    public int peekBits(int count) {
        int held = this.bitCount;
        if (held < count) {
            if (this.bytePos == this.endPos) {
                return -1;
            }
            // With one byte left it is taken only if the eight extra bits cover count; otherwise
            // -1 comes back and the byte stays unread.
            if (this.bytePos == this.endPos - 1) {
                int newCount = held + 8;
                if (newCount < count) {
                    return -1;
                }
                byte[] data = this.buffer;
                int pos = this.bytePos;
                this.bytePos = pos + 1;
                this.bitBuffer |= (data[pos] & 255) << held;
                this.bitCount = newCount;
            } else {
                this.bitBuffer |= (((this.buffer[this.bytePos + 1] & 255) << 8) | (this.buffer[this.bytePos] & 255)) << held;
                this.bytePos += 2;
                this.bitCount = held + 16;
            }
        }
        return ((1 << count) - 1) & this.bitBuffer;
    }

    public int readBits(int count) throws ProtocolException2 {
        int bits = peekBits(count);
        if (bits != -1) {
            this.bitBuffer >>= count;
            this.bitCount -= count;
        }
        return bits;
    }

    /**
     * Held bits are drained eight at a time, so call this on a byte boundary. It returns the bytes
     * copied, which is fewer than length when the array runs out.
     */
    public int readAlignedBytes(byte[] dest, int offset, int length) {
        int count;
        int copied = 0;
        while (true) {
            if (this.bitCount <= 0 || length <= 0) {
                break;
            }
            dest[offset] = (byte) this.bitBuffer;
            this.bitBuffer >>= 8;
            this.bitCount -= 8;
            length--;
            offset++;
            copied++;
        }
        if (length == 0) {
            return copied;
        }
        if (length <= this.endPos - this.bytePos) {
            count = length;
        } else {
            count = this.endPos - this.bytePos;
        }
        System.arraycopy(this.buffer, this.bytePos, dest, offset, count);
        this.bytePos += count;
        // When an odd number of bytes remain, one moves into the bit buffer so the rest can still
        // be refilled two at a time.
        if (((this.bytePos - this.endPos) & 1) != 0) {
            this.bitBuffer = this.buffer[this.bytePos] & 255;
            this.bytePos++;
            this.bitCount = 8;
        }
        return copied + count;
    }
    // Reads count bits, or returns -1 (consuming nothing) when the input does not hold them yet.
    public int tryReadBits(int count) {
        return takeBits(count);
    }
}
