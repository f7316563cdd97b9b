/*
 * Packs bit fields of varying width into bytes for the compressor. writeBits appends fields, whole
 * bytes go into a growable queue that runs from start to end, flush closes the last byte, and
 * readBytes drains the queue.
 */
package app.text;

/**
 * The pending output of the DEFLATE compressor: bits are added least significant first
 * (RFC 1951 3.1.1) and complete bytes wait here until readBytes takes them.
 */
public class BitBuffer {
    public byte[] data = new byte[65536];
    public int start;
    public int end;
    // Bits not yet forming a complete byte, and how many there are.
    public int bitBuffer;
    public int bitCount;

    private void put(int b) {
        // When the array is full, bytes already read are first reclaimed by sliding the unread
        // ones to the front, and the array is doubled only when start is 0.
        if (this.end == this.data.length) {
            if (this.start > 0) {
                System.arraycopy(this.data, this.start, this.data, 0, this.end - this.start);
                this.end -= this.start;
                this.start = 0;
            } else {
                byte[] larger = new byte[this.data.length * 2];
                System.arraycopy(this.data, 0, larger, 0, this.end);
                this.data = larger;
            }
        }
        this.data[this.end++] = (byte) b;
    }

    public void writeBits(int value, int count) {
        // Example: with 6 bits held, writing 0b101 with count 3 fills bits 6 to 8 and bitCount
        // becomes 9, so the loop emits one byte and keeps one bit.
        this.bitBuffer |= (value & ((1 << count) - 1)) << this.bitCount;
        this.bitCount += count;
        while (this.bitCount >= 8) {
            put(this.bitBuffer & 0xFF);
            this.bitBuffer >>>= 8;
            this.bitCount -= 8;
        }
    }

    // Pads the last partial byte with zero bits.
    public void flush() {
        if (this.bitCount > 0) {
            put(this.bitBuffer & 0xFF);
        }
        this.bitBuffer = 0;
        this.bitCount = 0;
    }

    // Whether no complete byte is waiting (a partial byte may be).
    public boolean isEmpty() {
        return this.end == this.start;
    }

    // Moves up to length waiting bytes to out; returns how many.
    public int readBytes(byte[] out, int offset, int length) {
        int count = Math.min(length, this.end - this.start);
        System.arraycopy(this.data, this.start, out, offset, count);
        this.start += count;
        // Once the queue is drained, both indices return to zero so that later puts start at the
        // front of the array.
        if (this.start == this.end) {
            this.start = 0;
            this.end = 0;
        }
        return count;
    }
}
